/*
 * Drives the uric-acid detail screen one day at a time. The day is held as a date string, and each
 * change of day shows the date and starts a background query. A shared observer hands the result
 * back on the main thread to fill the chart, the maximum and minimum, the list and the selected
 * value. Readings are bucketed into half-hour slots by minute of day, and slotArray keeps those
 * slots for chart taps until the next query replaces it.
 */
package unnamed;

import android.util.SparseArray;

import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.running.R;
import com.ixrinex.running.function.detailshr.HRChartEntry;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uric-acid detail of one day (µmol/L as stored): the latest reading of each half-hour slot is charted,
 * the day's maximum and minimum shown, and the newest reading selected.
 */
public class UADetailPresenterImpl implements UADetailPresenter {

    private final UADetailView mView;
    /**
     * Set by start(); nextDate() calls equals on it, so start() must run before any stepping.
     */
    private String currentDate;
    /**
     * Maps a slot index (minutes of day / 30, so a reading at 09:05 lands in slot 18) to that
     * slot's latest reading.
     */
    private SparseArray<UricAcid> slotArray = new SparseArray<>();

    public UADetailPresenterImpl(UADetailView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        currentDate = BtPactUtil.getCurDateStr();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void previousDate() {
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void nextDate() {
        // Stepping forward stops at today: when the strings match, a prompt is shown and the date
        // stays.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showError(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onChartValueSelected(int position) {
        UricAcid uricAcid = slotArray.get(position);
        // The label defaults to the slot's start: slot 19 gives hour 19 / 2 = 9, and the odd index
        // adds ":30".
        String timeStr = Utils.formatTimeString(position / 2) + ":" + (position % 2 == 1 ? "30" : "00");
        if (uricAcid != null) {
            int timestamp = uricAcid.getTimestamp();
            // A reading replaces that label with its own minute-of-day time: timestamp 545 gives
            // hour 9 and minute 5.
            timeStr = Utils.formatTimeString(timestamp / 60) + ":" + Utils.formatTimeString(timestamp % 60);
            mView.showValueAndDescribe(timeStr, String.valueOf(uricAcid.getValue()));
        } else {
            mView.showValueAndDescribe(timeStr, UIUtils.getString(R.string.home_default_value));
        }
    }

    @Override
    public void onUricAcidUpdated(UricAcid uricAcid) {
        // New readings belong to today, so a past day on screen stays as it is.
        if (BtPactUtil.getCurDateStr().equals(currentDate)) {
            // The argument itself is not used; the whole day is queried again, so the chart and
            // the extremes include the new reading.
            getDayData(currentDate);
        }
    }

    private void setDateString(String dateStr) {
        Date date = BtPactUtil.str2Date(dateStr);
        mView.showDate(DateTools.getYear(date) + "/" + Utils.formatTimeString(DateTools.getMonth(date))
                + "/" + Utils.formatTimeString(DateTools.getDay(date)));
    }

    private void getDayData(String dateStr) {
        // Read on the calling thread, before the query moves to the io scheduler.
        String bleAddress = AppConfig.getInstance().getBleAddress();
        Observable.create((ObservableOnSubscribe<List<UricAcid>>) emitter -> {
            // Filtered by the day and the bound device's address and sorted newest first, which
            // showDayData relies on.
            emitter.onNext(AppDatabase.getInstance().getUricAcidQuery()
                    .equal(UricAcid_.date, dateStr)
                    .equal(UricAcid_.bleAddress, bleAddress)
                    .orderDesc(UricAcid_.timestamp)
                    .build().find());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Needs a non-empty list; onNext sends empty results to showEmptyDay instead.
     */
    private void showDayData(List<UricAcid> list) {
        slotArray = new SparseArray<>();
        int max = list.get(0).getValue();
        int min = max;
        // The list is newest first, so the first reading met in a slot is that slot's latest.
        for (UricAcid uricAcid : list) {
            int position = uricAcid.getTimestamp() / 30;
            max = Math.max(max, uricAcid.getValue());
            min = Math.min(min, uricAcid.getValue());
            if (slotArray.get(position) == null) {
                slotArray.put(position, uricAcid);
            }
        }
        ArrayList<HRChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < slotArray.size(); i++) {
            HRChartEntry entry = new HRChartEntry();
            entry.setPosition(slotArray.keyAt(i));
            entry.setValue(slotArray.valueAt(i).getValue());
            entries.add(entry);
        }
        String unit = UIUtils.getString(R.string.home_ua_unit);
        mView.showChart(entries);
        mView.showMaxAndMin(String.valueOf(max), String.valueOf(min), unit);
        mView.showUricAcidList(list);
        // Selects the slot of the newest reading, list.get(0), so its time and value are shown as
        // soon as the day loads.
        onChartValueSelected(list.get(0).getTimestamp() / 30);
    }

    private void showEmptyDay() {
        String noStr = UIUtils.getString(R.string.home_default_value);
        // Cleared so that taps on the empty chart show the placeholder value.
        slotArray = new SparseArray<>();
        mView.showChart(new ArrayList<>());
        mView.showMaxAndMin(noStr, noStr, UIUtils.getString(R.string.home_ua_unit));
        mView.showUricAcidList(new ArrayList<>());
        mView.showValueAndDescribe("00:00", noStr);
    }

    /**
     * One observer serves every query. onSubscribe disposes an earlier query that is still
     * running, so after a quick change of day an older result cannot overwrite the newer one.
     */
    private final Observer<List<UricAcid>> observer = new Observer<List<UricAcid>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<UricAcid> list) {
            if (list.isEmpty()) {
                showEmptyDay();
            } else {
                showDayData(list);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only ends the subscription; the screen keeps whatever it showed last.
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
    };
}
