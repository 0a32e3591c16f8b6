/*
 * Drives a workout detail screen: onLoadData reads the unit preference, then loads the workout on
 * an io thread and formats its duration, distance, pace, calories and heart rate on the main
 * thread for the view. For modes that have a distance, it then starts a second load of speed
 * samples of the type that matches the unit and turns them into numbered entries for the pace
 * list. The metric flag is shared state that both loads read, so it is set before either starts.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SportDetailPresenter implements SportDetailContract.Presenter {
    private static final String TAG = "SportDetailPresenter";

    private SportDetailContract.View mView;
    private SportDetailModel model;
    private PreferencesHelper preferencesHelper;

    private long sportId;
    private boolean metric = true;

    SportDetailPresenter(SportDetailContract.View view, long sportId) {
        mView = view;
        this.sportId = sportId;
        model = new SportDetailModel();
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // This must run before getSport, because showSportData and the later getSportSpeed query
        // both read metric.
        metric = preferencesHelper.isMetricSystem();
        mView.setUnitMetric(metric);
        getSport();
    }


    @Override
    public void onVisibleChange() {

    }

    private void getSport() {
        // The lookup runs on an io thread and its result arrives on the main thread; if the lookup
        // yields null, RxJava 2 turns the onNext into an onError, so nothing is shown.
        Observable.create((ObservableOnSubscribe<Sport>) emitter -> {
            emitter.onNext(model.getSport(sportId));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sport>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Sport sport) {
                        showSportData(sport);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view only as an absence of data; this just releases the
                        // subscription.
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

    private void getSportSpeed(long startTimes) {
        Observable.create((ObservableOnSubscribe<List<SportSpeed>>) emitter -> {
            // Type 0 samples are read when metric is set and type 1 otherwise, in step with the
            // units chosen for the distance and pace text.
            if (metric) {
                emitter.onNext(model.getSportSpeed(startTimes, 0));
            } else {
                emitter.onNext(model.getSportSpeed(startTimes, 1));
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SportSpeed>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<SportSpeed> sportSpeedList) {
                        setSportSpeedList(sportSpeedList);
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

    private void showSportData(Sport sport) {
        int type = sport.getMode();
        int time = sport.getDuration();


        // The duration in seconds is split into hours, minutes and seconds, e.g. 3725 gives 1, 2
        // and 5.
        int hourInt = (int) Math.floor(((float) time) / 3600);
        int minInt = (int) Math.floor(((float) (time % 3600)) / 60);
        int secInt = time % 60;

        String hour = Utils.formatTimeString(hourInt);
        String min = Utils.formatTimeString(minInt);
        String sec = Utils.formatTimeString(secInt);

        String timeStr = hour + ":" + min + ":" + sec;
        String distanceStr;
        String stepStr = sport.getStep() + "";
        // The int cast drops any fraction left after the division by 1000.
        String calories = (int) Arith.divRoundDown(sport.getCalories(), 1000, 0) + "";
        int paceOfSeconds = sport.getAverageEveryKMTime();
        String heartRate1 = sport.getAverageHeartRate() + "";
        String heartRate2 = sport.getMaximumHeartRate() + "";
        String value;

        // Metric mode divides the distance by 1000 to two places; otherwise the distance and the
        // per-km pace are both converted by Utils helpers before the pace is formatted.
        if (metric) {
            distanceStr = Arith.divRoundDown(sport.getDistance(), 1000, 2) + "";
        } else {
            distanceStr = Utils.m2mile(sport.getDistance()) + "";
            paceOfSeconds = Utils.km2mileTime(paceOfSeconds);
        }

        // Pace seconds are split into whole minutes and leftover seconds, e.g. 330 gives 5 and 30,
        // shown as 5'30" with the seconds passed through formatTimeString.
        double paceOfKM = Arith.div(paceOfSeconds, 60.0);
        int paceOfKMInt = (int) Math.floor(paceOfKM);

        int paceInt_2 = paceOfSeconds % 60;
        String paceMinStr = Utils.formatTimeString(paceInt_2);
        String paceOfKMStr = paceOfKMInt + "\'" + paceMinStr + "\"";


        mView.setSportType(type);
        mView.showTvTimes(timeStr);
        mView.showTvHeartRate(heartRate1, heartRate2);

        // Modes without distance show only calories as the main value. The other modes show pace,
        // distance, steps and calories and also start the speed-sample load, so the pace list is
        // filled only for them.
        if (Utils.modeNoDistance(sport.getMode())) {
            value = calories;
            mView.showTvValue(value);
        } else {
            getSportSpeed(sport.getStartTimestamp());
            value = paceOfKMStr;
            mView.showTvValue(value);
            mView.showTvDistance(distanceStr);
            mView.showTvStep(stepStr);
            mView.showTvCalories(calories);
        }
    }

    /**
     * Entries are numbered from 1 in the order the query returns them, and each sample's value
     * becomes the entry's time; an empty result gives an empty pace list.
     */
    private void setSportSpeedList(List<SportSpeed> sportSpeedList) {
        List<SportSpeedEntry> sportSpeedEntryList = new ArrayList<>();
        for (int i = 0; i < sportSpeedList.size(); i++) {
            SportSpeed sportSpeed = sportSpeedList.get(i);
            SportSpeedEntry sportSpeedEntry = new SportSpeedEntry();
            sportSpeedEntry.setIndex(i + 1);
            sportSpeedEntry.setTimes(sportSpeed.getValue());

            sportSpeedEntryList.add(sportSpeedEntry);
        }
        mView.showListPace(sportSpeedEntryList);
    }

}
