/*
 * Loads the alarm list for AlarmFragment and keeps it in step with the device. onLoadData
 * registers a device command listener. onVisibleChange reloads remind type 3 alarms from the
 * database on an IO thread and asks the device for its alarm clocks, and a reply of command type 3
 * triggers another reload. The last loaded list and its size back getAlarmCount and getAlarmId.
 * setAlarmClockEnable stores a changed alarm and sends the list, together with alarm type 3
 * records from the database, over Bluetooth; detachView unregisters the listener.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.tool.library.ByteConversion;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlarmPresenter implements AlarmContract.Presenter {
    private static final String TAG = "AlarmPresenter";
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    private BTCommandManager btCommandManager;
    private AlarmContract.View mView;

    /**
     * Size of the last loaded list; it is 0 until the first load finishes, and the fragment reads
     * it to enforce its limit of 8.
     */
    private int alarmCount = 0;
    /**
     * Set to an empty list in onLoadData and replaced by each load result; getAlarmId and
     * setAlarmClockEnable index into it, so they need onLoadData to have run first.
     */
    private List<Remind> list;

    /**
     * Kept in a final field so the same instance can be passed to unregisterListener in
     * detachView.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte responseType) {

        }

        @Override
        public void onReceive(byte commandType, Object o) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{commandType}) + ",obj = " + o);
            // Command type 3 makes the presenter reread the database rather than use the received
            // object directly.
            if (commandType == 3) {
                getAlarmClockData();
            }
        }
    };

    public AlarmPresenter(AlarmContract.View view) {
        this.mView = view;
        view.setPresenter(this);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
        btCommandManager = BTCommandManager.getInstance();
    }

    @Override
    public void onLoadData() {
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        list = new ArrayList<>();
    }

    @Override
    public void onVisibleChange() {
        // Shows the stored alarms at once, then asks the device for its own list; the reply
        // arrives through iDeviceCommandListener.
        getAlarmClockData();
        btCommandManager.command_a2d_getAlarmClock();
    }

    private void getAlarmClockData() {
        Observable
                .create(new ObservableOnSubscribe<List<Remind>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Remind>> emitter) throws Exception {
                        // The query filters on remind type 3 and on alarm type 0 or 2, the values
                        // AddAlarmPresenter writes for its two picker positions.
                        emitter.onNext(dbHelper.getRemindQuery()
                                .equal(Remind_.remindType, 3L).equal(Remind_.alarmType, 0L).or()
                                .equal(Remind_.alarmType, 2L).build().find());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Remind>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Remind> reminds) {
                        // All four updates run together on the main thread, so list and alarmCount
                        // always describe what the view shows.
                        AlarmPresenter.this.list = reminds;
                        alarmCount = reminds.size();
                        mView.showAlarmList(reminds);
                        mView.showRecyclerView(!reminds.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == null || disposable.isDisposed()) {
                            return;
                        }
                        disposable.dispose();
                    }

                });
    }

    @Override
    public int getAlarmCount() {
        return alarmCount;
    }

    @Override
    public long getAlarmId(int position) {
        // Positions past the end return -1 rather than throwing.
        if (position < list.size()) {
            return list.get(position).getId();
        }
        return -1;
    }

    @Override
    public void setAlarmClockEnable(int position, Remind remind) {
        // The list slot is replaced first, so the list sent below already holds the changed alarm.
        list.set(position, remind);
        dbHelper.getRemindBox().put(remind);
        sendCommand(list);
    }

    private void sendCommand(List<Remind> reminds) {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            boolean ringEnable = (preferencesHelper.getFunctionConfig1() & 0x40) != 0;
            // Alarm type 3 records from the database come first, followed by the given list; for
            // each one only type, enable, hour, minute and repeat are copied.
            List<Remind> allReminds = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3L)
                    .equal(Remind_.alarmType, 3L)
                    .build().find();
            allReminds.addAll(reminds);
            int size = allReminds.size();
            ArrayList<AlarmClockReturn> arrayList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Remind remind = allReminds.get(i);
                AlarmClockReturn acr = new AlarmClockReturn();
                acr.setType(remind.getAlarmType());
                acr.setEnable(remind.isEnable());
                acr.setHour(remind.getStartHour());
                acr.setMinute(remind.getStartMinute());
                acr.setRepeat(remind.getRepeat());
                arrayList.add(acr);
            }
            // When there are no alarms at all, no command is sent.
            if (arrayList.isEmpty()) {
                return;
            }
            BTCommandManager.getInstance().command_a2d_setAlarmClock(arrayList, ringEnable);
        });
    }

    @Override
    public void detachView() {
        // Undoes the registration made in onLoadData; the fragment calls this from onDestroyView.
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }
}
