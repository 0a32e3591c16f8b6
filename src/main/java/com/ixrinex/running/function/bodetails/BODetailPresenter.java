/*
 * Drives the blood oxygen detail screen for one selected day. onLoadData starts at today,
 * registers the device-command listener and loads that day; the previous and next actions move the
 * date one day, and next stops at today. getDayData runs the model query on an io thread and hands
 * the list to the one shared observer on the main thread, which shows the newest record or resets
 * the view. A collection-state report with state 0 goes through the main-looper handler to stop
 * collecting on the view, and detachView removes the listener.
 */
package com.ixrinex.running.function.bodetails;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.ixrinex.data.bean.Oxygen;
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
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BODetailPresenter implements BODetailContract.Presenter {
    private static final String TAG = "BODetailPresenter";

    private BODetailContract.View mView;

    private BODetailModel boDetailModel;

    /**
     * Date string in BtPactUtil's format, shared by navigation and updateBOValue; it stays null
     * until onLoadData runs.
     */
    private String currentDate;

    private PreferencesHelper preferencesHelper;

    private final int WHAT_COLLECT_STATE = 0;
    /**
     * Bound to the main looper, so stopCollect runs on the main thread whichever thread sends the
     * message.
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
     * The view gets this presenter before any data is loaded; preferencesHelper stays null here
     * and is only assigned in onLoadData.
     */
    public BODetailPresenter(BODetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
        boDetailModel = new BODetailModel();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Posts a sync event with code 28 while the screen is visible; onInvisibleChange posts
        // code 0.
        EventFrontSynch event = new EventFrontSynch(28);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch event = new EventFrontSynch(0);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setDatePrevious() {
        // There is no lower bound, so earlier days can be browsed indefinitely.
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        String curDate = BtPactUtil.getCurDateStr();
        // Compares by string equality, so when today is selected the toast is shown and the date
        // and data stay as they are.
        if (currentDate.equals(curDate)) {
            String text = UIUtils.getString(R.string.date_switch_day_prompt);
            mView.showToast(text);
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    /**
     * Uses preferencesHelper, so onLoadData must have run first. With the flag set, both enabling
     * and disabling are sent; without it, only state true sends the parameterless command and
     * false does nothing.
     */
    @Override
    public void measure(boolean state) {
        // Devices with this function flag support switching blood oxygen detection on and off
        boolean boolFunc = (preferencesHelper.getFunctionConfig() &
                0x10000000) != 0;
        if (boolFunc) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.BLOOD_OXYGEN);
            healthDetect.setEnable(state);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else if (state){
            BTCommandManager.getInstance().command_a2d_healthDetect();
        }
    }

    /**
     * Reloads only when the selected day is today; records for a past day being viewed are not
     * refetched.
     */
    @Override
    public void updateBOValue() {
        String curDate = BtPactUtil.getCurDateStr();
        if (curDate.equals(currentDate)) {
            getDayData(curDate);
        }
    }

    @Override
    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    private void setDateString(String dateStr) {
        // Builds year/month/day, with month and day passed through Utils.formatTimeString, for the
        // date label.
        Date date = BtPactUtil.str2Date(dateStr);
        String dateMString = Utils.formatTimeString(DateTools.getMonth(date));
        String dateDString = Utils.formatTimeString(DateTools.getDay(date));
        String dateString = DateTools.getYear(date) + "/" + dateMString + "/" + dateDString;
        mView.showTvDate(dateString);
    }

    /**
     * Placeholder state for a day with no records: progress 0 with the default text, time "00:00"
     * and an empty list.
     */
    private void initData() {
        String defaultValue = UIUtils.getString(R.string.home_default_value);
        mView.showLastProgressView(0, defaultValue);
        mView.showLastTime("00:00");
        mView.showListBOValue(new ArrayList<>());
    }


    private void getDayData(String dateStr) {
        Observable.<List<Oxygen>>create(emitter -> {
            List<Oxygen> oxygenList = boDetailModel.getBODayList(dateStr);
            // A null list emits nothing and never completes, so the view keeps what it showed
            // before.
            if (oxygenList != null) {
                emitter.onNext(oxygenList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void showDayData(List<Oxygen> oxygenList) {
        // The list is sorted newest first, so index 0 is the latest reading.
        if (!oxygenList.isEmpty()) {
            Oxygen oxygen = oxygenList.get(0);
            int value = oxygen.getValue();
            String valueString = value + "%";
            int timestamp = oxygen.getTimestamp();
            // Treats the timestamp as minutes into the day: 605 gives floor(605/60)=10 and
            // 605%60=5, each formatted and joined with a colon.
            String timeString = Utils.formatTimeString(
                    (int) Math.floor((float) timestamp / 60)) + ":" +
                    Utils.formatTimeString(timestamp % 60);
            mView.showLastProgressView(value, valueString);
            mView.showLastTime(timeString);
            mView.showListBOValue(oxygenList);
        }
    }

    /**
     * One observer serves every getDayData call; a new subscription disposes the previous one if
     * it is still live, so an older pending load is cut off by a newer one.
     */
    private Observer<List<Oxygen>> observer = new Observer<List<Oxygen>>() {
        private Disposable disposable;
        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Oxygen> oxygenList) {
            if (!oxygenList.isEmpty()) {
                showDayData(oxygenList);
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


    // Groups samples by timestamp / 10; a sample replaces the bucket entry when it
    // starts a new bucket or goes beyond the running maximum or minimum
    private SparseArray<Oxygen> screeningIntervalData(List<Oxygen> oxygenLists) {
        SparseArray<Oxygen> oxygenSparseArray = new SparseArray<>();
        // maxValue and minValue run over the whole list and are never reset per bucket.
        int value, maxValue = 0, minValue = 0, sportIndex, lastIndex = -1;
        Oxygen oxygen;
        for (int i = 0, length = oxygenLists.size(); i < length; i++) {
            oxygen = oxygenLists.get(i);
            value = oxygen.getValue();
            // The int cast truncates, so timestamps 3 and 7 share bucket 0 and 15 falls in bucket
            // 1.
            sportIndex = (int) Arith.div(oxygen.getTimestamp(), 10);
            if (i == 0) {
                oxygenSparseArray.put(sportIndex, oxygen);
                maxValue = minValue = value;
            } else {
                // Example: values 95, 97, 96 at timestamps 3, 7, 15; the second sample replaces
                // the first in bucket 0 because 97 exceeds the maximum 95, and the third opens
                // bucket 1.
                if (lastIndex != sportIndex) {
                    oxygenSparseArray.put(sportIndex, oxygen);
                } else if (maxValue < value || minValue > value) {
                    oxygenSparseArray.put(sportIndex, oxygen);
                }
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }
            lastIndex = sportIndex;
        }
        return oxygenSparseArray;
    }

    /**
     * Only onReceive acts; responses are ignored.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {

        @Override
        public void onResponse(byte state) {

        }

        @Override
        public void onReceive(byte cmd, Object object) {
            // Command code 42 carries a DataCollectStateReturn, and only its state 0 stops
            // collection on the view.
            if (cmd == 42) {
                DataCollectStateReturn dataCollectStateReturn = (DataCollectStateReturn) object;
                if (dataCollectStateReturn.getState() == 0) {
                    handler.sendEmptyMessage(WHAT_COLLECT_STATE);
                }
                ALog.d(TAG, "onReceive: 接收到采集状态" +
                        " dataCollectStateReturn = " + dataCollectStateReturn);
            }
        }
    };

}
