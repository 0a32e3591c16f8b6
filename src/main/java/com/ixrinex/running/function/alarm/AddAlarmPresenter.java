/*
 * Drives the add/edit alarm screen. onLoadData fills the hour, minute and type pickers and the
 * ring list, then loads the Remind for remindId on an IO thread and pushes its values into the
 * view. The screen's checkbox and ring choices live in the repeat flags, ringEnable and ringIndex,
 * and saveReminder packs them into a Remind and stores it in the remind box. sendCommand runs
 * after both saveReminder and deleteReminder and rebuilds the list of all remind type 3 records
 * from the database. It sends that list in one Bluetooth command, so the device receives every
 * alarm, not only the changed one.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddAlarmPresenter implements AddAlarmContract.Presenter {
    private static final String TAG = "AddAlarmPresenter";
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    private AddAlarmContract.View mView;
    /**
     * 重复标志
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;
    /**
     * Whether the ring is on; it starts true for a new alarm and is overwritten from the stored
     * Remind when one is loaded.
     */
    private boolean ringEnable = true;
    /**
     * Zero-based position of the chosen ring in ringArrayList; only the AlarmRing whose index
     * equals this value is marked enabled.
     */
    private int ringIndex = 0;
    private int alarmRingNumber;
    private ArrayList<AlarmRing> ringArrayList = new ArrayList<>();

    /**
     * Database id of the alarm being edited; deleteReminder treats 0 as having no stored alarm and
     * does nothing.
     */
    private long remindId;
    /**
     * Stays null until a stored Remind is loaded, which is how saveReminder tells a new alarm,
     * created with remind type 3, from an edit.
     */
    private Remind remind;

    private String[] hourValue;
    private String[] minValue;
    private String[] typeValue;

    public AddAlarmPresenter(AddAlarmContract.View view, long remindId) {
        this.mView = view;
        view.setPresenter(this);
        this.remindId = remindId;
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // Order matters: initData shows the defaults first, so the asynchronous load in
        // getAlarmClockData can overwrite them once the record arrives.
        initData();
        getAlarmClockData();
    }

    private void initData() {
        setPickerValue();
        int functionConfig = preferencesHelper.getFunctionConfig();
        int functionConfig1 = preferencesHelper.getFunctionConfig1();
        // Single bits of the two stored function config words decide whether the type picker and
        // the ring section are shown; the values are only read here, never changed.
        boolean viewTypeEnable = (functionConfig & 0x2000000) != 0;
        boolean ringVisible = (functionConfig1 & 0x40) != 0;
        alarmRingNumber = preferencesHelper.getAlarmRingNumber();
        // Must follow reading alarmRingNumber, which sets how many rows are built.
        setAlarmRingList();
        mView.showViewTypeEnable(viewTypeEnable);
        mView.showWeekRepeat(0);
        mView.showRingView(ringVisible);
        mView.setRingEnableView(ringEnable);
        mView.showRingList(ringArrayList);
    }

    private void setAlarmRingList() {
        ringArrayList.clear();
        // Builds one row per ring, named from the alarm_ring string plus a 1-based number; with
        // alarmRingNumber 3 and ringIndex 1 the rows are ring 1, ring 2 (selected) and ring 3, and
        // a count of 0 leaves the list empty.
        for (int i = 0; i < alarmRingNumber; i++) {
            AlarmRing alarmRing = new AlarmRing();
            alarmRing.setRingName(UIUtils.getString(R.string.alarm_ring) + (i + 1));
            alarmRing.setRingEnable(ringIndex == i);
            ringArrayList.add(alarmRing);
        }
    }

    private void setPickerValue() {
        hourValue = new String[24];
        minValue = new String[60];
        // One loop fills both arrays: all 60 minute strings and, while i is below 24, the hour
        // strings too.
        for (int i = 0; i < minValue.length; i++) {
            minValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourValue[i] = Utils.formatTimeString(i);
            }
        }
        typeValue = new String[2];
        typeValue[0] = UIUtils.getString(R.string.alarm_type_general);
        typeValue[1] = UIUtils.getString(R.string.alarm_type_medicine);
        // A new alarm starts at 09:00 with the first type selected.
        mView.showAlarmClockPicker(hourValue, minValue, 9, 0);
        mView.showAlarmClockTypePicker(typeValue, 0);
    }

    private void getAlarmClockData() {
        Observable
                .create(new ObservableOnSubscribe<Remind>() {
                    @Override
                    public void subscribe(ObservableEmitter<Remind> emitter) throws Exception {
                        // When the box has no record for remindId nothing is emitted and the
                        // stream never completes, so the defaults from initData stay on screen.
                        Remind remind = dbHelper.getRemindBox().get(remindId);
                        if (remind != null) {
                            emitter.onNext(remind);
                            emitter.onComplete();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Remind remind) {
                        // Runs on the main thread because of observeOn, so it may update the view
                        // directly.
                        setRemindData(remind);
                    }

                    @Override
                    public void onError(Throwable e) {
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

    private void setRemindData(Remind remind) {
        this.remind = remind;
        int repeat = remind.getRepeat();
        int startHour = remind.getStartHour();
        int startMinute = remind.getStartMinute();
        int alarmType = remind.getAlarmType();
        ringEnable = remind.isRingEnable();
        ringIndex = remind.getRingIndex();
        // Rebuilds the ring rows so the selection matches the stored ringIndex.
        setAlarmRingList();
        int typePosition;
        // Stored type 0 maps to picker position 0 and every other value to position 1;
        // saveReminder maps position 1 back to 2, so a stored 2 survives an edit unchanged.
        if (alarmType == 0) {
            typePosition = 0;
        } else {
            typePosition = 1;
        }
        // Unpacks the weekday bitmask, Monday in bit 0 through Sunday in bit 6; repeat 0x45 (69)
        // sets Monday, Wednesday and Sunday.
        isRepeatMon = (repeat & 1) != 0;
        isRepeatTue = (repeat & 2) != 0;
        isRepeatWed = (repeat & 4) != 0;
        isRepeatThu = (repeat & 8) != 0;
        isRepeatFri = (repeat & 0x10) != 0;
        isRepeatSat = (repeat & 0x20) != 0;
        isRepeatSun = (repeat & 0x40) != 0;

        // The view gets the raw mask to set its checkboxes, matching the flags just set.
        mView.showWeekRepeat(repeat);
        mView.showPickerPosition(startHour, startMinute, typePosition);
        mView.setRingEnableView(ringEnable);
        mView.showRingList(ringArrayList);
    }

    @Override
    public void setRepeatMon(boolean checked) {
        isRepeatMon = checked;
    }

    @Override
    public void setRepeatTue(boolean checked) {
        isRepeatTue = checked;
    }

    @Override
    public void setRepeatWed(boolean checked) {
        isRepeatWed = checked;
    }

    @Override
    public void setRepeatThu(boolean checked) {
        isRepeatThu = checked;
    }

    @Override
    public void setRepeatFri(boolean checked) {
        isRepeatFri = checked;
    }

    @Override
    public void setRepeatSat(boolean checked) {
        isRepeatSat = checked;
    }

    @Override
    public void setRepeatSun(boolean checked) {
        isRepeatSun = checked;
    }

    @Override
    public void setRingEnable(boolean enable) {
        ringEnable = enable;
        mView.setRingEnableView(ringEnable);
    }

    @Override
    public void setItemEnable(int position) {
        // Moves the single selection: the row at position becomes enabled, all others are cleared,
        // and the list is redrawn.
        ringIndex = position;
        for (int i = 0; i < ringArrayList.size(); i++) {
            AlarmRing alarmRing = ringArrayList.get(i);
            alarmRing.setRingEnable(position == i);
        }
        mView.showRingList(ringArrayList);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void saveReminder() {
        // A new alarm gets remind type 3 and starts enabled; an edited one keeps its own enable
        // state and id, so put updates the existing record.
        if (remind == null) {
            remind = new Remind();
            remind.setRemindType(3);
            remind.setEnable(true);
        }
        // Time and type are read from the pickers at save time rather than tracked as they change.
        int startHour = mView.getPickerHourValue();
        int startMinute = mView.getPickerMinuteValue();
        int typePosition = mView.getPickerTypeValue();
        // Picker position 1 is stored as alarm type 2 and any other position as 0.
        int aType = typePosition == 1 ? 2 : 0;
        int repeat = getRepeat();
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setRepeat(repeat);
        remind.setAlarmType(aType);
        remind.setRingEnable(ringEnable);
        remind.setRingIndex(ringIndex);
        // The record is stored before sendCommand, because its background query must already see
        // the new values.
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private int getRepeat() {
        // Packs the seven flags into the same mask setRemindData reads; Tuesday and Friday give 2
        // | 0x10 = 18.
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
            repeat |= 0x10;
        }
        if (isRepeatSat) {
            repeat |= 0x20;
        }
        if (isRepeatSun) {
            repeat |= 0x40;
        }
        return repeat;
    }

    private void sendCommand() {
        // Runs on the pool thread so the database query and the Bluetooth call stay off the main
        // thread.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            // All remind type 3 records are sent together, each with its ring index and ring
            // enable.
            List<Remind> reminds = dbHelper.getRemindQuery().equal(Remind_.remindType, 3L).build().find();
            boolean ringEnable;
            if (!reminds.isEmpty()) {
                // The global ring flag sent with the list comes from one bit of the second
                // function config word.
                ringEnable = (preferencesHelper.getFunctionConfig1() & 0x40) != 0;
                int size = reminds.size();
                ArrayList<AlarmClockReturn> arrayList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    Remind remind = reminds.get(i);
                    AlarmClockReturn acr = new AlarmClockReturn();
                    acr.setType(remind.getAlarmType());
                    acr.setEnable(remind.isEnable());
                    acr.setHour(remind.getStartHour());
                    acr.setMinute(remind.getStartMinute());
                    acr.setRepeat(remind.getRepeat());
                    acr.setRingEnable(remind.isRingEnable());
                    acr.setRingIndex(remind.getRingIndex());
                    arrayList.add(acr);
                }
                BTCommandManager.getInstance().command_a2d_setAlarmClock(arrayList, ringEnable);
            } else {
                ringEnable = (preferencesHelper.getFunctionConfig1() & 0x40) != 0;
                ArrayList<AlarmClockReturn> arrayList = new ArrayList<>();
                BTCommandManager.getInstance().command_a2d_setAlarmClock(arrayList, ringEnable);

            }
        });
    }

    @Override
    public void deleteReminder() {
        // Nothing is deleted or sent when no stored alarm id was given.
        if (remindId != 0) {
            dbHelper.getRemindBox().remove(remindId);
            sendCommand();
        }
    }
}
