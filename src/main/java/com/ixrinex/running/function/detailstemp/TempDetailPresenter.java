/*
 * Shows one day of stored body-temperature readings on a detail screen, and the user steps one day
 * at a time back from today but never past it. onLoadData sets today's date, registers a
 * device-command listener and picks the unit, then getDayData loads the day's list on an IO thread
 * and delivers it to the shared observer on the main thread. An empty list resets the view through
 * initData. Otherwise screeningIntervalData reduces the readings to 48 half-hour slots,
 * setChartData builds chart entries and selects the first non-zero slot. chartSparseArray links
 * chart building to setChartSelectedData, and detachView removes the listener that onLoadData
 * added.
 */
package com.ixrinex.running.function.detailstemp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.ixrinex.data.bean.Temperature;
import com.ixrinex.library.bean.DataCollectStateReturn;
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

public class TempDetailPresenter implements TempDetailContract.Presenter {
    private static final String TAG = TempDetailPresenter.class.getSimpleName();
    private String unitStr = "";
    private boolean metric = true;
    private String currentDate;
    /**
     * Chart entries keyed by half-hour slot index, 0 to 47; it is rebuilt only when a non-empty
     * day is loaded and is read by setChartSelectedData.
     */
    private SparseArray<TempChartEntry> chartSparseArray;
    private final int WHAT_COLLECT_STATE = 0x00;
    private TempDetailContract.View mView;
    private TempDetailModel tempDetailModel;
    private PreferencesHelper preferencesHelper;
    /**
     * Bound to the main looper so stopCollect runs on the UI thread whatever thread the device
     * listener reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_COLLECT_STATE:
                    mView.stopCollect();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    public TempDetailPresenter(TempDetailContract.View mView) {
        super();
        this.mView = mView;
        // The view gets its presenter reference at once, before the model and preferences are
        // created.
        mView.setPresenter(this);
        tempDetailModel = new TempDetailModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        metric = preferencesHelper.isMetricSystem();
        if (metric) {
            unitStr = UIUtils.getString(R.string.unit_celsius);
        } else {
            unitStr = UIUtils.getString(R.string.unit_fahrenheit);
        }
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Posts synch code 32 while the screen is visible; onInvisibleChange posts 0.
        EventFrontSynch eventSynch = new EventFrontSynch(32);
        EventBus.getDefault().post(eventSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventSynch);
    }

    @Override
    public void setDatePrevious() {
        String date = Utils.getSubtractDay(currentDate);
        currentDate = date;
        setDateString(date);
        getDayData(date);
    }

    @Override
    public void setDateNext() {
        // Compares plain strings, so currentDate must keep the same format as
        // BtPactUtil.getCurDateStr for today to be recognised.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        String date = Utils.getAddDay(currentDate);
        currentDate = date;
        setDateString(date);
        getDayData(date);
    }

    @Override
    public boolean isMetric() {
        return metric;
    }

    @Override
    public void setChartSelectedData(int position) {
        // Turns a half-hour slot into a time range. For position 5, floor(5/2)=2 with minute 30
        // gives 02:30; position 6 gives 03:00, so the text is "02:30-03:00". Position 47 ends at
        // 24:00.
        int indexOne = (int) Math.floor(Arith.div(position, 2.0));
        int minuteOne = position % 2 == 1 ? 30 : 0;
        String startHour = Utils.formatTimeString(indexOne);
        String startMinute = Utils.formatTimeString(minuteOne);

        position += 1;
        int indexTwo = (int) Math.floor(Arith.div(position, 2.0));
        int minuteTwo = position % 2 == 1 ? 30 : 0;
        String endHour = Utils.formatTimeString(indexTwo);
        String endMinute = Utils.formatTimeString(minuteTwo);
        String describe = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
        // The pre-decrement restores the original slot after the increment above.
        TempChartEntry chartEntry = chartSparseArray.get(--position);
        if (chartEntry != null) {
            float selectValue;
            // The stored value is a raw int that Utils converts for display in the chosen unit.
            if (metric) {
                selectValue = Utils.celsiusForm(chartEntry.getValue());
            } else {
                selectValue = Utils.celsius2Fahrenheit(chartEntry.getValue());
            }
            mView.showTvValueAndDescribe(describe, selectValue + "");
        } else {
            String tempValue = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(describe, tempValue);
        }
        mView.showTvTemperatureUnit(unitStr);
    }

    @Override
    public void measure(boolean isMeasure) {
        // Passes the flag straight to the device command that starts or stops a temperature test.
        BTCommandManager.getInstance().command_a2d_startTempTest(isMeasure);
    }

    @Override
    public void updateTemp() {
        // Refreshes only when today is on screen; a past day stays as shown.
        String date = BtPactUtil.getCurDateStr();
        if (date.equals(currentDate)) {
            getDayData(date);
        }
    }

    @Override
    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * 设置时间，月和日补0
     *
     * @param date :传入的时间
     */
    private void setDateString(String date) {
        // Builds "year/MM/dd", with month and day padded through formatTimeString, so March 7
        // shows as "/03/07".
        Date currentDate = BtPactUtil.str2Date(date);
        int year = DateTools.getYear(currentDate);
        int month = DateTools.getMonth(currentDate);
        int day = DateTools.getDay(currentDate);
        String monthStr = Utils.formatTimeString(month);
        String dayStr = Utils.formatTimeString(day);
        String currentTimeStr = year + "/" + monthStr + "/" + dayStr;
        mView.showTvDate(currentTimeStr);
    }

