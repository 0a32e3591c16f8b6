/*
 * Holds the drink reminder settings screen state: eight reminders, a week-day repeat mask and an
 * on/off switch. loadSettings builds eight default reminders, then queries stored ones on an IO
 * thread and hands them to the view on the main thread. The view edits times, days and the switch
 * in memory. saveSettings writes the switch to preferences, stamps one repeat mask on every
 * reminder, stores them and sends the switch to the device. Device responses then drive the rest:
 * ctl 20 reads the stored reminders and sends them as alarm clocks, and ctl 3 closes the view.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DrinkPresenter implements IDrinkPresenter {
    private static final String TAG = "DrinkPresenter";
    private IDrinkView mView;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    /**
     * Null until loadSettings runs, so saveSettings before loadSettings would throw a
     * NullPointerException.
     */
    private BTCommandManager commandManager;
    /**
     * Bound to the main looper so close() runs on the UI thread, whatever thread delivers
     * device responses.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 is only sent by the device listener, when a response with ctl 3
                // arrives.
                case 0:
                    mView.close();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Holds eight entries after initData, indexed by list position, and is replaced only by a
     * stored list of exactly eight.
     */
    private List<Remind> reminds;

    /**
     * Both arrays stay null until onTimeClick fills them with 24 hour and 60 minute labels.
     */
    private String[] hourPickenValue;
    private String[] minutePickenValue;

    /**
     * Each flag mirrors one bit of the repeat mask: Monday is 1, doubling up to Sunday at 64.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;

    private boolean drinkEnable = false;

    /**
     * The presenter hands itself to the view before the singletons are fetched, so the view must
     * not call into it from setPresenter.
     */
    public DrinkPresenter(IDrinkView view) {
        mView = view;
        mView.setPresenter(this);

        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    /**
     * Must run before saveSettings(), which uses the commandManager set here.
     */
    @Override
    public void loadSettings() {
        commandManager = BTCommandManager.getInstance();
        // Paired with the unregister call in destroy. Without that call the listener keeps this
        // presenter reachable.
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        // Defaults are built first, so setRemindData still has a full list when the stored rows
        // are not exactly eight.
        initData();
        getDrinkData();
    }

    private void initData() {
        drinkEnable = preferencesHelper.isDrinkEnable();

        reminds = new ArrayList<>();
        // Default drink reminder times, in minutes of the day
        int[] drinkTime = {8 * 60,
                9 * 60,
                11 * 60 + 30,
                13 * 60,
                15 * 60,
                17 * 60,
                19 * 60,
                21 * 60};
        for (int i = 0; i < 8; i++) {
            Remind remind = new Remind();
            // Type values 3 match the filter in getDrinkData, so rows saved from these defaults
            // are found again on the next load.
            remind.setRemindType(3);
            remind.setAlarmType(3);
            remind.setEnable(false);
            remind.setRepeat(0);
            // The cast truncates, so 690 minutes gives hour 11, and 690 % 60 gives minute 30.
            int hour = (int) Arith.div(drinkTime[i], 60.0);
            int minute = drinkTime[i] % 60;
            remind.setStartHour(hour);
            remind.setStartMinute(minute);
            reminds.add(remind);
        }

    }

    private void getDrinkData() {
        // The query runs on an IO thread, and its single result reaches setRemindData on the main
        // thread.
        Observable.create((ObservableEmitter<List<Remind>> e) -> {
            e.onNext(dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3L)
                    .equal(Remind_.alarmType, 3L)
                    .build()
                    .find());
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Remind>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Remind> remindList) {
                        setRemindData(remindList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing on error or completion releases the subscription once the one
                        // emission is done.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    private void setRemindData(List<Remind> remindList) {
        // Only exactly eight stored rows replace the defaults. Any other count, including zero, is
        // deleted, and the defaults stay until saveSettings() writes them.
        if (remindList.size() == 8) {
            reminds = remindList;
        } else {
            dbHelper.getRemindBox().remove(remindList);
        }
        // All entries share the first entry's mask, because saveSettings writes one value to every
        // reminder. A mask of 21 (1 | 4 | 16) sets Monday, Wednesday and Friday.
        int repeat = reminds.get(0).getRepeat();
        isRepeatMon = (repeat & 1) != 0;
        isRepeatTue = (repeat & 2) != 0;
        isRepeatWed = (repeat & 4) != 0;
        isRepeatThu = (repeat & 8) != 0;
        isRepeatFri = (repeat & 16) != 0;
        isRepeatSat = (repeat & 32) != 0;
        isRepeatSun = (repeat & 64) != 0;

        mView.setSwitchChecked(drinkEnable);
        mView.setWeekDays(repeat);
        mView.setRemindList(reminds);
    }

    @Override
    public void setSwitch(boolean enable) {
        drinkEnable = enable;
    }

    @Override
    public void onRemindChanged(int position, Remind remind) {
        // Position must be in 0..7, or List.set throws IndexOutOfBoundsException.
        reminds.set(position, remind);
        mView.updateItem(position, remind, 1);
    }

    @Override
    public void onTimeClick(int position) {
        // Rebuilt on every call. saveTime indexes these arrays, so it needs this method to
        // have run first.
        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        for (int i = 0; i < minutePickenValue.length; i++) {
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }

        // Stored times outside 0..23 or 0..59 open the picker at 0 rather than index past the
        // arrays.
        int hour = reminds.get(position).getStartHour();
        int minute = reminds.get(position).getStartMinute();
        if (hour < 0 || hour >= hourPickenValue.length) {
            hour = 0;
        }
        if (minute < 0 || minute >= minutePickenValue.length) {
            minute = 0;
        }

        mView.showTimePicker(hourPickenValue, minutePickenValue, hour, minute, position);
    }

    @Override
    public void saveTime(int hour, int minute, int position) {
        // Picker indexes are clamped the same way, so a bad index falls back to 00.
        if (hour < 0 || hour >= hourPickenValue.length) {
            hour = 0;
        }
        if (minute < 0 || minute >= minutePickenValue.length) {
            minute = 0;
        }
        String strHour = hourPickenValue[hour];
        String strMinute = minutePickenValue[minute];
        // The labels are parsed back to numbers, so Utils.formatTimeString must give digits only,
        // or Integer.valueOf throws NumberFormatException.
        int intHour = Integer.valueOf(strHour);
        int intMinute = Integer.valueOf(strMinute);

        // The Remind is changed in place and is only persisted by saveSettings().
        Remind remind = reminds.get(position);
        remind.setStartHour(intHour);
        remind.setStartMinute(intMinute);
        mView.updateItem(position, remind, 0);
    }

    @Override
    public void setMonday(boolean enable) {
        isRepeatMon = enable;
    }

    @Override
    public void setTuesday(boolean enable) {
        isRepeatTue = enable;
    }

    @Override
    public void setWednesday(boolean enable) {
        isRepeatWed = enable;
    }

    @Override
    public void setThursday(boolean enable) {
        isRepeatThu = enable;
    }

    @Override
    public void setFriday(boolean enable) {
        isRepeatFri = enable;
    }

    @Override
    public void setSaturday(boolean enable) {
        isRepeatSat = enable;
    }

    @Override
    public void setSunday(boolean enable) {
        isRepeatSun = enable;
    }

    public void saveSettings() {
        // The preference is written before the device command, so the stored switch holds even if
        // the device never answers.
        preferencesHelper.setDrinkEnable(drinkEnable);

        // One mask comes from the seven flags and is written to every reminder, which keeps
        // reminds.get(0) valid as the source in setRemindData.
        int repeat = getRepeat();
        for (int i = 0; i < reminds.size(); i++) {
            reminds.get(i).setRepeat(repeat);
        }
        dbHelper.getRemindBox().put(reminds);

        // Only the switch goes out here. The reminder times follow when the device answers with
        // ctl 20.
        commandManager.command_a2d_setDrinkEnable(drinkEnable);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // After this call device responses no longer reach this presenter.
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    private void sendCommand(){
        // Runs on a pool thread, so the database query and the Bluetooth call stay off the main
        // thread.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            Log.e(TAG, "sendCommand: 发送喝水提醒");
            // The filter is remindType 3 alone, so rows of any alarmType with that remindType are
            // sent too.
            List<Remind> reminds = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3L)
                    .build()
                    .find();
            if (!reminds.isEmpty()) {
                // Bit 6 (value 64) of the first function config sets the isChina flag passed with
                // the clocks.
                boolean isChina = (preferencesHelper.getFunctionConfig1() & 1 << 6) != 0;
                int count = reminds.size();
                ArrayList<AlarmClockReturn> clocks = new ArrayList<>();
                // Each stored row maps one to one onto a clock carrying its type, switch, time and
                // repeat mask.
                for (int i = 0; i < count; i++) {
                    Remind remind = reminds.get(i);
                    AlarmClockReturn clock = new AlarmClockReturn();
                    clock.setType(remind.getAlarmType());
                    clock.setEnable(remind.isEnable());
                    clock.setHour(remind.getStartHour());
                    clock.setMinute(remind.getStartMinute());
                    clock.setRepeat(remind.getRepeat());
                    clocks.add(clock);
                }
                if (clocks.isEmpty()) {
                    return;
                }
                BTCommandManager.getInstance()
                        .command_a2d_setAlarmClock(clocks, isChina);
            }
        });
    }

    /**
     * Builds the mask from the flags. For example, Saturday and Sunday alone give 32 | 64 = 96.
     */
    private int getRepeat() {
        int repeat = 0;
        if (isRepeatMon) {
            repeat |= 1;
        }
        if (isRepeatTue) {
            repeat |= 2;
        }
        if (isRepeatWed) {
            repeat |= 4;
        }
        if (isRepeatThu) {
            repeat |= 8;
        }
        if (isRepeatFri) {
            repeat |= 16;
        }
        if (isRepeatSat) {
            repeat |= 32;
        }
        if (isRepeatSun) {
            repeat |= 64;
        }
        return repeat;
    }

    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte ctl) {
            // Other ctl values are ignored, and onReceive does nothing with incoming data.
            if (ctl == 20) {
                sendCommand();
            } else if (ctl == 3) {
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onReceive(byte ctl, Object data) {

        }
    };
}
