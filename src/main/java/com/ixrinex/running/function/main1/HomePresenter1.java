/*
 * Drives a home dashboard screen that shows today's steps plus optional cards for sport distance,
 * sleep, heart rate, blood pressure, blood oxygen and body temperature. When the screen becomes
 * visible, a bitmask from preferences decides which cards exist, the card list is built and handed
 * to the view, and every metric for the current date is read from HomeModel1 on the io scheduler.
 * Values pushed in later through the update methods are dropped unless their date matches
 * currentDate, then re-emitted on a new thread. All results land on the main thread in one shared
 * observer per metric, which formats the value and patches the matching card kept in a SparseArray
 * keyed by card type. A registered system time listener reloads every metric when the date
 * changes.
 */
package com.ixrinex.running.function.main1;

import android.util.SparseArray;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.callback.CallbackTimeChange;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.ISystemTimeListener;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.DeviceFunctionUtils;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter side of HomeContract1; onVisibleChange has to run before card results arrive, because
 * the set...Data methods read sparseArray entries that only initListData creates.
 */
public class HomePresenter1 implements HomeContract1.Presenter {
    private static final String TAG = "HomePresenter";
    private HomeContract1.View homeView;
    /**
     * Source of the per-date reads; every call on it is made inside the io-scheduler lambdas of
     * the get... methods, never on the main thread.
     */
    private HomeModel1       homeMode;
    /**
     * 全天图表数据总数 1440 1440个点
     */
    private final int                 CHART_TOTAL = 1440;
    /**
     * Maps card type (0 sport, 1 sleep, 2 heart rate, 3 blood pressure, 4 oxygen, 5 temperature)
     * to its HomeItem; the items put here are the same instances added to the list passed to
     * showHomeList, so the setters patch those instances and pass them back with their row index.
     */
    private       SparseArray<HomeItem> sparseArray;
    /**
     * Date string from BtPactUtil.getCurDateStr, set on each visible change and each system time
     * change; it is the query key for the model and the filter for pushed updates, and it is null
     * until the first onVisibleChange, so pushed updates with a non-null date are discarded before
     * then.
     */
    private       String              currentDate;
    private       PreferencesHelper   preferencesHelper;
    /**
     * 是否有运动
     */
    private       boolean             showSport   = false;
    /**
     * 是否有睡眠
     */
    private       boolean             showSleep   = false;
    /**
     * 是否有心率
     */
    private       boolean             showHR      = false;
    /**
     * 是否有血压
     */
    private       boolean             showBP      = false;
    /**
     * 是否有实时血氧数据
     */
    private       boolean             showBO      = false;
    /**
     * 是否有体温
     */
    private       boolean             showTemp    = false;

    /**
     * Hands itself to the view through setPresenter before anything else, then creates the model
     * and caches the preferences singleton used for units, goals and the module bitmask.
     */
    public HomePresenter1(HomeContract1.View homeView) {
        this.homeView = homeView;
        this.homeView.setPresenter(this);
        homeMode = new HomeModel1();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // The same iSystemTimeListener instance is removed in detachView, so the field must not be
        // replaced between the two calls.
        CallbackTimeChange.getInstance().registerListener(iSystemTimeListener);// 注册时间监听
    }