    //对图表、数值等的初始化进行设置
    private void initData() {
        // Clears the chart and the list and shows placeholder values, with the default selection
        // text for the first slot.
        mView.showDayChartData(new ArrayList<TempChartEntry>());
        String defaultValue = UIUtils.getString(R.string.home_default_value);
        mView.showTvTemperatureValue(defaultValue, defaultValue);
        mView.showListTemperatureValue(new ArrayList<Temperature>());
        String describe = "00:00-00:30";
        mView.showTvValueAndDescribe(describe, defaultValue);
        mView.showTvTemperatureUnit(unitStr);
    }

    /**
     * 获取数据库中一天的体温集合
     */
    private void getDayData(String date) {
        // When the model returns null, neither onNext nor onComplete fires, so the view keeps
        // whatever it showed before.
        Observable.create((ObservableOnSubscribe<List<Temperature>>) e -> {
            List<Temperature> temperature = tempDetailModel.getTemperatureDayList(date);
            if (temperature != null) {
                e.onNext(temperature);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置图表中的数据
     */
    private void setChartData(List<Temperature> temperatureList) {
        // The observer already routes empty lists to initData; this check also guards direct
        // calls.
        if (!temperatureList.isEmpty()) {
            SparseArray<Temperature> dataArray = screeningIntervalData(temperatureList);
            // First slot with a non-zero value, used as the initial selection; -1 while none is
            // found.
            int fistIndex = -1;
            chartSparseArray = new SparseArray<>();
            ArrayList<TempChartEntry> entries = new ArrayList<TempChartEntry>();
            // A day has 48 half-hour slots. Empty slots add no entry, so the list is sparse and
            // each entry carries its own position.
            for (int i = 0; i < 48; i++) {
                Temperature temperature = dataArray.get(i);
                if (temperature != null) {
                    int value = temperature.getValue();
                    if (fistIndex == -1 && value != 0) {
                        fistIndex = i;
                    }
                    TempChartEntry chartEntry = new TempChartEntry();
                    chartEntry.setPosition(i);
                    chartEntry.setValue(value);
                    chartEntry.setTemperature(temperature);
                    entries.add(chartEntry);
                    chartSparseArray.put(i, chartEntry);
                }
            }
            mView.showDayChartData(entries);
            // Math.max makes a day with only zero values select slot 0.
            setChartSelectedData(Math.max(fistIndex, 0));
        }
    }

    /**
     * 筛选数据
     */
    private SparseArray<Temperature> screeningIntervalData(List<Temperature> temperatureList) {
        SparseArray<Temperature> dataSparse = new SparseArray<>();
        // Extremes run over the whole day, not per slot, and feed the max/min display at the end.
        int maxValue = 0;
        int minValue = 0;
        int index = -1;
        for (int i = 0, size = temperatureList.size(); i < size; i++) {
            Temperature temperature = temperatureList.get(i);
            int value = temperature.getValue();
            long timestamp = temperature.getTimestamp();
            //每30分钟的数据
            int second30 = (int) Math.floor(Arith.div((int) Math.floor(timestamp / 60f), 30.0));
            // The first reading seeds both extremes. A later reading in a different slot from the
            // previous reading overwrites that slot. One in the same slot replaces it only if it
            // beats the day's max or min so far.
            if (i == 0) {
                //第一条数据存入
                maxValue = value;
                minValue = value;
                dataSparse.put(second30, temperature);
            } else {
                //30分钟的索引
                if (index != second30) {
                    //不存在索引，存入
                    dataSparse.put(second30, temperature);
                } else if (maxValue < value || minValue > value) {
                    //存在索引，但是有更大或更小的值
                    dataSparse.put(second30, temperature);
                }
                // The extremes update after the slot decision, so the comparison above uses values
                // that exclude the current reading.
                if (maxValue < value) {
                    maxValue = value;
                }
                if (minValue > value) {
                    minValue = value;
                }
            }
            // The slot of this reading is kept so the next reading can tell whether it stays in
            // the same slot.
            index = second30;
        }
        //显示最大最小值
        String maxStr;
        String minStr;
        // Converted the same way as the selected value, with the unit string appended.
        if (metric) {
            maxStr = Utils.celsiusForm(maxValue) + unitStr;
            minStr = Utils.celsiusForm(minValue) + unitStr;
        } else {
            maxStr = Utils.celsius2Fahrenheit(maxValue) + unitStr;
            minStr = Utils.celsius2Fahrenheit(minValue) + unitStr;
        }
        mView.showTvTemperatureValue(maxStr, minStr);
        return dataSparse;
    }

    /**
     * One observer serves every getDayData call, so each new subscription replaces the previous
     * one's handle.
     */
    private Observer<List<Temperature>> observer = new Observer<List<Temperature>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // Disposes an earlier load that is still running, so its result is no longer delivered
            // after a newer date is requested.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Temperature> temperatureList) {
            // A non-empty list draws the chart before it fills the list; an empty one resets every
            // display.
            if (!temperatureList.isEmpty()) {
                setChartData(temperatureList);
                mView.showListTemperatureValue(temperatureList);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors only release the subscription, and the view keeps its current content.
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

    //监听设备采集状态
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte devRequestCommand) {

        }

        @Override
        public void onReceive(byte devReceiveCommand, Object object) {
            // Only command 51 is handled. Its payload is cast to DataCollectStateReturn, and state
            // 0 makes the handler call stopCollect.
            if (devReceiveCommand == 51) {
                DataCollectStateReturn dataCollectStateReturn = (DataCollectStateReturn) object;
                if (dataCollectStateReturn.getState() == 0) {
                    handler.sendEmptyMessage(WHAT_COLLECT_STATE);
                }
                ALog.d(TAG, "onReceive: 接收到采集状态 dataCollectStateReturn = " + dataCollectStateReturn);
            }
        }
    };
}
