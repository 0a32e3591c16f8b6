/*
 * Presenter for a sedentary-reminder screen. loadSettings builds a disabled default record, then
 * reads the stored reminder of type 4 on an IO thread and pushes its values to the view on the
 * main thread. The picker, time and weekday callbacks only change presenter fields, except the
 * switch, which writes straight into remind. saveSettings packs the weekday flags into a bit mask,
 * copies the fields into remind, stores it through DBHelper and sends the same values to the band
 * with BTCommandManager.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the sedentary reminder screen. Picker and repeat setters only change the fields
 * below. saveSettings copies them into remind, stores it and sends it to the band.
 */
public class SedentaryPresenterImpl implements SedentaryPresenter {

    private static final String TAG = "SedentaryPresenter";

    private SedentaryView mView;
    private DBHelper dbHelper;
    /**
     * Defaults used only until a stored record is loaded; setRemindData overwrites all five.
     */
    private int interval = 30;
    private int startHour = 9;
    private int startMinute = 0;
    private int endHour = 18;
    private int endMinute = 0;
    /**
     * One flag per weekday. getRepeat packs them into bits 0x01 (Monday) through 0x40 (Sunday),
     * and setRemindData unpacks them the same way.
     */
    private boolean
            isRepeatMon = false,
            isRepeatTue = false,
            isRepeatWed = false,
            isRepeatThu = false,
            isRepeatFri = false,
            isRepeatSat = false,
            isRepeatSun = false;

    private Remind remind;

    /**
     * Built only when a picker opens. The save methods index into them, so each picker must be
     * shown before its save method runs.
     */
    private String[] intervalPickenValue,
            hourPickenValue,
            minutePickenValue;

    public SedentaryPresenterImpl(SedentaryView mView) {
        this.mView = mView;
        mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
    }

    @Override
    public void loadSettings() {
        // The fallback must exist before the query runs, because the query emits it when nothing
        // is stored.
        initData();

        getSedentaryData();
    }

    /**
     * Fallback record of type 4, disabled, with the default interval and window. It is used only when the query
     * finds no stored type 4 record.
     */
    private void initData(){
        remind = new Remind();
        remind.setRemindType(4);
        remind.setEnable(false);
        remind.setInterval(interval);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
    }

