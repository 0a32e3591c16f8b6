/*
 * Loads the do-not-disturb Remind (type 5) from the database on an IO thread and shows its switch
 * state and times on the view on the main thread. If no stored Remind exists, it falls back to a
 * disabled default from 22:00 to 06:00. Picker choices update the time fields and the view text
 * only. saveSettings copies those fields into the Remind, stores it, and sends the same values to
 * the device through BTCommandManager. loadSettings must run before setSwitch or saveSettings,
 * because remind is null until initData runs.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the do-not-disturb screen. The enable flag goes straight into remind, but the
 * start and end times stay in fields. They reach the stored Remind and the device only in
 * saveSettings.
 */
public class DisturbPresenter implements IDisturbPresenter {

    private static final String TAG = "DisturbPresenter";
    private IDisturbView mView;
    private DBHelper dbHelper;
    private String[] hourPickenValue;
    private String[] minutePickenValue;

    /**
     * These defaults seed the fallback Remind in initData. setRemindData overwrites them once the
     * load finishes.
     */
    private int startHour = 22;
    private int startMinute = 0;
    private int endHour = 6;
    private int endMinute = 0;

    /**
     * Null until loadSettings runs. setSwitch writes into it directly, so the switch change is
     * kept even before saveSettings.
     */
    private Remind remind;

    public DisturbPresenter(IDisturbView orderView) {
        this.mView = orderView;
        this.mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
    }

    @Override
    public void loadSettings() {
        // initData must come first so the query has a fallback. The load is asynchronous, so
        // remind holds the default until onNext replaces it with the stored one.
        initData();
        getDisturbData();
    }

    private void initData() {
        remind = new Remind();
        // 5: do-not-disturb remind type
        remind.setRemindType(5);
        remind.setEnable(false);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
    }

    private void getDisturbData() {
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
          // This local shadows the field, so the fallback below reaches the field through
          // DisturbPresenter.this.
          Remind remind;

            remind = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 5L)
                    .build().findFirst();
            // With no type-5 row, the default built by initData is shown and later saved as a new
            // entry.
            if (remind == null) {
                remind = DisturbPresenter.this.remind;
            }
            // RxJava 2 rejects null items in onNext, so the fallback above is what keeps a missing
            // row from becoming an error.
            emitter.onNext(remind);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Remind remind) {
                        setRemindData(remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only disposes the subscription. The view is not updated
                        // and remind keeps the default.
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
        // Keeping the loaded object means saveSettings writes back to the same Remind that was
        // read.
        this.remind = remind;

        startHour = remind.getStartHour();
        startMinute = remind.getStartMinute();
        endHour = remind.getEndHour();
        endMinute = remind.getEndMinute();

        String startHourStr = Utils.formatTimeString(startHour);
        String startMinuteStr = Utils.formatTimeString(startMinute);
        String endHourStr = Utils.formatTimeString(endHour);
        String endMinuteStr = Utils.formatTimeString(endMinute);

        String startTime = startHourStr + ":" + startMinuteStr;
        String endTime = endHourStr + ":" + endMinuteStr;

        // The text uses the same HH:MM layout that saveStartTime and saveEndTime produce, so
        // loaded and picked times look alike.
        mView.setSwitchChecked(remind.isEnable());
        mView.setStartTime(startTime);
        mView.setEndTime(endTime);

    }

    @Override
    public void setSwitch(boolean enable) {
        remind.setEnable(enable);
    }

    @Override
    public void selectTime(boolean isStart) {
        // The arrays are rebuilt on each call. saveStartTime and saveEndTime index into them, so
        // they need this to have run first.
        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        // One loop fills both arrays: all 60 minute entries, and an hour entry only while i is
        // below 24.
        for (int i = 0; i < minutePickenValue.length; i++) {
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }
        int hour, minute;
        if (isStart) {
            hour = startHour;
            minute = startMinute;
        } else {
            hour = endHour;
            minute = endMinute;
        }
        int hourIndex;
        // A stored value outside the array opens the picker at index 0. For example, an hour of 25
        // shows the first hour entry.
        if (hour >= 0 && hour < hourPickenValue.length) {
            hourIndex = hour;
        } else {
            hourIndex = 0;
        }
        int minuteIndex;
        if (minute >= 0 && minute < minutePickenValue.length) {
            minuteIndex = minute;
        } else {
            minuteIndex = 0;
        }
        mView.showTimePicker(hourPickenValue, minutePickenValue, hourIndex, minuteIndex);
    }

    @Override
    public void saveStartTime(int hourIndex, int minuteIndex) {
        int selectHourIndex;
        // An index outside 0..23 or 0..59 falls back to 0 instead of throwing.
        if (hourIndex < 0 || hourIndex >= hourPickenValue.length) {
            selectHourIndex = 0;
        } else {
            selectHourIndex = hourIndex;
        }
        int selectMinuteIndex;
        if (minuteIndex < 0 || minuteIndex >= minutePickenValue.length) {
            selectMinuteIndex = 0;
        } else {
            selectMinuteIndex = minuteIndex;
        }
        String hourStr = hourPickenValue[selectHourIndex];
        String minuteStr = minutePickenValue[selectMinuteIndex];
        // The number is parsed back from the picker text, so it matches what the user saw. It is
        // then formatted again for the view.
        startHour = Integer.valueOf(hourStr);
        startMinute = Integer.valueOf(minuteStr);

        hourStr = Utils.formatTimeString(startHour);
        minuteStr = Utils.formatTimeString(startMinute);
        String startTime = hourStr + ":" + minuteStr;
        mView.setStartTime(startTime);
    }

    @Override
    public void saveEndTime(int hourIndex, int minuteIndex) {
        int selectHourIndex;
        if (hourIndex < 0 || hourIndex >= hourPickenValue.length) {
            selectHourIndex = 0;
        } else {
            selectHourIndex = hourIndex;
        }
        int selectMinuteIndex;
        if (minuteIndex < 0 || minuteIndex >= minutePickenValue.length) {
            selectMinuteIndex = 0;
        } else {
            selectMinuteIndex = minuteIndex;
        }
        String hourStr = hourPickenValue[selectHourIndex];
        String minuteStr = minutePickenValue[selectMinuteIndex];
        // Same clamping and parsing as saveStartTime, but it updates only the end fields.
        endHour = Integer.valueOf(hourStr);
        endMinute = Integer.valueOf(minuteStr);

        hourStr = Utils.formatTimeString(endHour);
        minuteStr = Utils.formatTimeString(endMinute);
        String endTime = hourStr + ":" + minuteStr;
        mView.setEndTime(endTime);
    }


    @Override
    public void resume() {

    }

    /**
     * This is the only place the picked times reach remind. Until then, leaving the screen loses
     * them while a switch change is already in remind. put stores the loaded Remind or, when none
     * was found, the default.
     */
    public void saveSettings() {
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
        dbHelper.getRemindBox().put(remind);
        // sendCommand reads from remind after the copy above, so the device receives exactly what
        // was stored. Calling it before the setters would send the old times.
        sendCommand();
    }

    private void sendCommand() {
        DisturbReturn dr = new DisturbReturn();
        dr.setEnable(remind.isEnable());
        dr.setStartHour(remind.getStartHour());
        dr.setStartMinute(remind.getStartMinute());
        dr.setEndHour(remind.getEndHour());
        dr.setEndMinute(remind.getEndMinute());
        // The device gets the enable flag and both times in one DisturbReturn.
        BTCommandManager.getInstance().command_a2d_setDisturb(dr);
    }
}
