/*
 * Drives the sport screen. It keeps the selected date and sport mode and loads the matching Sport
 * records through SportModel on an IO thread. A single shared observer receives them on the main
 * thread, sums them and pushes formatted totals and the list to the view. onLoadData must run
 * before the date can be moved, because currentDate is null until then. Mode 0 means every mode;
 * modes for which Utils.modeNoDistance is true show only calories and duration.
 */
package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class SportPresenter implements SportContract.Presenter {

    private static final String TAG = SportPresenter.class.getSimpleName();
    private SportContract.View mView;
    private SportModel sportModel;
    private PreferencesHelper preferencesHelper;

    /**
     * 0 loads all modes and any other value filters to that mode; it is kept so that a date change
     * reloads the same mode.
     */
    private int sportType = 0;
    private String currentDate;

    /**
     * True until onLoadData reads the saved setting, which decides both the unit label and how
     * distance is converted.
     */
    private boolean metric = true;

    public SportPresenter(SportContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);

        sportModel = new SportModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        setDateString(currentDate);

        metric = preferencesHelper.isMetricSystem();

        // Only the imperial case changes the label; for metric the view keeps the label it already
        // shows.
        if(!metric) {
            mView.showTvDistanceUnit(UIUtils.getString(R.string.unit_mile));
        }

        setSportData(sportType);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setDatePrevious() {
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        setSportData(sportType);
    }

    @Override
    public void setDateNext() {
        // Stops navigation past today: both strings come from BtPactUtil in the same format, so
        // string equality means the same day.
        if(currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }

        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        setSportData(sportType);
    }

    private void setDateString(String dateStr) {
        Date date = BtPactUtil.str2Date(dateStr);
        String year = "" + DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        int day = DateTools.getDay(date);
        // Rebuilds the date as year/month/day, with month and day passed through formatTimeString,
        // for display only; currentDate keeps its original format.
        dateStr = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        mView.showTvDate(dateStr);
    }

    @Override
    public void setSportData(int sportType) {
        this.sportType = sportType;
        mView.showNoDistanceView(Utils.modeNoDistance(sportType));

        // Captured as a final local so the lambda queries the date selected at call time, even if
        // currentDate changes before the IO thread runs.
        final String dateStr = currentDate;
        if(sportType == 0) {
            Observable.create((ObservableOnSubscribe<List<Sport>>) emitter -> {
                emitter.onNext(sportModel.getAllSport(dateStr));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sportObserver);
        } else {
            Observable.create((ObservableOnSubscribe<List<Sport>>) emitter -> {
                emitter.onNext(sportModel.getSport(dateStr, sportType));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sportObserver);
        }
    }

    @Override
    public int getSportType() {
        return this.sportType;
    }

    @Override
    public String getDateStr() {
        return this.currentDate;
    }

    /**
     * 设置有距离的数据
     * @param sports 数据
     */
    private void setSportData(List<Sport> sports) {
        // Raw per-record values are summed first and converted once at the end.
        int distance = 0;
        int calories = 0;
        int step = 0;
        int times = 0;
        for(Sport sport : sports) {
            int dis = sport.getDistance();
            int cal = sport.getCalories();
            int sp  = sport.getStep();
            int ti  = sport.getDuration();
            distance += dis;
            calories += cal;
            step += sp;
            times += ti;
        }

        String distanceStr;
        if(!metric) {
            // 英制单位（英里）
            distanceStr = "" + Utils.m2mile(distance);
        } else {
            // 公制单位（公里）
            distanceStr = "" + Arith.divRoundDown(distance, 1000.0, 2);
        }

        // For example, 45678 divided by 1000 with no decimals, rounded down, gives 45.
        String calStr = "" + (int) Arith.divRoundDown(calories, 1000.0, 0);
        String timeStr;

        // Durations are in seconds. For 3725: 3725/60 gives 62.1 at one decimal, which floors to
        // 62 minutes. That is hour 1, with 62%60 = 2 minutes and 3725%60 = 5 seconds, giving hour
        // 1, minute 2, second 5.
        int minute = (int) Math.floor(Arith.div(times, 60.0, 1));
        int hour   = (int) Math.floor( minute / 60.0f);
        int sec    = times%60;

        timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute%60) + ":" +
                Utils.formatTimeString(sec);

        mView.showTvSteps("" + step);
        mView.showTvDistance(distanceStr);
        mView.showTvCalories(calStr);
        mView.showTvTimes(timeStr);
    }

    private void setNoDistanceData(List<Sport> sports) {
        int calories = 0;
        int times = 0;
        for(Sport sport : sports) {
            // Unlike setSportData, each record's calories are rounded down before summing. For
            // example, two records of 1500 give 1 + 1 = 2, not 3.
            int cal = (int) Arith.divRoundDown(sport.getCalories(), 1000.0, 0);
            int ti  = sport.getDuration();
            calories += cal;
            times += ti;
        }

        String calStr = "" + calories;
        String timeStr;

        int minute = (int) Math.floor(Arith.div(times, 60.0, 1));
        int hour   = (int) Math.floor( minute/60.0f);
        int sec    = times%60;

        timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute%60) + ":" +
                Utils.formatTimeString(sec);

        mView.showTvNoDistanceCalories(calStr);
        mView.showTvNoDistanceTimes(timeStr);
    }

    /**
     * One observer serves every load; the field sportType is read at delivery time, not at request
     * time.
     */
    private Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // Disposing the earlier subscription if it is still active stops a superseded load
            // from delivering its list after a newer request.
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            this.disposable = d;
        }

        @Override
        public void onNext(List<Sport> list) {
            // An empty result only switches to the no-data view; the totals and list shown for the
            // previous date are not cleared.
            if(list.isEmpty()) {
                mView.showHaveDataView(false);
            } else {
                mView.showHaveDataView(true);

                if(Utils.modeNoDistance(sportType)) {
                    setNoDistanceData(list);
                } else {
                    setSportData(list);
                }

                mView.showListSport(list);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is only ended here; the view is not told and keeps its current content.
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if(disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };
}