    @Override
    public void onVisibleChange() {
        // The date is refreshed first so that both the queries in loadData and the filter in the
        // update methods use the current day.
        currentDate = BtPactUtil.getCurDateStr();
        // Must precede loadData: the setters look up cards in sparseArray, which initListData
        // replaces here together with the show flags.
        initListData();
        loadData();
        // 请求前台同步
        EventFrontSynch eventFrontSynch = new EventFrontSynch(511, true);
        // Code 511 with flag true is posted for subscribers elsewhere on the bus;
        // onInvisibleChange posts the counterpart event.
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {
        // 离开页面停止历史同步
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0x00);
        // Posted on every visibility loss; no listener is removed here, so date changes still
        // trigger reloads until detachView runs.
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void updateSteps(Steps steps) {
        // 不是当前日期数据抛弃
        if (!steps.getDate().equals(currentDate)) {
            return;
        }
        // The accepted object is re-emitted on a fresh thread and delivered on the main thread to
        // stepsObserver, the same observer getSteps uses, so pushed and loaded steps share one
        // formatting path; steps have no visibility flag to pass.
        Observable
                .create((ObservableOnSubscribe<Steps>) e -> {
                    e.onNext(steps);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    @Override
    public void updateHeartRate(HeartRate heartRate) {
        // 不是当前日期数据抛弃
        if (!heartRate.getDate().equals(currentDate)) {
            return;
        }
        // Same pattern as updateSteps; hrObserver then drops the value when the heart rate card is
        // hidden.
        Observable
                .create((ObservableOnSubscribe<HeartRate>) e -> {
                    e.onNext(heartRate);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    @Override
    public void updatePressure(Pressure pressure) {
        // 不是当前日期数据抛弃
        if (!pressure.getDate().equals(currentDate)) {
            return;
        }
        // Same pattern as updateSteps; pressureObserver drops the value unless showBP is set.
        Observable
                .create((ObservableOnSubscribe<Pressure>) e -> {
                    e.onNext(pressure);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    @Override
    public void updateOxygen(Oxygen oxygen) {
        // 不是当前日期数据抛弃
        if (!oxygen.getDate().equals(currentDate)) {
            return;
        }

        // Same pattern as updateSteps; oxygenObserver drops the value unless showBO is set.
        Observable
                .create((ObservableOnSubscribe<Oxygen>) e -> {
                    e.onNext(oxygen);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    @Override
    public void updateTemperature(Temperature temperature) {
        // 不是当前日期数据抛弃
        if (!temperature.getDate().equals(currentDate)) {
            return;
        }

        // Same pattern as updateSteps; temperatureObserver drops the value unless showTemp is set.
        Observable
                .create((ObservableOnSubscribe<Temperature>) e -> {
                    e.onNext(temperature);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    @Override
    public void updateSport(Sport sport) {
        // The pushed Sport is neither used nor date-checked; the whole list for currentDate is
        // reread so the card shows the day's summed distance rather than one session.
        getSport(currentDate);
    }

    @Override
    public String getDateStr() {
        // Null until the first onVisibleChange.
        return currentDate;
    }

    /**
     * One observer instance serves every steps subscription; each onSubscribe overwrites
     * disposable, so the stored handle belongs to the most recent subscription.
     */
    private Observer<Steps> stepsObserver = new Observer<Steps>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Steps steps) {
            // Shown regardless of the module bitmask, since the step progress view is not one of
            // the optional cards.
            setStepsData(steps);
        }

        @Override
        public void onError(Throwable e) {
            // Errors only dispose the latest handle; nothing is reported to the view, so the
            // previous values stay on screen.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

        }

        @Override
        public void onComplete() {
            // The reference is cleared only if the subscription already reports disposed;
            // otherwise it stays until the next onSubscribe replaces it.
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    /**
     * Shared by every getSleep call, with the same disposable handling as stepsObserver.
     */
    private Observer<List<Sleep>> sleepObserver = new Observer<List<Sleep>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> sleepList) {
            // The flag check keeps setSleepData from reading sparseArray key 1, which exists only
            // when the sleep card was built.
            if (showSleep)
                setSleepData(sleepList);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    private Observer<HeartRate> hrObserver = new Observer<HeartRate>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(HeartRate hr) {
            // Key 2 exists only when showHR was set by initListData, hence the check.
            if (showHR)
                setHeartRateData(hr);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    private Observer<Pressure> pressureObserver = new Observer<Pressure>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Pressure pressure) {
            // Key 3 exists only when showBP was set by initListData, hence the check.
            if (showBP)
                setPressureData(pressure);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };


    private Observer<Oxygen> oxygenObserver = new Observer<Oxygen>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Oxygen oxygen) {
            // Key 4 exists only when showBO was set by initListData, hence the check.
            if (showBO)
                setOxygenData(oxygen);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    private Observer<Temperature> temperatureObserver = new Observer<Temperature>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Temperature temperature) {
            // Key 5 exists only when showTemp was set by initListData, hence the check.
            if (showTemp)
                setTempData(temperature);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    private Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sport> sports) {
            // Key 0 exists only when showSport was set by initListData, hence the check.
            if (showSport)
                setSportData(sports);
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

        }

        @Override
        public void onComplete() {
            if (disposable != null && disposable.isDisposed()) {
                disposable = null;
            }
        }
    };

    @Override
    public void detachView() {
        // Counterpart of onLoadData; unregistering the same instance stops date-change reloads.
        CallbackTimeChange.getInstance().unregisterListener(iSystemTimeListener);  //移除时间监听
    }

    /**
     * Kept in a field so registerListener and unregisterListener receive the same object.
     */
    private ISystemTimeListener iSystemTimeListener = new ISystemTimeListener() {

        @Override
        public void onChange() {//sys date change
            // 获取更新时间-日期
            currentDate = BtPactUtil.getCurDateStr();
            // Reloads every metric for the new date without calling initListData, so the cards and
            // show flags from the last visible change are reused.
            loadData();
        }

    };

    /**
     * 加载当前日期的全部数据
     */
    private void loadData() {
        // Goal and distance unit reach the view synchronously; the seven reads below then run on
        // the io scheduler and their results may reach the main thread in any order.
        initGoalSteps();
        getSteps(currentDate);
        getSleep(currentDate);
        getHeartRate(currentDate);
        getPressure(currentDate);
        getOxygen(currentDate);
        getTemp(currentDate);
        getSport(currentDate);
    }

    /**
     * 初始化列表数据
     */
    private void initListData() {
        // Read once here and used for the sport distance unit and the temperature unit and icon.
        boolean isMetricSystem = preferencesHelper.isMetricSystem();
        ArrayList<HomeItem> homeItemList = new ArrayList<>();
        // A fresh map replaces the previous one on every call, in step with the show flags
        // recomputed below.
        sparseArray = new SparseArray<>();
        int functionConfig = preferencesHelper.getHomeModule();
        // Each bit enables one card; e.g. 45 (binary 101101) sets bits 0, 2, 3 and 5, enabling
        // heart rate, oxygen, sleep and temperature while blood pressure and sport stay hidden.
        showHR = (functionConfig & 1) != 0;             // 心率
        showBP = (functionConfig & 1 << 1) != 0;        // 血压
        showBO = (functionConfig & 1 << 2) != 0;        // 血氧
        showSleep = (functionConfig & 1 << 3) != 0;     // 睡眠
        showSport = (functionConfig & 1 << 4) != 0;     // 运动
        showTemp = (functionConfig & 1 << 5) != 0;      // 体温
        // Placeholder every card shows until data arrives; the sleep, heart rate, pressure, oxygen
        // and temperature setters fall back to it for zero values.
        String zero = UIUtils.getString(R.string.home_default_value);
        // 运动
        if (showSport) {
            String unit = UIUtils.getString(isMetricSystem ? R.string.unit_km : R.string.unit_mile);
            int type = 0;
            HomeItem sport = new HomeItem();
            sport.setHomeType(0);
            sport.setType(type);
            sport.setName(UIUtils.getString(R.string.home_sport));
            sport.setImgResId(R.mipmap.home_item_sport);
            sport.setTimestamp(DateTools.millis());
            sport.setValue(zero);
            sport.setUnit(unit);
            homeItemList.add(sport);
            sparseArray.put(type, sport);
        }
        if (showSleep) {
            String unit = UIUtils.getString(R.string.home_sleep_unit);
            int type = 1;
            HomeItem sleep = new HomeItem();
            sleep.setHomeType(0);
            sleep.setName(UIUtils.getString(R.string.home_sleep));
            sleep.setImgResId(R.mipmap.home_item_sleep);
            sleep.setTimestamp(DateTools.millis());
            sleep.setType(type);
            sleep.setValue(zero);
            sleep.setUnit(unit);
            homeItemList.add(sleep);
            sparseArray.put(type, sleep);
        }
        if (showHR) {
            String unit = UIUtils.getString(R.string.home_hr_unit);
            int type = 2;
            HomeItem hr = new HomeItem();
            hr.setHomeType(0);
            hr.setType(type);
            hr.setName(UIUtils.getString(R.string.home_hr));
            hr.setImgResId(R.mipmap.home_item_hr);
            hr.setTimestamp(DateTools.millis());
            hr.setValue(zero);
            hr.setUnit(unit);
            homeItemList.add(hr);
            sparseArray.put(type, hr);
        }
        if (showBP) {
            String unit = UIUtils.getString(R.string.home_bp_unit);
            int type = 3;
            HomeItem bp = new HomeItem();
            bp.setHomeType(0);
            bp.setType(type);
            bp.setName(UIUtils.getString(R.string.home_bp));
            bp.setImgResId(R.mipmap.home_item_bp);
            bp.setTimestamp(DateTools.millis());
            bp.setValue(zero);
            bp.setUnit(unit);
            homeItemList.add(bp);
            sparseArray.put(type, bp);
        }
        // The oxygen card gets no unit; setOxygenData appends a percent sign to the value text
        // instead.
        if (showBO) {
            int type = 4;
            HomeItem bo = new HomeItem();
            bo.setHomeType(0);
            bo.setType(type);
            bo.setName(UIUtils.getString(R.string.home_bo));
            bo.setImgResId(R.mipmap.home_item_bo);
            bo.setTimestamp(DateTools.millis());
            bo.setValue(zero);
            homeItemList.add(bo);
            sparseArray.put(type, bo);
        }
        if (showTemp) {
            String tempUint;
            int resId;
            if (isMetricSystem) {
                tempUint = UIUtils.getString(R.string.unit_celsius); // ℃
                resId = R.mipmap.home_item_temp_c;
            } else {
                tempUint = UIUtils.getString(R.string.unit_fahrenheit); // ℉
                resId = R.mipmap.home_item_temp_f;
            }
            // The card title depends on DeviceFunctionUtils.deviceNotIsRing over the stored
            // function config: home_temp when it returns true, home_temp1 otherwise.
            boolean notIsRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
            String temp = UIUtils.getString(R.string.home_temp);
            if (!notIsRing) {
                temp = UIUtils.getString(R.string.home_temp1);
            }
            int type = 5;
            HomeItem temperature = new HomeItem();
            temperature.setHomeType(0);
            temperature.setType(type);
            temperature.setName(temp);
            temperature.setImgResId(resId);
            temperature.setTimestamp(DateTools.millis());
            temperature.setValue(zero);
            temperature.setUnit(tempUint);
            homeItemList.add(temperature);
            sparseArray.put(type, temperature);
        }

        // This entry uses home type 1, has no sparseArray key and is appended last, so it shifts
        // no card index.
        if (ConfigUtils.getConfigModuleManage()) {
            HomeItem moduleManage = new HomeItem();
            moduleManage.setHomeType(1);
            homeItemList.add(moduleManage);
        }
        homeView.showHomeList(homeItemList);
    }

    /**
     * 获取目标步数
     */
    private void initGoalSteps() {
        // Goal and unit label are read from preferences on each load, so changes made elsewhere
        // appear on the next visible or date change.
        int targetStep = preferencesHelper.getGoalSteps();
        homeView.showStepsGoal(targetStep);
        String mileUnit = preferencesHelper.isMetricSystem() ? UIUtils.getString(R.string.unit_km) : UIUtils.getString(R.string.unit_mile);
        homeView.showDistanceUnit(mileUnit);
    }

    /**
     * 读取步数数据
     */
    private void getSteps(String date) {
        Observable
                .create((ObservableOnSubscribe<Steps>) emitter -> {
                    // RxJava 2 rejects null emissions, so a missing record becomes an empty Steps
                    // carrying the date and stepsObserver still receives a value for the day.
                    Steps steps = homeMode.getSteps(date);
                    if (steps == null) {
                        steps = new Steps();
                        steps.setDate(date);
                    }
                    // 最终数据
                    emitter.onNext(steps);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    /**
     * 读取睡眠数据
     */
    private void getSleep(String date) {
        Observable
                .create((ObservableOnSubscribe<List<Sleep>>) emitter -> {
                    // The list goes to the observer as returned; setSleepData treats an empty list
                    // as zero sleep.
                    List<Sleep> sleepList = homeMode.getSleepList(date);
                    emitter.onNext(sleepList);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sleepObserver);
    }

    /**
     * 读取心率数据
     */
    private void getHeartRate(String date) {
        Observable.create((ObservableOnSubscribe<HeartRate>) emitter -> {
                    // Same null substitution as getSteps, so the heart rate card is refreshed even
                    // for a day without readings.
                    HeartRate hr = homeMode.getHeartRate(date);
                    if (hr == null) {
                        hr = new HeartRate();
                        hr.setDate(date);
                    }
                    HeartRate finalHr = hr;
                    emitter.onNext(finalHr);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    /**
     * 血压数据
     */
    private void getPressure(String date) {
        Observable
                .create((ObservableOnSubscribe<Pressure>) emitter -> {
                    // Same null substitution as getSteps; setPressureData then shows the
                    // placeholder if either value is zero.
                    Pressure pressure = homeMode.getPressure(date);
                    if (pressure == null) {
                        pressure = new Pressure();
                        pressure.setDate(date);
                    }
                    Pressure finalPressure = pressure;
                    emitter.onNext(finalPressure);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    /**
     * 血氧数据
     */
    private void getOxygen(String date) {
        Observable
                .create((ObservableOnSubscribe<Oxygen>) emitter -> {
                    // Same null substitution as getSteps; setOxygenData shows the placeholder for
                    // a zero value.
                    Oxygen oxygen = homeMode.getOxygen(date);
                    if (oxygen == null) {
                        oxygen = new Oxygen();
                        oxygen.setDate(date);
                    }
                    Oxygen finalOxygen = oxygen;
                    emitter.onNext(finalOxygen);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    /**
     * 读取体温数据
     */
    private void getTemp(String date) {
        Observable
                .create((ObservableOnSubscribe<Temperature>) emitter -> {
                    // Same null substitution as getSteps; setTempData shows the placeholder for a
                    // zero value.
                    Temperature temperature = homeMode.getTemperature(date);
                    if (temperature == null) {
                        temperature = new Temperature();
                        temperature.setDate(date);
                    }
                    Temperature finalTemperature = temperature;
                    emitter.onNext(finalTemperature);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    /**
     * 读取当天的运动数据
     */
    private void getSport(String date) {
        Observable
                .create((ObservableOnSubscribe<List<Sport>>) emitter -> {
                    // Holds every session stored for the date; setSportData sums their distances.
                    List<Sport> sports = homeMode.getSport(date);
                    emitter.onNext(sports);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sportObserver);
    }

    /**
     * 设置步数数据
     */
    private void setStepsData(Steps steps) {
        int step = steps.getSteps();
        int distance = steps.getDistance();
        int calorie = steps.getCalorie();
        int sportTime = steps.getTime();
        // 运动数据
        homeView.showProgressView(step, distance, sportTime, calorie);

        // 主界面－行程显示数据
        String distanceText;
        boolean isMetric = preferencesHelper.isMetricSystem();
        if (isMetric) {
            // Metric distance in metres is divided by 1000 to two decimals, e.g. 2500 gives 2.5
            // km; imperial goes through Utils.m2mile.
            distanceText = Arith.divRoundDown(distance, 1000.0, 2) + "";
        } else {
            distanceText = Utils.m2mile(distance) + "";
        }

        // Calorie value is divided by 1000 with no decimals and cast to int, e.g. 45000 gives 45.
        String caloriesText = (int) Arith.divRoundDown(calorie, 1000.0, 0) + "";

        // Minutes are split into hours and remainder, e.g. 135 gives hour 2 and minutes 15, each
        // formatted by Utils.formatTimeString and joined with a colon.
        int hour = (int) Math.floor(sportTime / 60.0F);
        int minutes = sportTime % 60;
        String timeText = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minutes);
        homeView.showStepsView(step, distanceText, timeText, caloriesText);
    }

    /**
     * 设置运动的数据
     */
    private void setSportData(List<Sport> sports) {
        // Total distance in metres over all sessions; an empty list gives 0.
        int distance = 0;
        for (Sport sport : sports) {
            distance += sport.getDistance();
        }
        String time = currentDate;
        String value = "";
        String unit = "";
        boolean isMetric = preferencesHelper.isMetricSystem();
        if (!isMetric) {
            value += Utils.m2mile(distance);
            unit = UIUtils.getString(R.string.unit_mile);
        } else {
            value += Arith.divRoundDown(distance, 1000.0, 2);
            unit = UIUtils.getString(R.string.unit_km);
        }
        // The row index comes from the ascending-key layout set up in initListData, and the
        // timestamp is currentDate parsed by BtPactUtil.str2Date.
        int index = sparseArray.indexOfKey(0);
        HomeItem ceil = sparseArray.get(0);
        ceil.setTimestamp(BtPactUtil.str2Date(time).getTime());
        ceil.setValue(value);
        ceil.setUnit(unit);
        homeView.showSportView(ceil, index);
    }

    /**
     * 设置睡眠的数据
     */
    private void setSleepData(List<Sleep> sleepList) {
        int deepSleep = 0;
        int shallowSleep = 0;
        // 如果为空默认为0
        if (!sleepList.isEmpty()) {
            // Each record starts a mode at a minute of the day that lasts until the next record,
            // so the final record's mode adds nothing; e.g. (1380, mode 1), (60, mode 2), (300,
            // mode 0) gives 120 deep minutes after the wrap to 1500, then 240 shallow, total 360
            // or 6.0 hours.
            for (int i = 0, len = sleepList.size(); i < len - 1; i++) {
                Sleep sleep1 = sleepList.get(i);
                Sleep sleep2 = sleepList.get(i + 1);
                // 睡眠模式 1 和 2 计入时长, 时间戳为当天分钟数, 跨天加 1440
                int cur = sleep1.getMode();
                int curMinute = sleep1.getTimestamp();
                int nextMinute = sleep2.getTimestamp();
                if (nextMinute < curMinute) {
                    nextMinute += 1440;
                }
                int minute = nextMinute - curMinute;
                if (cur == 1) {
                    deepSleep += minute;
                }
                if (cur == 2) {
                    shallowSleep += minute;
                }
            }
        }
        int sumSleep = deepSleep + shallowSleep; // 深睡 + 浅睡
        double sleep = Arith.divRoundDown(sumSleep, 60.0, 1);
        // A zero total, including a list with zero or one record, shows the placeholder instead of
        // 0.0.
        String sleepText = sleep <= 0 ? UIUtils.getString(R.string.home_default_value) : sleep + "";
        String time = currentDate;
        String unit = UIUtils.getString(R.string.home_sleep_unit);
        int index = sparseArray.indexOfKey(1);
        HomeItem ceil = sparseArray.get(1);
        ceil.setTimestamp(BtPactUtil.str2Date(time).getTime());
        ceil.setValue(sleepText);
        ceil.setUnit(unit);
        homeView.showSleepView(ceil, index);
    }

    /**
     * 设置当日实时的心率数据
     */
    private void setHeartRateData(HeartRate hr) {
        int value = hr.getValue();
        // A value of 0 shows the placeholder; any other value is shown as a plain integer.
        String hrText = value == 0 ? UIUtils.getString(R.string.home_default_value) : value + "";
        String time = currentDate;
        String unit = UIUtils.getString(R.string.home_hr_unit);
        int index = sparseArray.indexOfKey(2);
        HomeItem ceil = sparseArray.get(2);
        ceil.setTimestamp(BtPactUtil.str2Date(time).getTime());
        ceil.setValue(hrText);
        ceil.setUnit(unit);
        homeView.showHeartRateView(ceil, index);
    }

    /**
     * 设置当日实时的血压数据
     */
    private void setPressureData(Pressure pressure) {
        int min = pressure.getLowValue();
        int max = pressure.getHighValue();
        String value = max + "" + "-" + min;
        // Text is high-low, e.g. high 120 and low 80 give "120-80"; if either side is 0 the
        // placeholder is shown instead.
        String pressureText = min == 0 || max == 0 ? UIUtils.getString(R.string.home_default_value) : value + "";
        long timestamp = BtPactUtil.str2Date(currentDate).getTime();
        String unit = UIUtils.getString(R.string.home_bp_unit);
        int index = sparseArray.indexOfKey(3);
        HomeItem ceil = sparseArray.get(3);
        ceil.setTimestamp(timestamp);
        ceil.setValue(pressureText);
        ceil.setUnit(unit);
        homeView.showPressureView(ceil, index);
    }

    /**
     * 设置当日实时的血氧数据
     */
    private void setOxygenData(Oxygen oxygen) {
        int blood = oxygen.getValue();
        // A non-zero reading gets a percent sign, e.g. 98 gives "98 %"; 0 shows the placeholder.
        String oxygenText = blood == 0 ? UIUtils.getString(R.string.home_default_value) : blood + " %";
        String time = currentDate;
        int index = sparseArray.indexOfKey(4);
        HomeItem ceil = sparseArray.get(4);
        ceil.setTimestamp(BtPactUtil.str2Date(time).getTime());
        ceil.setValue(oxygenText);
        homeView.showOxygenView(ceil, index);
    }

    /**
     * 设置当日实时的体温数据
     */
    private void setTempData(Temperature temperature) {
        int value = temperature.getValue();
        boolean isMetricSystem = preferencesHelper.isMetricSystem();
        // Zero shows the placeholder; otherwise the value is formatted by Utils.celsiusForm in
        // metric mode or converted by Utils.celsius2Fahrenheit, with a trailing space, while the
        // unit set in initListData stays unchanged.
        String tempText = value == 0 ? UIUtils.getString(R.string.home_default_value) : isMetricSystem ?
                Utils.celsiusForm(value) + " " : Utils.celsius2Fahrenheit(value) + " ";
        String time = currentDate;
        int index = sparseArray.indexOfKey(5);
        HomeItem ceil = sparseArray.get(5);
        ceil.setTimestamp(BtPactUtil.str2Date(time).getTime());
        ceil.setValue(tempText);
        homeView.showTemperatureView(ceil, index);
    }
}
