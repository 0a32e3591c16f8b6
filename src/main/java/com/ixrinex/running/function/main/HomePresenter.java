/*
 * Drives the home dashboard. When the screen becomes visible it reads the current date string,
 * builds a card list from a bitmask preference, then queries each health metric for that date on
 * an IO thread. Each result goes to a per-metric observer on the main thread, which writes the
 * formatted value into the HomeItem stored in sparseArray under the card's type key and tells the
 * view which list position changed. Live device updates come in through the update methods, are
 * dropped unless dated currentDate, and reuse the same observers. A time-change listener reloads
 * the data for a new date.
 */
package com.ixrinex.running.function.main;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.callback.CallbackTimeChange;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.ISystemTimeListener;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter keeps three pieces of state between calls: the card flags, the current date and
 * the card map. Every formatting method runs on the main thread, because each observer is fed
 * through observeOn(AndroidSchedulers.mainThread()).
 */
public class HomePresenter implements HomeContract.Presenter {
    private static final String TAG = "HomePresenter";

    /**
     * Minutes in a day. setSleepData adds it to a segment end that is numerically smaller than its
     * start.
     */
    private final int CHART_TOTAL = 1440;

    private HomeContract.View homeView;
    /**
     * Used only inside Observable.create bodies that are subscribed on Schedulers.io(), so its
     * reads never run on the calling thread.
     */
    private HomeModel homeMode;
    private PreferencesHelper preferencesHelper;

    /**
     * These card switches are rewritten by initListData on each visibility change. The observers
     * check them before calling a set method, because those methods fetch their card with
     * sparseArray.get(key) and use it straight away.
     */
    private boolean showSport = false;
    private boolean showSleep = false;
    private boolean showHR = false;
    private boolean showBP = false;
    private boolean showBO = false;
    private boolean showTemp = false;
    private boolean showBloodSugar = false;
    private boolean showUricAcid = false;
    private boolean showBloodFat = false;

    /**
     * Holds the date string from BtPactUtil.getCurDateStr(). It stays null until onVisibleChange
     * or a time change sets it. Until then every update call is dropped, since equals(null)
     * returns false.
     */
    private String currentDate;
    /**
     * Maps card types 0 to 8 to the same HomeItem objects that were handed to the view, so the set
     * methods change the shown items in place. The steps item is never stored here.
     */
    private SparseArray<HomeItem> sparseArray;

    /**
     * The view receives this presenter through setPresenter inside the constructor, before any
     * data load can be triggered.
     */
    public HomePresenter(HomeContract.View view) {

        homeView = view;
        view.setPresenter(this);

        homeMode = new HomeModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // Only registration happens here; the first load waits for onVisibleChange. The listener
        // stays registered, even while the screen is hidden, until detachView removes it.
        CallbackTimeChange.getInstance().registerListener(iSystemTimeListener);
    }

