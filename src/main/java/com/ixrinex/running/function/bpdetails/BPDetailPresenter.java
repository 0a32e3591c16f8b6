/*
 * Runs a blood-pressure detail screen that shows one selected day at a time. It keeps that day in
 * currentDate, loads its records from BPDetailModel on an IO thread and passes them to the view on
 * the main thread. It also listens for device command callbacks, and when a collection-stopped
 * state arrives it hands off to the main looper so the view stops collecting. onLoadData must run
 * first, because it sets currentDate and preferencesHelper and registers the listener that
 * detachView later removes.
 */
package com.ixrinex.running.function.bpdetails;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.ixrinex.data.bean.Pressure;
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

public class BPDetailPresenter implements BPDetailContract.Presenter {

    private static final String TAG = BPDetailPresenter.class.getSimpleName();

    private BPDetailContract.View mView;

    private final int WHAT_COLLECT_STATE = 0;     // 数据采集状态
    /**
     * This handler is bound to the main looper, so mView.stopCollect runs on the UI thread
     * whatever thread onReceive is called on.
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

    private BPDetailModel bpDetailModel;

    private PreferencesHelper preferencesHelper;
    private String            currentDate;

    public BPDetailPresenter(BPDetailContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);

        bpDetailModel = new BPDetailModel();
    }

    @Override
    public void onLoadData() {
        // Every screen starts on today's date, in the same string form that setDateNext and
        // updateBPValue compare against.
        currentDate = BtPactUtil.getCurDateStr();
        // 注册接收观察者，接收设备的返回状态数据。
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        preferencesHelper = PreferencesHelper.getInstance();

        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Showing the screen posts an EventFrontSynch carrying 0x1C. onInvisibleChange posts 0x0
        // when the screen is hidden.
        EventFrontSynch frontSynch = new EventFrontSynch(0x1C);
        EventBus.getDefault().post(frontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch frontSynch = new EventFrontSynch(0x0);
        EventBus.getDefault().post(frontSynch);
    }

    @Override
    public void setDatePrevious() {
        // There is no lower bound, so the user can keep stepping back a day at a time.
        String strPreviousTime = Utils.getSubtractDay(currentDate);
        currentDate = strPreviousTime;
        setDateString(strPreviousTime);
        getDayData(strPreviousTime);
    }

    @Override
    public void setDateNext() {
        // The user cannot move past today: a toast is shown and currentDate stays as it is.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }

        String strNextTime = Utils.getAddDay(currentDate);
        currentDate = strNextTime;
        setDateString(strNextTime);
        getDayData(strNextTime);
    }

    @Override
    public void measure(boolean enable) {
        // If the function config has bit 0x10000000 set, a typed HealthDetect request carries the
        // enable flag. Otherwise only a start command exists, so a request to disable sends
        // nothing.
        if ((preferencesHelper.getFunctionConfig() & 0x10000000) != 0) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.BLOOD_PRESSURE);
            healthDetect.setEnable(enable);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else {
            if (enable) {
                BTCommandManager.getInstance().command_a2d_healthDetect();
            } // 关闭检测
        }
    }

    @Override
    public void updateBPValue() {
        // New readings only refresh the list when the screen is showing today. Past days are left
        // as they are.
        String curDateStr = BtPactUtil.getCurDateStr();
        if (curDateStr.equals(currentDate)) {
            getDayData(curDateStr);
        }
    }

    @Override
    public void detachView() {
        // 解注册接收观察者
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * Only key 42 is handled. Its payload is cast to DataCollectStateReturn, and a state of 0
     * queues the stop message for the main thread.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte key) {
        }

        @Override
        public void onReceive(byte key, Object object) {
            // 设备采集状态变化
            if (key == 42) {
                DataCollectStateReturn dataCollectStateReturn = (DataCollectStateReturn) object;
                if (dataCollectStateReturn.getState() == 0) {
                    handler.sendEmptyMessage(WHAT_COLLECT_STATE);
                }

                ALog.d(TAG, "onReceive: 接收到采集状态 dataCollectStateReturn = " + dataCollectStateReturn);
            }
        }
    };

    /**
     * Builds the date label as year, month and day joined by slashes. The month and day go through
     * Utils.formatTimeString.
     */
    private void setDateString(String date) {
        Date currentDate = BtPactUtil.str2Date(date);
        String strData = "" + DateTools.getYear(currentDate)
                + '/' + Utils.formatTimeString(DateTools.getMonth(currentDate))
                + '/' + Utils.formatTimeString(DateTools.getDay(currentDate));
        mView.showTvDate(strData);
    }

