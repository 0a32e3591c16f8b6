/*
 * Loads one day's heart-rate records for the view, groups them into 48 half-hour chart slots, and
 * reports the day's maximum, minimum and average. currentDate holds the day being shown;
 * onLoadData sets it to today and must run before the previous/next day methods, which read it.
 * Each load runs getDayData on an IO thread and delivers its result on the main thread to the
 * shared observer, which either builds the chart or resets the view. A device command listener is
 * registered in onLoadData and removed in detachView; collect-state reports reach the view through
 * a main-looper Handler.
 */
package com.ixrinex.running.function.detailshr;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.library.bean.DataCollectStateReturn;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.ALog;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HRDetailPresenter implements HRDetailContract.Presenter {

    private final static String TAG = HRDetailPresenter.class.getSimpleName();

    private HRDetailContract.View mView;

    private HRDetailModel hrDetailModel;
    /**
     * Slot index (0 to 47) to chart entry from the latest non-empty load. Slots with no record
     * have no entry. setChartSelectedData reads it, so it must have been filled by setChartData
     * first.
     */
    private SparseArray<HRChartEntry> chartSparseArray;
    /**
     * Day shown, as a string from BtPactUtil. Date navigation, the today check in setDateNext and
     * updateHeartRate all compare against it.
     */
    private String currentDate;
    private final PreferencesHelper preferencesHelper;

    public HRDetailPresenter(HRDetailContract.View fragment) {
        mView = fragment;
        mView.setPresenter(this);

        hrDetailModel = new HRDetailModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    private final int WHAT_COLLECT_STATE = 0;
    /**
     * Bound to the main looper, so mView.stopCollect runs on the main thread whatever thread the
     * device callback arrives on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_COLLECT_STATE) {
                mView.stopCollect();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * One observer serves every day load, so its disposable field always tracks the most recent
     * subscription.
     */
    private Observer<List<HeartRate>> observer = new Observer<List<HeartRate>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // A newer day load replaces the previous one, so its result is no longer delivered.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<HeartRate> list) {
            // An empty day clears the chart and values through initData rather than leaving the
            // previous day's data on screen.
            if (!list.isEmpty()) {
                setChartData(list);
                mView.showListHeartRateValue(list);
            } else {
                initData();
            }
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
    };

    @Override
    public void onLoadData() {
        // The date is set before the load starts, so the view's date text and the data refer to
        // the same day.
        currentDate = BtPactUtil.getCurDateStr();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {//可见状态回调
        EventFrontSynch eventFrontSynch = new EventFrontSynch(28);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {//不可见状态回调
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void setDatePrevious() {//设置前一天的日期
        String dateStr = Utils.getSubtractDay(currentDate);
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    @Override
    public void setDateNext() {//设置后一天的日期
        // Moving past today is refused with a toast, so currentDate never goes later than the
        // current date.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
        } else {
            String dateStr = Utils.getAddDay(currentDate);
            currentDate = dateStr;
            setDateString(dateStr);
            getDayData(dateStr);
        }
    }

    @Override
    public void setChartSelectedData(int position) {//图表选中数据回调
        // Each position is a half hour: position 3 gives start hour floor(3 / 2) = 1 with minute
        // 30, and end position 4 gives hour 2 with minute 0, so the range reads 1:30 to 2:00.
        int startHour = (int) Math.floor(Arith.div(position, 2.0));
        int startMin = position % 2 == 1 ? 30 : 0;
        String startHourStr = Utils.formatTimeString(startHour);
        String startMinStr = Utils.formatTimeString(startMin);

        int endPos = position + 1;
        int endHour = (int) Math.floor(Arith.div(endPos, 2.0));
        int endMin = endPos % 2 == 1 ? 30 : 0;
        String timeStr = startHourStr + ":" + startMinStr + "-" + Utils.formatTimeString(endHour) + ":" + Utils.formatTimeString(endMin);
        // A slot with no record gets the default placeholder text instead of a number.
        HRChartEntry chartEntry = chartSparseArray.get(position);
        if (chartEntry != null) {
            int value = chartEntry.getValue();
            mView.showTvValueAndDescribe(timeStr, "" + value);
        } else {
            String noStr = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(timeStr, noStr);
        }
    }

    @Override
    public void measure(boolean measuring) {
        int functionConfig = preferencesHelper.getFunctionConfig();
        // When this config bit is set, the heart-rate detect command carries the enable flag, so
        // it can start or stop measuring. Without the bit, only a start sends the plain command,
        // and a stop sends nothing.
        if ((functionConfig & 0x10000000) != 0) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.HEART_RATE);
            healthDetect.setEnable(measuring);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else if (measuring) {
            BTCommandManager.getInstance().command_a2d_healthDetect();
        }
    }

    @Override
    public void updateHeartRate() {
        String dateStr = BtPactUtil.getCurDateStr();
        // Fresh device data is reloaded only while the view shows today; viewing a past day leaves
        // it unchanged.
        if (dateStr.equals(currentDate)) {
            getDayData(dateStr);
        }
    }

    @Override
    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    //设置显示的日期
    private void setDateString(String dateStr) {
        Date curDate = BtPactUtil.str2Date(dateStr);
        int year = DateTools.getYear(curDate);
        int month = DateTools.getMonth(curDate);
        int day = DateTools.getDay(curDate);
        String dateString = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        mView.showTvDate(dateString);
    }

    //初始化数据
    private void initData() {
        // Resets the view to the no-data state: an empty chart and list, placeholder max/min/avg,
        // and the first half-hour slot selected.
        mView.showDayChartData(new ArrayList<HRChartEntry>());

        String noStr = UIUtils.getString(R.string.home_default_value);
        mView.showTvHeartRateValue(noStr, noStr, noStr);
        mView.showListHeartRateValue(new ArrayList<HeartRate>());
        mView.showTvValueAndDescribe("00:00-00:30", noStr);
    }

    private void getDayData(String dateStr) {
        // The model is read on an IO thread and the result is handled on the main thread, where
        // the observer updates the view.
        Observable.create((ObservableOnSubscribe<List<HeartRate>>) emitter -> {
            List<HeartRate> stepList = hrDetailModel.getHRDayList(dateStr);
            // A null list emits nothing and never completes, so the view keeps what it showed
            // before; an exception from the model goes to onError.
            if (stepList != null) {
                emitter.onNext(stepList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //处理数据用于图表显示
    private void setChartData(List<HeartRate> list) {
        if (!list.isEmpty()) {
            SparseArray<HeartRate> sparseArray = screeningIntervalData(list);
            // The slot map is rebuilt for each load, so entries from an earlier day never remain.
            chartSparseArray = new SparseArray<>();
            ArrayList<HRChartEntry> arrayList = new ArrayList<>();
            // firstPos ends as the first slot that has a nonzero value, or 0 if there is none.
            // That slot is selected first.
            int firstPos = -1;
            // Only slots 0 to 47 are charted; records whose slot falls outside that range are
            // ignored here.
            for (int i = 0; i < 48; i++) {
                HeartRate heartRate = sparseArray.get(i);
                if (heartRate != null) {
                    int value = heartRate.getValue();
                    if (firstPos == -1 && value != 0) {
                        firstPos = i;
                    }

                    HRChartEntry chartEntry = new HRChartEntry();
                    chartEntry.setPosition(i);
                    chartEntry.setValue(value);
                    chartEntry.setHeartRate(heartRate);

                    arrayList.add(chartEntry);
                    chartSparseArray.put(i, chartEntry);
                }
            }

            mView.showDayChartData(arrayList);//刷新图表
            setChartSelectedData(Math.max(firstPos, 0));
        }
    }

    //处理原始数据
    private SparseArray<HeartRate> screeningIntervalData(List<HeartRate> list) {
        SparseArray<HeartRate> sparseArray = new SparseArray<>();
        int maxHeartRate = 0;
        int minHeartRate = 0;
        int count = 0;
        int sumValue = 0;
        int compPos = -1;
        // Keeps one record per slot. The first record of a run in the same slot is stored; a later
        // record in that run replaces it only if it sets a new day-wide maximum or minimum. A
        // record in a different slot from the previous one overwrites whatever that slot held.
        for (int i = 0, size = list.size(); i < size; i++) {
            HeartRate heartRate = list.get(i);
            int value = heartRate.getValue();
            long secondsTime = heartRate.getTimestamp();
            // The timestamp divided by 30, rounded down, gives the slot: a timestamp of 95 lands
            // in slot 3.
            int position = (int) Math.floor(Arith.div(secondsTime, 30.0));//按半小时分段
            int pos = i;
            if (pos == 0) {
                sparseArray.put(position, heartRate);
                maxHeartRate = value;
                minHeartRate = value;
            } else {
                if (compPos != position) {
                    sparseArray.put(position, heartRate);
                } else if (maxHeartRate < value || minHeartRate > value) {
                    sparseArray.put(position, heartRate);
                }

                maxHeartRate = Math.max(maxHeartRate, value);
                minHeartRate = Math.min(minHeartRate, value);
            }

            count++;
            sumValue += value;
            compPos = position;
        }
        // count is at least 1 because setChartData passes only non-empty lists. The average is cut
        // toward zero: 70, 80 and 85 give 235 / 3 = 78.33, shown as 78.
        int avg = (int) Arith.div(sumValue, count);

        mView.showTvHeartRateValue("" + maxHeartRate, "" + minHeartRate, "" + avg);

        return sparseArray;
    }

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte cmd, Object obj) {
            // For command 42 the payload is read as a DataCollectStateReturn; a state of 0 tells
            // the view to stop collecting.
            if (cmd == 42) {
                DataCollectStateReturn dataCollectStateReturn = (DataCollectStateReturn) obj;
                if (dataCollectStateReturn.getState() == 0) {
                    handler.sendEmptyMessage(WHAT_COLLECT_STATE);
                }
                ALog.d(TAG, "onReceive: 接收到采集状态 dataCollectStateReturn = " + dataCollectStateReturn);
            }
        }

        @Override
        public void onResponse(byte cmd) {
        }
    };
}