    @Override
    public void onVisibleChange() {
        // The date is fixed before the list is built and the data is loaded, so every query, card
        // timestamp and update filter refers to the same day.
        currentDate = BtPactUtil.getCurDateStr();
        // Must run before loadData, because it recreates sparseArray and resets the show flags
        // that the observers and set methods depend on.
        initListData();
        loadData();
        // Posts a sync event on the default EventBus when the screen is shown. onInvisibleChange
        // posts one built with 0 when it is hidden.
        EventFrontSynch synch = new EventFrontSynch(511, true);
        EventBus.getDefault().post(synch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch synch = new EventFrontSynch(0);
        EventBus.getDefault().post(synch);
    }

    @Override
    public void updateSteps(final Steps steps) {
        // Steps dated on any other day are ignored. The record is re-emitted on a new thread and
        // observed on the main thread. This way the shared stepsObserver formats on the UI thread,
        // whichever thread delivered the update.
        if (!steps.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<Steps> emitter) -> {
            emitter.onNext(steps);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    @Override
    public void updateHeartRate(final HeartRate heartRate) {
        // Same date filter and main-thread hop as updateSteps. hrObserver still skips the card
        // when showHR is off, so a reading for a hidden card is discarded.
        if (!heartRate.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<HeartRate> emitter) -> {
            emitter.onNext(heartRate);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    @Override
    public void updatePressure(final Pressure pressure) {
        // A reading dated currentDate is shown even if one of its values is zero. setPressureData
        // then turns it into the placeholder.
        if (!pressure.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<Pressure> emitter) -> {
            emitter.onNext(pressure);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    @Override
    public void updateOxygen(final Oxygen oxygen) {
        // Oxygen readings follow the same path, so only today's values reach oxygenObserver, and
        // only while showBO is set.
        if (!oxygen.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<Oxygen> emitter) -> {
            emitter.onNext(oxygen);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    @Override
    public void updateTemperature(final Temperature temp) {
        // The temperature value is converted for display later, in setTempData, on the main
        // thread, using the unit setting read at that moment.
        if (!temp.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<Temperature> emitter) -> {
            emitter.onNext(temp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    @Override
    public void updateSport(Sport sport) {
        // The incoming record is not used. The whole sport list for currentDate is read again, so
        // the card shows the summed distance of every session instead of just the new one.
        getSport(currentDate);
    }

    @Override
    public void updateBloodSugar(final BloodSugar bloodSugar) {
        // The value passes through unchanged. Scaling by 10 happens only at display time in
        // setBloodSugarData.
        if (!bloodSugar.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<BloodSugar> emitter) -> {
            emitter.onNext(bloodSugar);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver);
    }

    @Override
    public void updateUricAcid(final UricAcid uricAcid) {
        // Uric acid updates reach the card only when the device was bound at the last
        // initListData, since showUricAcid is forced off otherwise.
        if (!uricAcid.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<UricAcid> emitter) -> {
            emitter.onNext(uricAcid);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver);
    }

    @Override
    public void updateBloodFat(final BloodFat bloodFat) {
        // The whole BloodFat record is forwarded, but setBloodFatData reads only its cholesterol
        // value.
        if (!bloodFat.getDate().equals(currentDate)) return;
        Observable.create((ObservableEmitter<BloodFat> emitter) -> {
            emitter.onNext(bloodFat);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver);
    }

    @Override
    public String getDateStr() {
        // Returns null if called before the first onVisibleChange.
        return currentDate;
    }

    @Override
    public void detachView() {
        // Without this call, the object returned by CallbackTimeChange.getInstance() keeps the
        // inner listener, and with it this presenter, and would keep triggering reloads.
        CallbackTimeChange.getInstance().unregisterListener(iSystemTimeListener);
    }

    private void loadData() {
        // The goal and distance unit are pushed first. The ten queries below are separate
        // subscriptions, so their results reach the view in whatever order the IO threads finish,
        // not in call order.
        initGoalSteps();

        getSteps(currentDate);
        getSleep(currentDate);
        getHeartRate(currentDate);
        getPressure(currentDate);
        getOxygen(currentDate);
        getTemp(currentDate);
        getSport(currentDate);
        getBloodSugar(currentDate);
        getUricAcid(currentDate);
        getBloodFat(currentDate);
    }

    private void initListData() {
        // The unit system and bind state are read once per rebuild. Later formatting reads
        // isMetricSystem again on its own.
        boolean metricSystem = preferencesHelper.isMetricSystem();
        boolean isBind = preferencesHelper.isDeviceBind();

        ArrayList<HomeItem> itemList = new ArrayList<>();
        sparseArray = new SparseArray<>();

        // each bit of the home module setting switches one card on
        int module = preferencesHelper.getHomeModule();
        // Example: a module value of 0x0B (1 + 2 + 8) turns on heart rate, blood pressure and
        // sleep and leaves sport and temperature off.
        showHR = (module & 1) != 0;
        showBP = (module & 2) != 0;
        showBO = (module & 4) != 0;
        showSleep = (module & 8) != 0;
        showSport = (module & 0x10) != 0;
        showTemp = (module & 0x20) != 0;

        // The three highest bits count only while a device is bound. Otherwise those cards are
        // forced off even if their bits are set.
        if (isBind) {
            showBloodSugar = (module & 0x40) != 0;
            showUricAcid = (module & 0x80) != 0;
            showBloodFat = (module & 0x100) != 0;
        } else {
            showBloodSugar = false;
            showUricAcid = false;
            showBloodFat = false;
        }

        // Every card starts with this placeholder so it has text before its query completes.
        String defaultValue = UIUtils.getString(R.string.home_default_value);

        // Cards are added in ascending type order from 0 to 8, and each goes into sparseArray
        // under the same number it gets from setType. Keep this order when adding a card, because
        // the set methods rely on it to compute list positions.
        if (showSport) {
            String unit;
            if (metricSystem) {
                unit = UIUtils.getString(R.string.unit_km);
            } else {
                unit = UIUtils.getString(R.string.unit_mile);
            }
            HomeItem sport = new HomeItem();
            sport.setHomeType(0);
            sport.setType(0);
            sport.setName(UIUtils.getString(R.string.home_sport));
            sport.setImgResId(R.mipmap.home_item_sport);
            sport.setTimestamp(DateTools.millis());
            sport.setValue(defaultValue);
            sport.setUnit(unit);
            itemList.add(sport);
            sparseArray.put(0, sport);
        }
        if (showSleep) {
            String unit = UIUtils.getString(R.string.home_sleep_unit);
            HomeItem sleep = new HomeItem();
            sleep.setHomeType(0);
            sleep.setType(1);
            sleep.setName(UIUtils.getString(R.string.home_sleep));
            sleep.setImgResId(R.mipmap.home_item_sleep);
            sleep.setTimestamp(DateTools.millis());
            sleep.setValue(defaultValue);
            sleep.setUnit(unit);
            itemList.add(sleep);
            sparseArray.put(1, sleep);
        }
        if (showHR) {
            String unit = UIUtils.getString(R.string.home_hr_unit);
            HomeItem hr = new HomeItem();
            hr.setHomeType(0);
            hr.setType(2);
            hr.setName(UIUtils.getString(R.string.home_hr));
            hr.setImgResId(R.mipmap.home_item_hr);
            hr.setTimestamp(DateTools.millis());
            hr.setValue(defaultValue);
            hr.setUnit(unit);
            itemList.add(hr);
            sparseArray.put(2, hr);
        }
        if (showBP) {
            String unit = UIUtils.getString(R.string.home_bp_unit);
            HomeItem pressure = new HomeItem();
            pressure.setHomeType(0);
            pressure.setType(3);
            pressure.setName(UIUtils.getString(R.string.home_bp));
            pressure.setImgResId(R.mipmap.home_item_bp);
            pressure.setTimestamp(DateTools.millis());
            pressure.setValue(defaultValue);
            pressure.setUnit(unit);
            itemList.add(pressure);
            sparseArray.put(3, pressure);
        }
        if (showBO) {
            // The oxygen card gets no unit. setOxygenData puts a percent sign into the value text
            // instead.
            HomeItem oxygen = new HomeItem();
            oxygen.setHomeType(0);
            oxygen.setType(4);
            oxygen.setName(UIUtils.getString(R.string.home_bo));
            oxygen.setImgResId(R.mipmap.home_item_bo);
            oxygen.setTimestamp(DateTools.millis());
            oxygen.setValue(defaultValue);
            itemList.add(oxygen);
            sparseArray.put(4, oxygen);
        }
        if (showTemp) {
            int iconRes;
            String unit;
            // Both the unit and the icon follow the metric setting: Celsius when metric,
            // Fahrenheit otherwise.
            if (metricSystem) {
                unit = UIUtils.getString(R.string.unit_celsius);
                iconRes = R.mipmap.home_item_temp_c;
            } else {
                unit = UIUtils.getString(R.string.unit_fahrenheit);
                iconRes = R.mipmap.home_item_temp_f;
            }
            // The title is picked from two strings by whether DeviceFunctionUtils reports, from
            // function config 1, that the device is not a ring.
            boolean show = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
            String name;
            if (show) {
                name = UIUtils.getString(R.string.home_temp);
            } else {
                name = UIUtils.getString(R.string.home_temp1);
            }
            HomeItem temp = new HomeItem();
            temp.setHomeType(0);
            temp.setType(5);
            temp.setName(name);
            temp.setImgResId(iconRes);
            temp.setTimestamp(DateTools.millis());
            temp.setValue(defaultValue);
            temp.setUnit(unit);
            itemList.add(temp);
            sparseArray.put(5, temp);
        }
        if (showBloodSugar) {
            String unit = UIUtils.getString(R.string.home_bs_unit);
            HomeItem bloodSugar = new HomeItem();
            bloodSugar.setHomeType(0);
            bloodSugar.setType(6);
            bloodSugar.setName(UIUtils.getString(R.string.home_blood_sugar));
            bloodSugar.setImgResId(R.mipmap.home_item_bs);
            bloodSugar.setTimestamp(DateTools.millis());
            bloodSugar.setValue(defaultValue);
            bloodSugar.setUnit(unit);
            itemList.add(bloodSugar);
            sparseArray.put(6, bloodSugar);
        }
        if (showUricAcid) {
            String unit = UIUtils.getString(R.string.home_ua_unit);
            HomeItem uricAcid = new HomeItem();
            uricAcid.setHomeType(0);
            uricAcid.setType(7);
            uricAcid.setName(UIUtils.getString(R.string.home_uric_acid));
            uricAcid.setImgResId(R.mipmap.home_item_ua);
            uricAcid.setTimestamp(DateTools.millis());
            uricAcid.setValue(defaultValue);
            uricAcid.setUnit(unit);
            itemList.add(uricAcid);
            sparseArray.put(7, uricAcid);
        }
        if (showBloodFat) {
            String unit = UIUtils.getString(R.string.home_bf_unit);
            HomeItem bloodFat = new HomeItem();
            bloodFat.setHomeType(0);
            bloodFat.setType(8);
            bloodFat.setName(UIUtils.getString(R.string.home_blood_fat));
            bloodFat.setImgResId(R.mipmap.home_item_bf);
            bloodFat.setTimestamp(DateTools.millis());
            bloodFat.setValue(defaultValue);
            bloodFat.setUnit(unit);
            itemList.add(bloodFat);
            sparseArray.put(8, bloodFat);
        }
        // The steps item is always appended last, with homeType 1, and holds no data of its own.
        // Steps numbers reach the view through showStepsView instead.
        HomeItem stepsItem = new HomeItem();
        stepsItem.setHomeType(1);
        itemList.add(stepsItem);

        // Hands the view the same HomeItem objects that sparseArray holds, so the later setters
        // and the adapter share them.
        homeView.showHomeList(itemList);
    }

    /**
     * This is the only observer without a show flag, because the steps item is always present. One
     * instance serves both getSteps and updateSteps, so onSubscribe overwrites disposable with the
     * latest subscription.
     */
    private Observer<Steps> stepsObserver = new Observer<Steps>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Steps o) {
            setStepsData(o);
        }

        @Override
        public void onError(Throwable e) {
            // The ended stream is already released; the field may hold a newer subscription.
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    /**
     * Receives the raw sleep records for the day. The sleep total is worked out in setSleepData,
     * not here.
     */
    private Observer<List<Sleep>> sleepObserver = new Observer<List<Sleep>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> o) {
            // The flag check keeps setSleepData from running when key 1 was never put into
            // sparseArray.
            if (showSleep) {
                setSleepData(o);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    private Observer<HeartRate> hrObserver = new Observer<HeartRate>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(HeartRate heartRate) {
            if (showHR) {
                setHeartRateData(heartRate);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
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
            if (showBP) {
                setPressureData(pressure);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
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
            if (showBO) {
                setOxygenData(oxygen);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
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
            if (showTemp) {
                setTempData(temperature);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    private Observer<BloodSugar> bloodSugarObserver = new Observer<BloodSugar>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {

            disposable = d;
        }

        @Override
        public void onNext(BloodSugar bloodSugar) {
            if (showBloodSugar) {
                setBloodSugarData(bloodSugar);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    private Observer<UricAcid> uricAcidObserver = new Observer<UricAcid>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {

            disposable = d;
        }

        @Override
        public void onNext(UricAcid uricAcid) {
            if (showUricAcid) {
                setUricAcidData(uricAcid);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    private Observer<BloodFat> bloodFatObserver = new Observer<BloodFat>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {

            disposable = d;
        }

        @Override
        public void onNext(BloodFat bloodFat) {
            if (showBloodFat) {
                setBloodFatData(bloodFat);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    /**
     * Fed only by getSport, which both loadData and updateSport call, so every sport refresh
     * delivers a full day's list.
     */
    private Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sport> sportList) {
            if (showSport) {
                setSportData(sportList);
            }
        }

        @Override
        public void onError(Throwable e) {
            disposable = null;
        }

        @Override
        public void onComplete() {
            disposable = null;
        }
    };

    private void getSteps(String date) {
        Observable.create((ObservableEmitter<Steps> emitter) -> {
            Steps steps = homeMode.getSteps(date);
            // A day with no stored record still emits an empty Steps carrying the date. The steps
            // view is then rewritten instead of keeping an earlier day's numbers.
            if (steps == null) {
                steps = new Steps();
                steps.setDate(date);
            }
            emitter.onNext(steps);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    private void getSleep(String date) {
        Observable.create((ObservableEmitter<List<Sleep>> emitter) -> {
            // The list is passed on without a null check or substitution. An empty list ends in
            // the placeholder in setSleepData.
            List<Sleep> list = homeMode.getSleepList(date);
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sleepObserver);
    }

    private void getHeartRate(String date) {
        Observable.create((ObservableEmitter<HeartRate> emitter) -> {
            HeartRate heartRate = homeMode.getHeartRate(date);
            // Just as for steps, a missing record becomes an empty bean for the date, so
            // hrObserver still fires and the card is refreshed.
            if (heartRate == null) {
                heartRate = new HeartRate();
                heartRate.setDate(date);
            }
            emitter.onNext(heartRate);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hrObserver);
    }

    private void getPressure(String date) {
        Observable.create((ObservableEmitter<Pressure> emitter) -> {
            Pressure pressure = homeMode.getPressure(date);
            if (pressure == null) {
                pressure = new Pressure();
                pressure.setDate(date);
            }
            emitter.onNext(pressure);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    private void getOxygen(String date) {
        Observable.create((ObservableEmitter<Oxygen> emitter) -> {
            Oxygen oxygen = homeMode.getOxygen(date);
            if (oxygen == null) {
                oxygen = new Oxygen();
                oxygen.setDate(date);
            }
            emitter.onNext(oxygen);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    private void getTemp(String date) {
        Observable.create((ObservableEmitter<Temperature> emitter) -> {
            Temperature temp = homeMode.getTemperature(date);
            if (temp == null) {
                temp = new Temperature();
                temp.setDate(date);
            }
            emitter.onNext(temp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    private void getSport(String date) {
        Observable.create((ObservableEmitter<List<Sport>> emitter) -> {
            // An empty list reaches setSportData and leaves its distance sum at 0.
            List<Sport> sportList = homeMode.getSport(date);
            emitter.onNext(sportList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sportObserver);
    }

    private void getBloodSugar(String date) {
        Observable.create((ObservableEmitter<BloodSugar> emitter) -> {
            BloodSugar bloodSugar = homeMode.getBloodSugar(date);
            if (bloodSugar == null) {
                bloodSugar = new BloodSugar();
                bloodSugar.setDate(date);
            }
            emitter.onNext(bloodSugar);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver);
    }

    private void getUricAcid(String date) {
        Observable.create((ObservableEmitter<UricAcid> emitter) -> {
            UricAcid uricAcid = homeMode.getUricAcid(date);
            if (uricAcid == null) {
                uricAcid = new UricAcid();
                uricAcid.setDate(date);
            }
            emitter.onNext(uricAcid);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver);
    }

    private void getBloodFat(String date) {
        Observable.create((ObservableEmitter<BloodFat> emitter) -> {
            BloodFat bloodFat = homeMode.getBloodFat(date);
            if (bloodFat == null) {
                bloodFat = new BloodFat();
                bloodFat.setDate(date);
            }
            emitter.onNext(bloodFat);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver);
    }

    /**
     * Each call refreshes currentDate and reloads every metric for that date.
     */
    private ISystemTimeListener iSystemTimeListener = new ISystemTimeListener() {
        @Override
        public void onChange() {
            currentDate = BtPactUtil.getCurDateStr();
            // initListData is not called here, so the card set and the show flags stay as they
            // were at the last visibility change.
            loadData();
        }
    };

    private void initGoalSteps() {
        // The goal is pushed on every load, so a goal changed elsewhere shows after the next
        // visibility or time change.
        int goal = preferencesHelper.getGoalSteps();
        homeView.showStepsGoal(goal);

        String unit;
        // The distance unit label follows the same metric check that setStepsData uses for the
        // number.
        if (preferencesHelper.isMetricSystem()) {
            unit = UIUtils.getString(R.string.unit_km);
        } else {
            unit = UIUtils.getString(R.string.unit_mile);
        }
        homeView.showDistanceUnit(unit);
    }

    private void setStepsData(Steps steps) {
        // All four values are ints from the Steps record. An empty Steps made by getSteps supplies
        // whatever its defaults are.
        int step = steps.getSteps();
        int meter = steps.getDistance();
        int calorie = steps.getCalorie();
        int min = steps.getTime();

        String distance;
        if (preferencesHelper.isMetricSystem()) {
            // Metres become kilometres with two decimals through Arith. For example, 2500 m gives
            // 2.5.
            double km = Arith.divRoundDown(meter, 1000.0, 2);
            distance = km + "";
        } else {
            distance = Utils.m2mile(meter) + "";
        }
        // The calorie count is divided by 1000 with no decimals and cast to int. For example,
        // 45000 gives "45".
        String calories = (int) Arith.divRoundDown(calorie, 1000.0, 0) + "";

        // min is minutes. For example, 125 gives floor(125 / 60f) = 2 and 125 % 60 = 5, and the
        // two parts are joined with a colon after Utils.formatTimeString.
        String time = Utils.formatTimeString((int) Math.floor(min / 60f)) + ":" + Utils.formatTimeString(min % 60);

        homeView.showStepsView(step, distance, time, calories);
    }

    private void setHeartRateData(HeartRate heartRate) {
        int HR = heartRate.getValue();
        String value;
        // A heart rate of 0 is treated as no reading and shows the placeholder.
        if (HR != 0) {
            value = HR + "";
        } else {
            value = UIUtils.getString(R.string.home_default_value);
        }

        String unit = UIUtils.getString(R.string.home_hr_unit);
        // indexOfKey returns the key's rank among the keys present, in sorted order. Because cards
        // were added in ascending type order and steps comes last, that rank is the card's
        // position in the view list. For example, with sport off and sleep on, key 2 has index 1.
        int index = sparseArray.indexOfKey(2);
        HomeItem item = sparseArray.get(2);
        // The timestamp is taken from the Date parsed from currentDate, not from the reading's own
        // time.
        item.setTimestamp(BtPactUtil.str2Date(currentDate).getTime());
        item.setValue(value);
        item.setUnit(unit);
        homeView.showHeartRateView(item, index);
    }

    private void setSleepData(List<Sleep> sleepList) {
        int sum = 0;
        if (!sleepList.isEmpty()) {
            int size = sleepList.size();
            int lightTotal = 0;
            int deepTotal = 0;
            // Each record's mode lasts until the next record's timestamp. The loop therefore stops
            // one short, and the last record only closes the segment before it; a one-record list
            // adds nothing.
            for (int i = 0; i < size - 1; i++) {
                Sleep sleep = sleepList.get(i);
                Sleep next = sleepList.get(i + 1);
                int type = sleep.getMode();
                int start = sleep.getTimestamp();
                int end = next.getTimestamp();
                // segment runs past midnight
                if (end < start) end = end + CHART_TOTAL;
                // Example: a start of 1380 and an end of 60 become 60 + 1440 = 1500, a 120-minute
                // segment.
                int total = end - start;
                // Only modes 1 and 2 are counted. Segments in any other mode add nothing to either
                // total.
                if (type == 1) {
                    lightTotal += total;
                }
                if (type == 2) {
                    deepTotal += total;
                }
            }
            sum = lightTotal + deepTotal;
        }
        // Minutes become hours with one decimal. For example, 450 minutes gives 7.5.
        double value = Arith.divRoundDown(sum, 60.0, 1);
        String result;
        // A zero total shows the placeholder. This happens for an empty list, a single record, or
        // segments only in uncounted modes.
        if (value <= 0d) {
            result = UIUtils.getString(R.string.home_default_value);
        } else {
            result = value + "";
        }
        String unit = UIUtils.getString(R.string.home_sleep_unit);
        int index = sparseArray.indexOfKey(1);
        HomeItem item = sparseArray.get(1);
        item.setTimestamp(BtPactUtil.str2Date(currentDate).getTime());
        item.setValue(result);
        item.setUnit(unit);
        homeView.showSleepView(item, index);
    }

    private void setSportData(List<Sport> sportList) {

        int m = 0;
        // The distances of every session that day are summed before conversion. This card has no
        // placeholder branch, so an empty list shows the converted zero.
        for (Sport sport : sportList) {
            m = m + sport.getDistance();
        }

        String num;
        String unit;

        boolean isMetric = preferencesHelper.isMetricSystem();
        // Imperial distance comes from Utils.m2mile. Metric uses the same two-decimal kilometre
        // conversion as setStepsData.
        if (!isMetric) {
            num = Utils.m2mile(m) + "";
            unit = UIUtils.getString(R.string.unit_mile);
        } else {
            double km = Arith.divRoundDown(m, 1000.0, 2);
            num = km + "";
            unit = UIUtils.getString(R.string.unit_km);
        }
        // The card's timestamp uses currentDate at delivery time, not the date the query was
        // started with.
        String date = currentDate;
        int index = sparseArray.indexOfKey(0);
        HomeItem item = sparseArray.get(0);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(num);
        item.setUnit(unit);
        homeView.showSportView(item, index);
    }

    private void setPressureData(Pressure pressure) {
        int lowValue = pressure.getLowValue();
        int highValue = pressure.getHighValue();
        String num;
        // A zero in either value counts as no reading. Otherwise the high value comes first: 120
        // and 80 give "120-80".
        if (highValue == 0 || lowValue == 0) {
            num = UIUtils.getString(R.string.home_default_value);
        } else {
            num = highValue + "-" + lowValue;
        }
        // The timestamp is the Date parsed from currentDate, the same rule the other cards follow.
        long time = BtPactUtil.str2Date(currentDate).getTime();
        String unit = UIUtils.getString(R.string.home_bp_unit);
        int index = sparseArray.indexOfKey(3);
        HomeItem item = sparseArray.get(3);
        item.setTimestamp(time);
        item.setValue(num);
        item.setUnit(unit);
        homeView.showPressureView(item, index);
    }

    private void setOxygenData(Oxygen oxygen) {
        int value = oxygen.getValue();
        String num;
        // A value of 0 means no reading and shows the placeholder.
        if (value == 0) {
            num = UIUtils.getString(R.string.home_default_value);
        } else {
            // The percent sign is written into the value text, for example "98 %", because this
            // card was built without a unit.
            num = value + " %";
        }
        String date = currentDate;
        int index = sparseArray.indexOfKey(4);
        HomeItem item = sparseArray.get(4);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(num);
        homeView.showOxygenView(item, index);
    }

    private void setTempData(Temperature temperature) {
        int temp = temperature.getValue();
        boolean isMetric = preferencesHelper.isMetricSystem();

        String num;
        // A zero temperature shows the placeholder.
        if (temp == 0) {
            num = UIUtils.getString(R.string.home_default_value);
        } else {
            // A non-zero value is formatted through Utils according to the metric setting read
            // above, with a trailing space. The unit text set by initListData is not rewritten
            // here.
            if (isMetric) {
                num = Utils.celsiusForm(temp) + " ";
            } else {
                num = Utils.celsius2Fahrenheit(temp) + " ";
            }
        }
        String date = currentDate;
        int index = sparseArray.indexOfKey(5);
        HomeItem item = sparseArray.get(5);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(num);
        homeView.showTemperatureView(item, index);
    }

    private void setBloodSugarData(BloodSugar bloodSugar) {
        int value = bloodSugar.getValue();
        String result;
        // As on the other cards, 0 means no reading.
        if (value == 0) {
            result = UIUtils.getString(R.string.home_default_value);
        } else {
            // Divided by 10 and kept to one decimal. For example, 56 gives 5.6.
            result = Arith.divRoundDown(value, 10.0, 1) + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_bs_unit);
        int index = sparseArray.indexOfKey(6);
        HomeItem item = sparseArray.get(6);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(result);
        item.setUnit(unit);
        homeView.showBloodSugarView(item, index);
    }

    private void setUricAcidData(UricAcid uricAcid) {
        int value = uricAcid.getValue();
        String result;
        if (value == 0) {
            result = UIUtils.getString(R.string.home_default_value);
        } else {
            // Uric acid is shown as the raw integer, with no scaling.
            result = value + "";
        }
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_ua_unit);
        int index = sparseArray.indexOfKey(7);
        HomeItem item = sparseArray.get(7);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(result);
        item.setUnit(unit);
        homeView.showUricAcidView(item, index);
    }

    private void setBloodFatData(BloodFat bloodFat) {
        // Only the cholesterol value of the record is shown on this card.
        int value = bloodFat.getCholesterol();
        String result;
        if (value == 0) {
            result = UIUtils.getString(R.string.home_default_value);
        } else {
            // Divided by 100 and kept to two decimals. For example, 520 gives 5.2.
            result = Arith.divRoundDown(value, 100.0, 2) + "";
        }
        // The date comes from currentDate, like every other card, so the timestamp marks the
        // displayed day.
        String date = currentDate;
        String unit = UIUtils.getString(R.string.home_bf_unit);
        int index = sparseArray.indexOfKey(8);
        HomeItem item = sparseArray.get(8);
        item.setTimestamp(BtPactUtil.str2Date(date).getTime());
        item.setValue(result);
        item.setUnit(unit);
        homeView.showBloodFatView(item, index);
    }
}