    /**
     * Shows placeholders when a day has no records: the default value on both sides of a slash,
     * zero progress, "00:00" and an empty list.
     */
    private void initData() {
        String value = UIUtils.getString(R.string.home_default_value) + '/' + UIUtils.getString(R.string.home_default_value);
        mView.showLastProgressView(0, 0, value);
        mView.showLastTime("00:00");
        mView.showListBPValue(new ArrayList<>());
    }

    /**
     * 获取当天血压数据
     */
    private Observer<List<Pressure>> observer = new Observer<List<Pressure>>() {

        // A single observer instance is reused for every query. It keeps the latest subscription
        // so the previous one can be cancelled.
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // A new subscription disposes one that is still running. When dates change quickly,
            // only the newest query's result reaches the view.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Pressure> list) {
            // An empty list resets the view to placeholders, so the previous day's values do not
            // stay on screen.
            if (!list.isEmpty()) {
                showDayData(list);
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

    private void getDayData(String date) {
        // The query runs on Schedulers.io() and the result arrives on the main thread. A null list
        // emits nothing, which leaves the view unchanged.
        Observable.create((ObservableOnSubscribe<List<Pressure>>) e -> {
            List<Pressure> bpDayList = bpDetailModel.getBPDayList(date);
            if (bpDayList != null) {
                e.onNext(bpDayList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(observer);
    }

    /**
     * 显示当天的数据
     *
     * @param list 数据
     */
    private void showDayData(List<Pressure> list) {
        if (!list.isEmpty()) {
            // The model sorts records newest first, so the first element is the latest reading for
            // the header.
            Pressure pressure = list.get(0);
            int lowValue = pressure.getLowValue();
            int highValue = pressure.getHighValue();
            String value = highValue + "/" + lowValue;

            int timestamp = pressure.getTimestamp();
            // The timestamp is treated as minutes into the day. For example, 615 gives hour
            // floor(615/60)=10 and minute 615%60=15, shown as the two formatted parts joined by a
            // colon.
            int hour = (int) Math.floor((float) timestamp / 60f);
            int minute = timestamp % 60;
            String time = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
            mView.showLastProgressView(lowValue, highValue, value);
            mView.showLastTime(time);

            mView.showListBPValue(list);
        }
    }

    /**
     * 十分钟筛选数据
     *
     * @param list 数据
     * @return 筛选之后
     */
    private SparseArray<Pressure> screeningIntervalData(List<Pressure> list) {
        // Records are grouped by timestamp divided by 10 and cast to int, and each key keeps one
        // record. The first record seeds the key and the running high and low.
        SparseArray<Pressure> pressureSparseArray = new SparseArray<>();
        int listSize = list.size();
        int oldKey = -1;
        int oldHighValue = 0;
        int oldLowValue = 0;
        for (int i = 0; i < listSize; i++) {
            Pressure pressure = list.get(i);
            int highValue = pressure.getHighValue();
            int lowValue = pressure.getLowValue();
            int newKey = (int) Arith.div(pressure.getTimestamp(), 10.0);
            if (i == 0) {
                pressureSparseArray.put(newKey, pressure);
                oldKey = newKey;
                oldHighValue = highValue;
                oldLowValue = lowValue;
                continue;
            }
            // A new key always stores its first record. Within the same key, a later record
            // replaces the stored one if its high is above the running maximum or its low is below
            // the running minimum.
            if (oldKey != newKey) {
                oldKey = newKey;
                pressureSparseArray.put(newKey, pressure);
            } else if (oldHighValue < highValue || oldLowValue > lowValue) {
                pressureSparseArray.put(newKey, pressure);
            }
            // The running maximum high and minimum low are updated after every record and are not
            // reset when the key changes.
            oldHighValue = Math.max(oldHighValue, highValue);
            oldLowValue = Math.min(oldLowValue, lowValue);

        }
        return pressureSparseArray;
    }
}
