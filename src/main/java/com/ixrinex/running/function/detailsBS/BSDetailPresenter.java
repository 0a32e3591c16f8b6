/*
 * Drives a daily blood-sugar detail screen. It keeps the shown date in currentDate and loads that
 * day's readings from the model on an IO thread. The results go to the view on the main thread as
 * the date label, chart entries, max/min/mean values and a list of readings. The previous, next
 * and pick methods each update currentDate, redraw the label and reload. Readings are grouped into
 * 48 half-hour slots, and the slot-to-entry map is kept so that selecting a chart slot can show
 * its reading. setDateNext and measure rely on onLoadData having set currentDate and the
 * preferences helper first.
 */
package com.ixrinex.running.function.detailsBS;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BSDetailPresenter implements BSDetailContract.Presenter {
    private static final String TAG = "BSDetailPresenter";

    private String currentDate;
    private BSDetailContract.View mView;

    private PreferencesHelper preferencesHelper;
    /**
     * Model that supplies the readings for a date string; getDayData calls it from a background
     * thread.
     */
    private BSDetailModel BSDetailModel;
    /**
     * Maps each filled half-hour slot (0 to 47) to its chart entry. setChartData rebuilds it, and
     * setChartSelectedData reads it.
     */
    private SparseArray<BSChartEntry> chartSparseArray;

    /**
     * Registers itself with the view so that the view can call back before any data is loaded.
     */
    public BSDetailPresenter(BSDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
        BSDetailModel = new BSDetailModel();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Visibility changes are posted on the default EventBus; the hidden case below posts 0
        // instead.
        EventFrontSynch buf = new EventFrontSynch(64);
        EventBus.getDefault().post(buf);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch buf = new EventFrontSynch(0);
        EventBus.getDefault().post(buf);
    }

    @Override
    public void setDatePrevious() {
        String dateStr = Utils.getSubtractDay(currentDate);
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    @Override
    public void setDateNext() {
        // Stops navigation past today. This works by comparing the stored date with a fresh string
        // in the same format from getCurDateStr.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        String dateStr = Utils.getAddDay(currentDate);
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    @Override
    public void pickData(String dateStr) {
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    /**
     * The position is a half-hour slot. For example, position 3 gives start hour floor(1.5)=1 and
     * minute 30, and end hour floor(4/2)=2 and minute 0, which builds "01:30-02:00".
     */
    @Override
    public void setChartSelectedData(int position) {
        int startHour = (int) Math.floor(Arith.div(position, 2.0));
        int startMinute = position % 2 == 1 ? 30 : 0;

        String startHourString = Utils.formatTimeString(startHour);
        String startMinuteString = Utils.formatTimeString(startMinute);

        int endHour = (int) Math.floor(Arith.div(position + 1, 2.0));
        int endMinute = (position + 1) % 2 == 1 ? 30 : 0;

        String timeString = startHourString + ":" + startMinuteString + "-" + Utils.formatTimeString(endHour) + ":" + Utils.formatTimeString(endMinute);

        // A filled slot shows the reading's own time instead of the range. Its timestamp is in
        // minutes of the day, so 95 becomes 01:35.
        BSChartEntry chartEntry = chartSparseArray.get(position);
        if (chartEntry != null) {
            double value = chartEntry.getValue();
            int timestamp = (int) Math.floor((float) chartEntry.getTimestamp());
            int h = (int) Math.floor(timestamp / 60.0f);
            int m = (timestamp % 60);
            String hourStr = Utils.formatTimeString(h);
            String minuteStr = Utils.formatTimeString(m);
            mView.showTvValueAndDescribe(hourStr + ":" + minuteStr, String.valueOf(value));
        } else {
            // An empty slot shows the slot's time range with the default placeholder value.
            String s = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(timeString, s);
        }
    }

    @Override
    public void measure() {
        // A detection request is built only when bit 0x10000000 of the stored function config is
        // set.
        int fc = preferencesHelper.getFunctionConfig();
        if ((fc & 0x10000000) != 0) {
            HealthDetect mHealthDetect = new HealthDetect();
            mHealthDetect.setType(HealthDetect.Type.HEART_RATE);
            mHealthDetect.setEnable(true);
        }
    }

    @Override
    public void updateBloodSugar(BloodSugar bloodSugar) {
        // A new reading only matters while today is on screen, and then the whole day is re-read
        // rather than merging the single reading.
        String curDateStr = BtPactUtil.getCurDateStr();
        if (curDateStr.equals(currentDate)) {
            getDayData(curDateStr);
        }
    }


    /**
     * Builds the label as year/month/day, with month and day passed through formatTimeString, and
     * hands it to the view.
     */
    private void setDateString(String dateStr) {
        Date date = BtPactUtil.str2Date(dateStr);
        String y = "" + DateTools.getYear(date);
        int m = DateTools.getMonth(date);
        int d = DateTools.getDay(date);
        String ds = y + "/" + Utils.formatTimeString(m) + "/" + Utils.formatTimeString(d);

        mView.showTvDate(ds);
    }

    /**
     * Resets the chart, the summary values, the list and the selected-slot text to empty or
     * placeholder values when a day has no readings.
     */
    private void initData(){
        mView.showDayChartData(new ArrayList<>());
        String uaDefaultValue = UIUtils.getString(R.string.home_default_value);
        mView.showTvBloodSugarValue(uaDefaultValue, uaDefaultValue, uaDefaultValue);
        mView.showListBloodSugarValue(new ArrayList<>());
        mView.showTvValueAndDescribe("00:00", uaDefaultValue);
    }

    /**
     * The model is queried on the IO scheduler, and results reach the shared observer on the main
     * thread. A null list emits nothing and never completes, so the view keeps its previous
     * content.
     */
    private void getDayData(String dateStr) {
        Observable.create((ObservableOnSubscribe<List<BloodSugar>>) emitter -> {
            List<BloodSugar> bsList = BSDetailModel.getBloodSugarDayList(dateStr);
            if (bsList != null) {
                emitter.onNext(bsList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Each reading's value is divided by 10 and rounded down to one decimal, so 56 becomes 5.6.
     * index ends on the last filled slot, and that slot is then selected so the newest data is
     * shown.
     */
    private void setChartData(List<BloodSugar> resultList) {
        if (!resultList.isEmpty()) {
            SparseArray<BloodSugar> sparseArray = screeningIntervalData(resultList);
            chartSparseArray = new SparseArray<>();
            ArrayList<BSChartEntry> chartEntrys = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < 48; i++) {
                BloodSugar bloodSugar = sparseArray.get(i);
                if (bloodSugar != null) {
                    double v = Arith.divRoundDown(bloodSugar.getValue(), 10.0, 1);
                    BSChartEntry chartEntry = new BSChartEntry();
                    chartEntry.setPosition(i);
                    chartEntry.setTimestamp(bloodSugar.getTimestamp());
                    chartEntry.setValue(v);
                    chartEntry.setBloodSugar(bloodSugar);
                    chartEntrys.add(chartEntry);
                    chartSparseArray.put(i, chartEntry);
                    index = i;
                }
            }
            mView.showDayChartData(chartEntrys);
            setChartSelectedData(index);
        }
    }

    /**
     * Assigns each reading to slot floor(timestamp/30), so 95 goes to slot 3. A reading whose slot
     * differs from the previous reading's slot overwrites that slot. Within the same slot, it
     * overwrites only if it sets a new running max or min for the day. This also computes the
     * day's max, min and mean for the view.
     */
    private SparseArray<BloodSugar> screeningIntervalData(List<BloodSugar> resultList) {
        int count = 0;
        int sum = 0;

        int max = 0;
        int min = 0;

        Iterator<BloodSugar> iterator = resultList.iterator();
        int index = 0;
        int position = -1;

        SparseArray<BloodSugar> arrayList = new SparseArray<>();

        while (iterator.hasNext()) {
            BloodSugar bloodSugar = iterator.next();
            int value = bloodSugar.getValue();
            int timestamp = bloodSugar.getTimestamp();
            int p = (int) Math.floor(Arith.div(timestamp, 30.0));

            if (index == 0) {
                max = value;
                min = max;
                arrayList.put(p, bloodSugar);
                position = p;
            } else {
                if (position != p) {
                    arrayList.put(p, bloodSugar);
                } else {
                    if (max < value || min > value) {
                        arrayList.put(p, bloodSugar);
                    }
                }
                max = Math.max(max, value);
                min = Math.min(min, value);
                position = p;
            }
            sum += value;
            count++;
            index++;
        }

        // The caller passes only non-empty lists, so count is at least 1. The mean is truncated
        // before scaling, so a sum of 170 over 3 readings gives 56, which is shown as 5.6.
        int bloodFatMean = (int) Arith.div(sum, count);

        String bloodFatMax = String.valueOf(Arith.divRoundDown(max, 10.0, 1));
        String bloodFatMin = String.valueOf(Arith.divRoundDown(min, 10.0, 1));
        String bloodFatMeanValue = String.valueOf(Arith.divRoundDown(bloodFatMean, 10.0, 1));
        mView.showTvBloodSugarValue(bloodFatMax, bloodFatMin, bloodFatMeanValue);
        return arrayList;
    }

    /**
     * One observer is shared by every load. onSubscribe disposes the earlier subscription if it is
     * still live, so a newer date request cancels an older one that is still pending.
     */
    private final Observer<List<BloodSugar>> observer = new Observer<List<BloodSugar>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<BloodSugar> bsList) {
            // An empty day clears the screen through initData instead of leaving the previous
            // day's chart and list in place.
            if (!bsList.isEmpty()) {
                setChartData(bsList);
                mView.showListBloodSugarValue(bsList);
            } else {
                initData();
            }

        }

        @Override
        public void onError(Throwable e) {
            // Disposes the current subscription on failure unless it is already gone; the view is
            // left unchanged.
            if (disposable == null || disposable.isDisposed()) {
                return;
            }
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            // Releases the subscription once the day's list has been delivered, leaving nothing
            // live for the next onSubscribe to cancel.
            if (disposable == null || disposable.isDisposed()) {
                return;
            }
            disposable.dispose();
        }
    };

}