    private void getSedentaryData(){
        // The query runs on Schedulers.io and the result is handled on the main thread, so the
        // view calls in setRemindData happen on the UI thread.
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            // findFirst gives null when no record of type 4 exists, and the fallback from initData
            // is emitted instead.
            Remind remindQuery = dbHelper.getRemindQuery().equal(Remind_.remindType, 4L).build().findFirst();
            emitter.onNext(remindQuery != null ? remindQuery : remind);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Remind remindData) {
                        setRemindData(remindData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is never updated and remind keeps the fallback
                        // record; the subscription is only disposed.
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

    /**
     * 初始化久坐界面数据
     */
    private void setRemindData(Remind remindData) {
        // From here on remind is the loaded object, so saveSettings puts this same object back.
        this.remind = remindData;

        // Example: repeat 0x15 (21) sets Monday (0x01), Wednesday (0x04) and Friday (0x10) and
        // clears the other four flags.
        int repeat = remindData.getRepeat();

        isRepeatMon = (repeat & 0x01) != 0;
        isRepeatTue = (repeat & 0x02) != 0;
        isRepeatWed = (repeat & 0x04) != 0;
        isRepeatThu = (repeat & 0x08) != 0;
        isRepeatFri = (repeat & 0x10) != 0;
        isRepeatSat = (repeat & 0x20) != 0;
        isRepeatSun = (repeat & 0x40) != 0;

        startHour = remindData.getStartHour();
        startMinute = remindData.getStartMinute();
        endHour = remindData.getEndHour();
        endMinute = remindData.getEndMinute();

        String startHourText = Utils.formatTimeString(startHour);
        String startMinuteText = Utils.formatTimeString(startMinute);
        String endHourText = Utils.formatTimeString(endHour);
        String endMinuteText = Utils.formatTimeString(endMinute);

        String startTime = startHourText + ":" +startMinuteText;
        String endTime = endHourText + ":" + endMinuteText;

        interval = remindData.getInterval();
        String intervalText = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);

        mView.setSwitchState(remindData.isEnable());
        mView.setAfterText(intervalText);
        mView.setStartTime(startTime);
        mView.setEndTime(endTime);
        // The raw mask goes to the view so it can set its day toggles with the same bit layout.
        mView.setDaysMask(repeat);
    }

    @Override
    public void onSwitchToggled(boolean enable) {
        // The switch writes into remind itself rather than a field, which is why saveSettings does
        // not copy an enable flag.
        remind.setEnable(enable);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onAfterClicked() {
        // Offers twelve choices, "10" to "120" in steps of 10 minutes.
        int maxLength = 12;
        intervalPickenValue = new String[maxLength];
        for (int i = 1; i <= maxLength; i++){
            intervalPickenValue[i - 1] = i * 10 + "";
        }
        // Maps the current interval back to its index by dividing by 10 and subtracting one. For
        // example, 30 gives position 2, which is "30". Values below 10 or above 120 fall outside
        // the range and reset to the first entry.
        int currentPosition = (int)Arith.div(interval, 10.0) - 1;
        if (currentPosition < 0 || currentPosition >= maxLength){
            currentPosition = 0;
        }
        mView.showAfterPicker(intervalPickenValue, currentPosition);
    }

    @Override
    public void onStartModeChanged(boolean isStartTime) {
        int positionHour, positionMinute;

        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        // One loop fills both arrays: all 60 entries for minutes, and hours only while i is below
        // 24. The strings are parsed back with Integer.valueOf in the save methods, so the index
        // always equals the number.
        for (int i = 0; i < minutePickenValue.length; i++){
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24){
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }

        // The same arrays serve both the start and the end picker; only the preselected positions
        // differ.
        if (isStartTime){
            positionHour = startHour;
            positionMinute = startMinute;
        }else {
            positionHour = endHour;
            positionMinute = endMinute;
        }


        if (positionHour < 0 || positionHour >= hourPickenValue.length){
            positionHour = 0;
        }
        if (positionMinute < 0 || positionMinute >= minutePickenValue.length){
            positionMinute = 0;
        }

        mView.showTimePicker(hourPickenValue, minutePickenValue, positionHour, positionMinute);
    }

    @Override
    public void saveAfterTime(int position) {
        // An out-of-range position falls back to "10". The array comes from the last
        // onAfterClicked call.
        if (position < 0 || position >= intervalPickenValue.length){
            position = 0;
        }
        // Only the field and the label change here; remind is not touched until saveSettings.
        interval = Integer.valueOf(intervalPickenValue[position]);
        String intervalText = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.setAfterText(intervalText);
    }

    @Override
    public void saveStartTime(int hourPosition, int minutePosition) {

        // Out-of-range positions fall back to 00. The arrays come from the last onStartModeChanged
        // call.
        if (hourPosition < 0 || hourPosition >= hourPickenValue.length){
            hourPosition = 0;
        }
        if (minutePosition < 0 || minutePosition >= minutePickenValue.length){
            minutePosition = 0;
        }

        String hourString = hourPickenValue[hourPosition];
        String minuteString = minutePickenValue[minutePosition];

        startHour = Integer.valueOf(hourString);
        startMinute = Integer.valueOf(minuteString);

        // The value is re-formatted from the parsed integers rather than reusing the picker
        // strings, so it matches what setRemindData shows.
        String startTime = Utils.formatTimeString(startHour) + ":" + Utils.formatTimeString(startMinute);

        mView.setStartTime(startTime);
    }

    @Override
    public void saveEndTime(int hourPosition, int minutePosition) {

        // Same clamping as saveStartTime. The end time is not checked against the start time.
        if (hourPosition < 0 || hourPosition >= hourPickenValue.length){
            hourPosition = 0;
        }
        if (minutePosition < 0 || minutePosition >= minutePickenValue.length){
            minutePosition = 0;
        }

        String hourString = hourPickenValue[hourPosition];
        String minuteString = minutePickenValue[minutePosition];

        endHour = Integer.valueOf(hourString);
        endMinute = Integer.valueOf(minuteString);

        String endTime = Utils.formatTimeString(endHour) + ":" + Utils.formatTimeString(endMinute);

        mView.setEndTime(endTime);
    }

    @Override
    public void onMondayChanged(boolean isRepeatMon) {
        // The weekday setters only record the flag; the mask is rebuilt from all seven in
        // getRepeat when saving.
        this.isRepeatMon = isRepeatMon;
    }

    @Override
    public void onTuesdayChanged(boolean isRepeatTue) {
        this.isRepeatTue = isRepeatTue;
    }

    @Override
    public void onWednesdayChanged(boolean isRepeatWed) {
        this.isRepeatWed = isRepeatWed;
    }

    @Override
    public void onThursdayChanged(boolean isRepeatThu) {
        this.isRepeatThu = isRepeatThu;
    }

    @Override
    public void onFridayChanged(boolean isRepeatFri) {
        this.isRepeatFri = isRepeatFri;
    }

    @Override
    public void onSaturdayChanged(boolean isRepeatSat) {
        this.isRepeatSat = isRepeatSat;
    }

    @Override
    public void onSundayChanged(boolean isRepeatSun) {
        this.isRepeatSun = isRepeatSun;
    }

    public void saveSettings() {
        // The mask is built from the current flags, so changes made after loading are included.
        int repeat = getRepeat();

        remind.setInterval(interval);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);

        remind.setRepeat(repeat);

        // The same Remind object that was loaded, or the fallback, is written back.
        dbHelper.getRemindBox().put(remind);

        //保存至数据库的同时，发送指令给手环
        sendCommand();
    }

    /**
     * 发送指令
     */
    private void sendCommand(){
        // Built from remind rather than the presenter fields, so it must run after saveSettings
        // has copied them in. The interval goes into setTime.
        SedentaryReturn sedentaryReturn = new SedentaryReturn();
        // Every value comes from remind, which saveSettings has just filled.
        sedentaryReturn.setEnable(remind.isEnable());
        sedentaryReturn.setStartHour(remind.getStartHour());
        sedentaryReturn.setStartMinute(remind.getStartMinute());
        sedentaryReturn.setEndHour(remind.getEndHour());
        sedentaryReturn.setEndMinute(remind.getEndMinute());
        sedentaryReturn.setTime(remind.getInterval());
        sedentaryReturn.setRepeat(remind.getRepeat());
        BTCommandManager.getInstance().command_a2d_setSedentary(sedentaryReturn);
    }

    private int getRepeat(){
        // Each flag ORs in its own bit, so the result ranges from 0 (no days) to 0x7F (all seven
        // days).
        int repeat = 0x00;
        if (isRepeatMon){
            repeat = repeat | 0x01;
        }
        if (isRepeatTue){
            repeat = repeat | 0x02;
        }
        if (isRepeatWed){
            repeat = repeat | 0x04;
        }
        if (isRepeatThu){
            repeat = repeat | 0x08;
        }
        if (isRepeatFri){
            repeat = repeat | 0x10;
        }
        if (isRepeatSat){
            repeat = repeat | 0x20;
        }
        if (isRepeatSun){
            repeat = repeat | 0x40;
        }

        return repeat;
    }
}
