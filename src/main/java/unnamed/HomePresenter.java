/*
 * Builds a dashboard of health readings for one day and keeps it current as new data arrives.
 * loadData sets the day, then buildHomeItems reads the home-item bit flags to create the visible
 * items and the show* flags. It then queries each metric from HealthDataRepository on an I/O
 * thread and hands the result to a per-metric Observer on the Android main thread. Each Observer
 * checks its show* flag and calls an update method, which formats the value and pushes the
 * HomeItem to the view at its index in homeItems. The on*Changed callbacks and the date-change
 * listener feed the same update path, filtered to the current day.
 */
package unnamed;

import android.util.SparseArray;

import com.jieli.watchtool.R;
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
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.function.menstrualcycle.CycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter behind the home screen; every update method relies on buildHomeItems having run first,
 * because they read homeItems and the show* flags that it sets.
 */
public class HomePresenter implements HealthDataPresenter {

    /**
     * View that receives the built list and every per-item refresh; the constructor links it back
     * to this presenter.
     */
    public HealthDataView view;

    /**
     * Data source for all per-day queries; its getters are called only inside Observable.create,
     * so they run on Schedulers.io().
     */
    public HealthDataRepository repository;

    /**
     * Shared AppConfig instance that supplies the metric/imperial choice, the home-item flags, the
     * step goal and the device features.
     */
    public AppConfig settings;
    /**
     * Holds the day string from DateUtils.getToday(), not a user identifier. It is the key for
     * every repository query, the filter in each on*Changed callback, and the input to
     * DateUtils.parse in the update methods.
     */
    public String userId;
    /**
     * Maps each enabled item type (0 to 9) to its HomeItem. SparseArray keeps keys in ascending
     * order and buildHomeItems adds items in type order, so indexOfKey(type) equals the item's
     * position in the list given to view.showItems.
     */
    public SparseArray<HomeItem> homeItems;    //item type : HomeItem

    /**
     * 1440 minutes, added to a sleep segment's end minute when it wraps past midnight.
     */
    public final int minutesPerDay = 60 * 24;   //24H * 60 min

    /**
     * Display flags for each metric, overwritten from the settings bit mask on every
     * buildHomeItems call. A true flag means the matching HomeItem exists in homeItems, so the
     * update methods can call homeItems.get without a null check.
     */
    public boolean showSteps = false;
    public boolean showSleep = false;
    public boolean showHeartRate = false;
    public boolean showPressure = false;
    public boolean showOxygen = false;
    public boolean showTemperature = false;
    public boolean showBloodSugar = false;
    public boolean showUricAcid = false;
    public boolean showBloodFat = false;
    public boolean showMenstrual = false;

    /**
     * Wires the two-way link between view and presenter and picks up the repository and shared
     * settings; no data is read here.
     */
    public HomePresenter(HealthDataView v) {

        view = v;
        v.setPresenter(this);
        repository = new HealthDataRepository();
        settings = AppConfig.getInstance();
    }

    /**
     * Full start-up sequence; the order matters, since the queries need userId and the update
     * methods need the items and flags built just before.
     */
    @Override
    public void loadData() {

        // Must be set before buildHomeItems and the queries, which all use it as the day key.
        userId = DateUtils.getToday();

        // Creates the item list and the show* flags that refreshAllItems' observers check.
        buildHomeItems();

        // Starts the asynchronous loads; their results arrive later on the main thread.
        refreshAllItems();

        //同步数据
        EventFrontSynch event = new EventFrontSynch
                (511, true);
        // Posts a sync request on the default EventBus after the local data has been queued for
        // display.
        EventBus.getDefault().post(event);
    }

    @Override
    public void registerListeners() {

        // This listener must be removed in unregisterListeners, or it keeps refreshing this presenter
        // after its view is gone.
        EventCenter.getInstance().addListener(dataChangeListener);
    }

    /**
     * Counterpart of registerListeners; it removes the same dataChangeListener instance, so both
     * calls must use that field.
     */
    @Override
    public void unregisterListeners() {

        EventCenter.getInstance().removeListener(dataChangeListener);
    }

    /**
     * Posts a sync request built with the one-argument EventFrontSynch constructor and 0; nothing
     * here waits for a reply.
     */
    @Override
    public void requestSync() {

        EventFrontSynch event = new EventFrontSynch(0);
        EventBus.getDefault().post(event);
    }

    /**
     * Ignores the passed Sport and reloads the whole day's sport list, because the sport item
     * shows a sum over all entries.
     */
    @Override
    public void onSportChanged(Sport sport) {
        querySport(userId);
    }

    /**
     * Pushes a changed Steps record straight to the view when it belongs to the displayed day.
     * Records for any other date are dropped.
     */
    @Override
    public void onStepsChanged(Steps steps) {

        // A Steps record whose date differs from userId is discarded, so edits to other days never
        // overwrite today's figures.
        if (!steps.getDate().equals(userId)) {
            return;
        }

        // The value is already in hand, so no repository read happens. The Observable only moves
        // delivery onto the main thread and calls stepsObserver.onNext directly. The observer's
        // own Disposable is not touched, and errors go to an empty handler.
        Observable.create((ObservableOnSubscribe<Steps>) emitter -> {

            Steps  steps1 = steps;
            emitter.onNext(steps1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver::onNext, error -> { });
    }

    /**
     * Same pattern as onStepsChanged: a heart-rate record for the shown day goes to
     * heartRateObserver.onNext on the main thread, where showHeartRate still decides whether it is
     * drawn.
     */
    @Override
    public void onHeartRateChanged(HeartRate heartRate) {

        if (!heartRate.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<HeartRate>) emitter -> {

            HeartRate heartRate1 = heartRate;
            emitter.onNext(heartRate1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(heartRateObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day Pressure record through pressureObserver.onNext on the main thread;
     * records for other days are ignored.
     */
    @Override
    public void onPressureChanged(Pressure pressure) {

        if (!pressure.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<Pressure>) emitter -> {

            Pressure pressure1 = pressure;
            emitter.onNext(pressure1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day Oxygen record through oxygenObserver.onNext on the main thread; records
     * for other days are ignored.
     */
    @Override
    public void onOxygenChanged(Oxygen oxygen) {

        if (!oxygen.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<Oxygen>) emitter -> {

            Oxygen oxygen1 = oxygen;
            emitter.onNext(oxygen1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day Temperature record through temperatureObserver.onNext on the main
     * thread; records for other days are ignored.
     */
    @Override
    public void onTemperatureChanged(Temperature temperature) {

        if (!temperature.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<Temperature>) emitter -> {

            Temperature temperature1 = temperature;
            emitter.onNext(temperature1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day BloodSugar record through bloodSugarObserver.onNext, which still checks
     * showBloodSugar before updating the item.
     */
    @Override
    public void onBloodSugarChanged(BloodSugar bloodSugar) {

        if (!bloodSugar.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<BloodSugar>) emitter -> {

            BloodSugar bloodSugar1 = bloodSugar;
            emitter.onNext(bloodSugar1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day UricAcid record through uricAcidObserver.onNext, which still checks
     * showUricAcid before updating the item.
     */
    @Override
    public void onUricAcidChanged(UricAcid uricAcid) {

        if (!uricAcid.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<UricAcid>) emitter -> {

            UricAcid uricAcid1 = uricAcid;
            emitter.onNext(uricAcid1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver::onNext, error -> { });
    }

    /**
     * Delivers a same-day BloodFat record through bloodFatObserver.onNext, which still checks
     * showBloodFat before updating the item.
     */
    @Override
    public void onBloodFatChanged(BloodFat bloodFat) {

        if (!bloodFat.getDate().equals(userId)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<BloodFat>) emitter -> {

            BloodFat bloodFat1 = bloodFat;
            emitter.onNext(bloodFat1);
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver::onNext, error -> { });
    }


    /**
     * Refreshes the header, then starts one independent query per metric for userId. The queries
     * finish in any order, because each updates only its own item. Menstrual data is computed
     * synchronously rather than queried.
     */
    public final void refreshAllItems() {

        updateHeader();
        querySteps(userId);
        querySleep(userId);
        queryHeartRate(userId);
        queryPressure(userId);
        queryOxygen(userId);
        queryTemperature(userId);
        querySport(userId);
        queryBloodSugar(userId);
        queryUricAcid(userId);
        queryBloodFat(userId);
        refreshMenstrual(userId);
    }

    /**
     * Emits the day's full Sport list and completes; an exception from the repository reaches the
     * observer's onError.
     */
    private void loadSport(String timestamp, ObservableEmitter<List<Sport>> e) throws Exception {

        List<Sport> sportList = repository.getSportList(timestamp);
        e.onNext(sportList);
        e.onComplete();
    }

    /**
     * Receives sport lists on the main thread. It is one shared instance reused by every
     * querySport subscription, so the stored Disposable is replaced on each subscribe.
     */
    public Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sport> sportList) {

            // The sport total fills the type 0 item, which exists only when the steps bit is set,
            // so this flag guards homeItems.get(0).
            if (!showSteps) {
                return;
            }

            updateSportItem(sportList);
        }

        @Override
        public void onError(Throwable e) {

            // The dispose calls in onError and onComplete run after a terminal event.
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Loads the sport list off the main thread and delivers it to sportObserver on the main
     * thread; the parameter shadows the userId field.
     */
    public final void querySport(String userId) {

        Observable.create((ObservableOnSubscribe<List<Sport>>) e ->
                loadSport(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sportObserver);
    }

    /**
     * Emits the day's sleep segments as one list; an empty list is passed on, and updateSleepItem
     * turns it into the N/A text.
     */
    private void loadSleep(String timestamp, ObservableEmitter<List<Sleep>> e) throws Exception {

        List<Sleep> sleepList = repository.getSleepList(timestamp);
        e.onNext(sleepList);
        e.onComplete();
    }

    /**
     * Main-thread receiver for sleep lists; it does nothing unless showSleep is set, which
     * guarantees the type 1 item exists.
     */
    public Observer<List<Sleep>> sleepObserver = new Observer<List<Sleep>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> sleepList) {

            if (!showSleep) {
                return;
            }

            updateSleepItem(sleepList);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    public final void querySleep(String userId) {

        // Repository access runs on Schedulers.io(); the result is handled on the main thread,
        // where the view may be touched.
        Observable.create((ObservableOnSubscribe<List<Sleep>>) e ->
                loadSleep(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sleepObserver);
    }

    /**
     * Always emits exactly one HeartRate and then completes.
     */
    private void loadHeartRate(String timestamp, ObservableEmitter<HeartRate> e) throws Exception {

        HeartRate heartRate = repository.getHeartRate(timestamp);
        // A day with no stored record becomes a fresh HeartRate dated for that day, so the
        // observer's update step still gets a non-null object.
        if (null == heartRate) {

            heartRate = new HeartRate();
            heartRate.setDate(timestamp);
        }

        e.onNext(heartRate);
        e.onComplete();
    }

    /**
     * Main-thread receiver for the daily heart rate; showHeartRate guards the homeItems.get(2)
     * inside updateHeartRateItem.
     */
    public Observer<HeartRate> heartRateObserver = new Observer<HeartRate>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(HeartRate heartRate) {

            if (!showHeartRate) {
                return;
            }

            updateHeartRateItem(heartRate);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadHeartRate on the I/O scheduler and delivers its single result to heartRateObserver.
     */
    public final void queryHeartRate(String userId) {

        Observable.create((ObservableOnSubscribe<HeartRate>) e ->
                loadHeartRate(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(heartRateObserver);
    }

    /**
     * Emits the stored Pressure for the day, or a new one dated for the day when none is stored.
     */
    private void loadPressure(String timestamp, ObservableEmitter<Pressure> e) throws Exception {

        Pressure pressure = repository.getPressure(timestamp);
        if (null == pressure) {

            pressure = new Pressure();
            pressure.setDate(timestamp);
        }

        e.onNext(pressure);
        e.onComplete();
    }

    /**
     * Main-thread receiver for pressure; showPressure guards the homeItems.get(3) inside
     * updatePressureItem.
     */
    public Observer<Pressure> pressureObserver = new Observer<Pressure>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Pressure pressure) {

            if (!showPressure) {
                return;
            }

            updatePressureItem(pressure);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadPressure on the I/O scheduler and delivers its single result to pressureObserver.
     */
    public final void queryPressure(String userId) {

        Observable.create((ObservableOnSubscribe<Pressure>) e ->
                loadPressure(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pressureObserver);
    }

    /**
     * Emits the stored Oxygen for the day, or a new one dated for the day when none is stored.
     */
    private void loadOxygen(String timestamp, ObservableEmitter<Oxygen> e) throws Exception {

        Oxygen oxygen = repository.getOxygen(timestamp);
        if (null == oxygen) {

            oxygen = new Oxygen();
            oxygen.setDate(timestamp);
        }

        e.onNext(oxygen);
        e.onComplete();
    }

    /**
     * Main-thread receiver for oxygen; showOxygen guards the homeItems.get(4) inside
     * updateOxygenItem.
     */
    public Observer<Oxygen> oxygenObserver = new Observer<Oxygen>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Oxygen oxygen) {

            if (!showOxygen) {
                return;
            }

            updateOxygenItem(oxygen);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadOxygen on the I/O scheduler and delivers its single result to oxygenObserver.
     */
    public final void queryOxygen(String userId) {

        Observable.create((ObservableOnSubscribe<Oxygen>) e ->
                loadOxygen(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oxygenObserver);
    }

    /**
     * Emits the stored Temperature for the day, or a new one dated for the day when none is
     * stored.
     */
    private void loadTemperature(String timestamp, ObservableEmitter<Temperature> e) throws Exception {

        Temperature temperature = repository.getTemperature(timestamp);
        if (null == temperature) {

            temperature = new Temperature();
            temperature.setDate(timestamp);
        }

        e.onNext(temperature);
        e.onComplete();
    }

    /**
     * Main-thread receiver for temperature; showTemperature guards the homeItems.get(5) inside
     * updateTemperatureItem.
     */
    public Observer<Temperature> temperatureObserver = new Observer<Temperature>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Temperature temperature) {

            if (!showTemperature) {
                return;
            }

            updateTemperatureItem(temperature);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadTemperature on the I/O scheduler and delivers its single result to
     * temperatureObserver.
     */
    public final void queryTemperature(String userId) {

        Observable.create((ObservableOnSubscribe<Temperature>) e ->
                loadTemperature(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temperatureObserver);
    }

    /**
     * Emits the stored UricAcid for the day, or a new one dated for the day when none is stored.
     */
    private void loadUricAcid(String timestamp, ObservableEmitter<UricAcid> e) throws Exception {

        UricAcid uricAcid = repository.getUricAcid(timestamp);
        if (null == uricAcid) {

            uricAcid = new UricAcid();
            uricAcid.setDate(timestamp);
        }

        e.onNext(uricAcid);
        e.onComplete();
    }

    /**
     * Main-thread receiver for uric acid; showUricAcid is true only when the extra-health setting
     * and bit 7 are both on.
     */
    public Observer<UricAcid> uricAcidObserver = new Observer<UricAcid>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(UricAcid uricAcid) {

            if (!showUricAcid) {
                return;
            }

            updateUricAcidItem(uricAcid);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadUricAcid on the I/O scheduler and delivers its single result to uricAcidObserver.
     */
    public final void queryUricAcid(String userId) {

        Observable.create((ObservableOnSubscribe<UricAcid>) e ->
                loadUricAcid(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uricAcidObserver);
    }

    /**
     * Emits the stored BloodSugar for the day, or a new one dated for the day when none is stored.
     */
    private void loadBloodSugar(String timestamp, ObservableEmitter<BloodSugar> e) throws Exception {

        BloodSugar bloodSugar = repository.getBloodSugar(timestamp);
        if (null == bloodSugar) {

            bloodSugar = new BloodSugar();
            bloodSugar.setDate(timestamp);
        }

        e.onNext(bloodSugar);
        e.onComplete();
    }

    /**
     * Main-thread receiver for blood sugar; showBloodSugar is true only when the extra-health
     * setting and bit 6 are both on.
     */
    public Observer<BloodSugar> bloodSugarObserver = new Observer<BloodSugar>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(BloodSugar bloodSugar) {

            if (!showBloodSugar) {
                return;
            }

            updateBloodSugarItem(bloodSugar);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadBloodSugar on the I/O scheduler and delivers its single result to
     * bloodSugarObserver.
     */
    public final void queryBloodSugar(String userId) {

        Observable.create((ObservableOnSubscribe<BloodSugar>) e ->
                loadBloodSugar(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodSugarObserver);
    }

    /**
     * Emits the stored BloodFat for the day, or a new one dated for the day when none is stored.
     */
    private void loadBloodFat(String timestamp, ObservableEmitter<BloodFat> e) throws Exception {

        BloodFat bloodFat = repository.getBloodFat(timestamp);
        if (null == bloodFat) {

            bloodFat = new BloodFat();
            bloodFat.setDate(timestamp);
        }

        e.onNext(bloodFat);
        e.onComplete();
    }

    /**
     * Main-thread receiver for blood fat; showBloodFat is true only when the extra-health setting
     * and bit 8 are both on.
     */
    public Observer<BloodFat> bloodFatObserver = new Observer<BloodFat>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(BloodFat bloodFat) {

            if (!showBloodFat) {
                return;
            }

            updateBloodFatItem(bloodFat);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Runs loadBloodFat on the I/O scheduler and delivers its single result to bloodFatObserver.
     */
    public final void queryBloodFat(String userId) {

        Observable.create((ObservableOnSubscribe<BloodFat>) e ->
                loadBloodFat(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bloodFatObserver);
    }

    /**
     * Runs loadSteps on the I/O scheduler and delivers its result to stepsObserver on the main
     * thread.
     */
    public final void querySteps(String userId) {

        Observable.create((ObservableOnSubscribe<Steps>) e ->
                loadSteps(userId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    /**
     * Emits the stored Steps for the given date, or a new one dated for that date when none is
     * stored.
     */
    private void loadSteps(String theDate, ObservableEmitter<Steps> e) throws Exception {

        Steps steps = repository.getSteps(theDate);
        if (null == steps) {

            steps = new Steps();
            steps.setDate(theDate);
        }

        e.onNext(steps);
        e.onComplete();
    }

    /**
     * Receives step data from both querySteps and onStepsChanged.
     */
    public Observer<Steps> stepsObserver = new Observer<Steps>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Steps steps) {

            // Unlike the other observers, this one checks no show* flag. updateStepsItem writes to
            // the header through view.showStepData and never touches homeItems, so it runs even
            // when the steps item is hidden.
            updateStepsItem(steps);
        }

        @Override
        public void onError(Throwable e) {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {

            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    /**
     * Only refreshes the menstrual item; the userId argument is not read, since
     * updateMenstrualItem uses the field.
     */
    public final void refreshMenstrual(String userId)
    {
        updateMenstrualItem();
    }

    /**
     * Rebuilds the menstrual item's text from CycleUtils' current status; its value stays empty
     * and the whole text goes in the unit.
     */
    public final void updateMenstrualItem() {

        //如果经期关闭不显示
        if (!showMenstrual) {
            return;
        }

        String unitText = ResourceUtils.getString(R.string.detail_mens_at) + CycleUtils.currentStatusText();
        // The item timestamp is midnight-style parsing of the day string in userId, not the
        // current time that buildHomeItems used.
        long theItemTimestamp = DateUtils.parse(userId).getTime();

        //update single item view
        int position = homeItems.indexOfKey(9);
        // Unlike the other update methods, this one null-checks the item, so an absent type 9
        // entry is skipped rather than dereferenced.
        HomeItem item = homeItems.get(9);

        if (null != item) {

            item.setTimestamp(theItemTimestamp);
            item.setValue("");
            item.setUnit(unitText);

            view.showItem(item, position);
        }
    }

    /**
     * Formats the blood-sugar item from an integer stored at ten times the shown value.
     */
    public final void updateBloodSugarItem(BloodSugar bloodSugar) {

        double timesOfOneHundred = 10.0;
        int accuracy = 1;

        int rawBloodSugarValue = bloodSugar.getValue();
        // A non-zero raw value is divided by 10.0 at one digit of accuracy, so 56 becomes 5.6;
        // zero shows the N/A string.
        String bloodSugarValue = (rawBloodSugarValue != 0) ?
                String.valueOf(MathUtils.divide(rawBloodSugarValue,
                        timesOfOneHundred, accuracy)) : ResourceUtils.getString(R.string.home_item_na);
        long theItemTimestamp = DateUtils.parse(userId).getTime();
        String unitText = ResourceUtils.getString(R.string.home_bs_unit);

        //update single item view
        int position = homeItems.indexOfKey(6);
        // Safe to dereference only because bloodSugarObserver calls this when showBloodSugar is
        // true, which is exactly when type 6 was put into homeItems.
        HomeItem item = homeItems.get(6);
        item.setTimestamp(theItemTimestamp);
        item.setValue(bloodSugarValue);
        item.setUnit(unitText);

        view.putItem(item, position);
    }

    /**
     * Formats the blood-fat item from an integer stored at one hundred times the shown value.
     */
    public final void updateBloodFatItem(BloodFat bloodFat) {

        double timesOfOneHundred = 100.0;
        int accuracy = 2;

        int rawBloodFatValue = bloodFat.getValue();

        // A non-zero raw value is divided by 100.0 at two digits of accuracy, so 152 becomes 1.52;
        // zero shows the N/A string.
        String bloodFatValue = (rawBloodFatValue != 0) ?
                String.valueOf(MathUtils.divide(rawBloodFatValue,
                        timesOfOneHundred, accuracy)) : ResourceUtils.getString(R.string.home_item_na);

        long theItemTimestamp = DateUtils.parse(userId).getTime();
        String unitText = ResourceUtils.getString(R.string.home_bf_unit);

        //update single item view
        int position = homeItems.indexOfKey(8);
        HomeItem item = homeItems.get(8);
        item.setTimestamp(theItemTimestamp);
        item.setValue(bloodFatValue);
        item.setUnit(unitText);

        view.applyItem(item, position);
    }

    /**
     * Shows uric acid as the plain integer, with no scaling, under the uric-acid unit text.
     */
    public final void updateUricAcidItem(UricAcid uricAcid) {

        int rawUricAcid = uricAcid.getValue();
        // Zero is treated as no reading and shows the N/A string; any other value is shown as-is,
        // e.g. 360 becomes "360".
        String uricAcidValue = (rawUricAcid != 0) ? "" + rawUricAcid :
                ResourceUtils.getString(R.string.home_item_na);
        long theItemTimestamp = DateUtils.parse(userId).getTime();
        String unitText = ResourceUtils.getString(R.string.home_ua_unit);

        //update single item view
        int position = homeItems.indexOfKey(7);
        HomeItem item = homeItems.get(7);
        item.setTimestamp(theItemTimestamp);
        item.setValue(uricAcidValue);
        item.setUnit(unitText);

        view.swapItem(item, position);
    }

    /**
     * Formats the temperature item. Only value and timestamp are set here, so the unit chosen when
     * the item was built stays in place even if the unit setting changes before the next rebuild.
     */
    public final void updateTemperatureItem(Temperature temperature) {

        int rawTemperature = temperature.getValue();
        boolean isMetricUnit = settings.isMetric();
        long theItemTimestamp = DateUtils.parse(userId).getTime();
        // Zero shows N/A; otherwise the metric or imperial ActivityChecker formatter runs on the
        // raw value, and a trailing space is appended to the result.
        String temperatureValue = (rawTemperature != 0) ?
                ((isMetricUnit) ? (ActivityChecker.formatMetricTemperature(rawTemperature) + " ") :
                        (ActivityChecker.formatImperialTemperature(rawTemperature) + " ")) :
                ResourceUtils.getString(R.string.home_item_na);

        //update single item view
        int position = homeItems.indexOfKey(5);
        HomeItem item = homeItems.get(5);
        item.setTimestamp(theItemTimestamp);
        item.setValue(temperatureValue);

        view.changeItem(item, position);
    }

    /**
     * Formats oxygen as a percentage in the value itself, which is why the oxygen item gets no
     * unit text either here or in buildHomeItems.
     */
    public final void updateOxygenItem(Oxygen oxygen) {

        int rawOxygen = oxygen.getValue();
        long theItemTimestamp = DateUtils.parse(userId).getTime();
        // For example, 97 becomes "97 %", while zero becomes the N/A string.
        String oxygenValue = (rawOxygen != 0) ? (rawOxygen + " %") :
                ResourceUtils.getString(R.string.home_item_na);

        //update single item view
        int position = homeItems.indexOfKey(4);
        HomeItem item = homeItems.get(4);
        item.setTimestamp(theItemTimestamp);
        item.setValue(oxygenValue);

        view.setItem(item, position);
    }

    /**
     * Formats blood pressure as one range string from the two stored readings.
     */
    public final void updatePressureItem(Pressure pressure) {

        long theItemTimestamp = DateUtils.parse(userId).getTime();

        int highPressure = pressure.getHighPressure();
        int lowPressure = pressure.getLowPressure();

        // Both readings must be non-zero, or the N/A string is shown. The low value comes first,
        // so low 80 and high 120 give "80-120".
        String pressureValue = (highPressure != 0 && lowPressure != 0) ?
                (lowPressure + "-" + highPressure) : ResourceUtils.getString(R.string.home_item_na);

        String unitText = ResourceUtils.getString(R.string.home_pressure_unit);

        //update single item view
        int position = homeItems.indexOfKey(3);
        HomeItem item = homeItems.get(3);
        item.setTimestamp(theItemTimestamp);
        item.setValue(pressureValue);
        item.setUnit(unitText);

        view.replaceItem(item, position);
    }

    /**
     * Shows the daily heart rate as a plain integer, or N/A when it is zero, and resets the unit
     * text each time.
     */
    public final void updateHeartRateItem(HeartRate theHeartRate) {

        int rawHeartRate = theHeartRate.getValue();
        long theItemTimestamp = DateUtils.parse(userId).getTime();
        String heartRateValue = (rawHeartRate != 0) ?
                ("" + rawHeartRate) : ResourceUtils.getString(R.string.home_item_na);
        String unitText = ResourceUtils.getString(R.string.home_heart_rate_unit);

        //update single item view
        int position = homeItems.indexOfKey(2);
        HomeItem item = homeItems.get(2);
        item.setTimestamp(theItemTimestamp);
        item.setValue(heartRateValue);
        item.setUnit(unitText);

        view.updateItem(item, position);
    }

    /**
     * Feeds the header, not a list item. The values passed to view.showStepData come from
     * differently named getters, as set out below.
     */
    public final void updateStepsItem(Steps steps) {

        // The local names do not match their getters: timestamp holds getStepCount(),
        // rawSportSteps holds getDistance(), and rawDisbance holds getCalories().
        int timestamp = steps.getStepCount();
        int rawSportSteps = steps.getDistance();
        int rawDisbance = steps.getCalories();
        int rawActiveTimes = steps.getActiveMinutes();

        String stepsValue;
        String distanceValue;
        String activeMin = "";

        boolean isMetricUnit = settings.isMetric();

        // Only stepsValue depends on the unit setting; distanceValue and activeMin are computed
        // the same way in both branches.
        if (isMetricUnit) {

            // getDistance() divided by 1000.0 at two digits, so 4500 gives 4.5.
            stepsValue = "" + MathUtils.divide
                    (rawSportSteps, 1000.0, 2);

            // getCalories() divided by 1000.0 with no decimals and cast to int, so 2345 gives 2.
            // Active minutes are then split as floor(minutes / 60) and minutes % 60, so 135 gives
            // 2 and 15 before ActivityChecker.twoDigits pads them.
            distanceValue = "" + (int) MathUtils.divide
                    (rawDisbance, 1000.0, 0);

            // active minutes shown as hh:mm
            activeMin = ActivityChecker.twoDigits((int)Math.floor(rawActiveTimes / 60.0f))
                    + ":" + ActivityChecker.twoDigits(rawActiveTimes % 60);
        } else {

            // The imperial branch converts the same getDistance() value with
            // ActivityChecker.toImperialDistance instead of dividing by 1000.
            stepsValue = "" + ActivityChecker.toImperialDistance(rawSportSteps);

            distanceValue = "" + (int) MathUtils.divide
                    (rawDisbance, 1000.0, 0);

            activeMin = ActivityChecker.twoDigits((int)Math.floor(rawActiveTimes / 60.0f))
                    + ":" + ActivityChecker.twoDigits(rawActiveTimes % 60);
        }

        view.showStepData(timestamp, stepsValue, activeMin, distanceValue);
    }

    /**
     * Fills the type 0 item with the day's total sport distance; sportObserver calls it only when
     * showSteps is set.
     */
    public final void updateSportItem(List<Sport> sportList) {

        int rawSportSteps = 0;

        // The sum starts at zero, so an empty list shows "0.0" in metric instead of the N/A string
        // the other items use.
        for (Sport sport : sportList) {
            rawSportSteps += sport.getDistance();
        }

        String stepsValue = "";
        String stepsUnitText = "";

        // The imperial branch uses ActivityChecker's conversion and imperial unit text; the metric
        // branch divides by 1000.0 at two digits, so 3250 gives 3.25.
        if (!settings.isMetric()) {

            stepsValue = "" + ActivityChecker.toImperialDistance(rawSportSteps);
            stepsUnitText = ResourceUtils.getString(R.string.home_sport_unit_imperial);

        } else {

            stepsValue = "" + MathUtils.divide
                    (rawSportSteps, 1000.0, 2);
            stepsUnitText = ResourceUtils.getString(R.string.home_sport_unit_metric);
        }

        long theItemTimestamp = DateUtils.parse(userId).getTime();

        //update single item view
        int position = homeItems.indexOfKey(0);
        // Type 0 is present because showSteps is true; indexOfKey(0) is 0 whenever that key
        // exists, since it is the lowest key.
        HomeItem item = homeItems.get(0);
        item.setTimestamp(theItemTimestamp);
        item.setValue(stepsValue);
        item.setUnit(stepsUnitText);

        view.renewItem(item, position);
    }

    /**
     * Totals light and type-2 sleep from a list of segment start points and shows it in hours.
     */
    public final void updateSleepItem(List<Sleep> sleepList) {

        int rawSleepMinutes = 0;
        String sleepMinutes = "";
        int rawLightSleep = 0;
        int rawDampSleep = 0;
        int startMinute;
        int endMinute;
        int duration;
        int accuracy = 1;

        // An empty list skips the loop, the total stays 0, and the item shows N/A.
        if (!sleepList.isEmpty()) {

            int listSize = sleepList.size();

            // Each segment's length is the gap to the next segment's start, so the last entry only
            // closes the one before it. A list with one entry therefore gives 0 minutes.
            for (int i = 0; i < listSize - 1; i++) {

                Sleep sleep = sleepList.get(i);
                Sleep sleepNext = sleepList.get(i + 1);

                int sleepType = sleep.getType();
                startMinute = sleep.getStartMinute();
                // Start values are minutes of the day. If the next start is smaller, it falls
                // after midnight: start 1380 and next start 60 give 60 + 1440 - 1380 = 120
                // minutes.
                endMinute = sleepNext.getStartMinute();

                // the next segment starts after midnight
                endMinute += (endMinute < startMinute) ? minutesPerDay : 0;

                duration = endMinute - startMinute;

                // Only types 1 and 2 are counted; segments of any other type add nothing to the
                // total.
                if (sleepType == 1) {
                    rawLightSleep += duration;
                }

                if (sleepType == 2) {
                    rawDampSleep += duration;
                }
            }

            rawSleepMinutes = rawLightSleep + rawDampSleep;
        }

        // Minutes are turned into hours at one decimal, so 450 minutes gives 7.5.
        double sleepMinutesMetric = MathUtils.divide
                (rawSleepMinutes, 60.0, accuracy);

        // A total of zero or less shows the N/A string instead of "0.0".
        sleepMinutes = (sleepMinutesMetric <= 0.0) ?
                ResourceUtils.getString(R.string.home_item_na) : ("" + sleepMinutesMetric);

        long theItemTimestamp = DateUtils.parse(userId).getTime();

        String sleepHourUnit = ResourceUtils.getString(R.string.home_sleep_hour_unit);

        // Type 1 exists here because sleepObserver checks showSleep before calling this method.
        int position = homeItems.indexOfKey(1);
        HomeItem item = homeItems.get(1);
        item.setTimestamp(theItemTimestamp);
        item.setValue(sleepMinutes);
        item.setUnit(sleepHourUnit);

        view.refreshItem(item, position);
    }

    /**
     * Recreates homeItems and every show* flag from settings, then sends the full list to the
     * view. Every item starts with the N/A value, or an empty value for the menstrual item, and
     * the current time until the queries fill it in.
     */
    public final void buildHomeItems() {

        boolean isMetricUnit = settings.isMetric();
        // When this setting is off, blood sugar, uric acid and blood fat stay hidden whatever bits
        // 6 to 8 hold.
        boolean isAChieve = settings.isExtraHealthEnabled();

        ArrayList<HomeItem> mItems = new ArrayList<>();
        // A new SparseArray is made on each call, so items from an earlier build never remain once
        // a flag is turned off.
        homeItems = new SparseArray<>();
        final String bsHomeItemUnit = ResourceUtils.getString(R.string.home_bs_unit);
        final String uaHomeItemUnit = ResourceUtils.getString(R.string.home_ua_unit);
        final String bfHomeItemUnit = ResourceUtils.getString(R.string.home_bf_unit);

        // each bit enables one home item
        int temp = settings.getHomeItemFlags();

        // Bit 0 is heart rate, 1 pressure, 2 oxygen, 3 sleep, 4 steps and 5 temperature. For
        // example, flags 17 (binary 10001) show only heart rate and steps.
        showHeartRate = (temp & (1 << 0)) != 0;
        showPressure = (temp & (1 << 1)) != 0;
        showOxygen = (temp & (1 << 2)) != 0;
        showSleep = (temp & (1 << 3)) != 0;
        showSteps = (temp & (1 << 4)) != 0;
        showTemperature = (temp & (1 << 5)) != 0;

        //blood sugar, uric acid and blood fat only when enabled in settings
        if (isAChieve) {
            // Bits 6, 7 and 8 are read only on this branch.
            showBloodSugar = (temp & (1 << 6)) != 0;
            showUricAcid = (temp & (1 << 7)) != 0;
            showBloodFat = (temp & (1 << 8)) != 0;
        } else {
            showBloodSugar = false;
            showUricAcid = false;
            showBloodFat = false;
        }

        // Bit 9 controls the menstrual item and is read whatever the extra-health setting is.
        showMenstrual = (temp & (1 << 9)) != 0;

        String unitText = "";
        String name = "";
        String value = "";
        int imgResId, type;
        // This value is shared by every numeric item until a query result replaces it.
        value = ResourceUtils.getString(R.string.home_item_na);

        // Items are added in type order 0 to 9, not bit order, which keeps each list position
        // equal to its SparseArray index.
        if (showSteps) {

            if (isMetricUnit) {
                unitText = ResourceUtils.getString(R.string.home_sport_unit_metric);
            } else {
                unitText = ResourceUtils.getString(R.string.home_sport_unit_imperial);
            }

            imgResId = R.mipmap.icon_home_sport_012;
            // Although gated by the steps bit, type 0 is the sport-distance item, with the sport
            // name and sport unit.
            type = 0;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(ResourceUtils.getString(R.string.home_sport_name));
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            // Storing under the same key used by the update methods is what lets each later update
            // find this item and its position.
            homeItems.put(type, item);
        }

        if (showSleep) {

            unitText = ResourceUtils.getString(R.string.home_sleep_hour_unit);
            imgResId = R.mipmap.icon_home_sleep_002;
            name = ResourceUtils.getString(R.string.home_sleep_name);
            type = 1;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showHeartRate) {

            unitText = ResourceUtils.getString(R.string.home_heart_rate_unit);
            imgResId = R.mipmap.icon_home_heartrate_008;
            name = ResourceUtils.getString(R.string.home_heart_rate_name);
            type = 2;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showPressure) {

            unitText = ResourceUtils.getString(R.string.home_pressure_unit);
            imgResId = R.mipmap.icon_home_blood_002;

            name = ResourceUtils.getString(R.string.home_pressure);

            type = 3;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showOxygen) {

            imgResId = R.mipmap.icon_home_oxygen_002;
            name = ResourceUtils.getString(R.string.home_oxygen);
            type = 4;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showTemperature) {

            if (isMetricUnit) {

                unitText = ResourceUtils.getString(R.string.home_temperature_unit_metric);
                imgResId = R.mipmap.icon_home_temperature_002;
            } else {

                unitText = ResourceUtils.getString(R.string.home_temperature_unit_imperial);
                imgResId = R.mipmap.icon_home_temperature_003;
            }

            type = 5;

            // The item name depends on a feature bit from the connected device:
            // BitUtils.isBodyTemperature picks the body-temperature label when true and the
            // skin-temperature label otherwise.
            boolean isAFat = BitUtils.isBodyTemperature(settings.getDeviceFeatures());
            String bodyTempItemName = ResourceUtils.getString(R.string.home_item_temperature);
            String skinTempItemName = ResourceUtils.getString(R.string.home_item_skin_temperature);
            name = (isAFat) ? bodyTempItemName : skinTempItemName;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showBloodSugar) {

            unitText = bsHomeItemUnit;
            imgResId = R.mipmap.icon_home_xuetangr;
            name = ResourceUtils.getString(R.string.home_blood_sugar);
            type = 6;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showUricAcid) {

            unitText = uaHomeItemUnit;
            imgResId = R.mipmap.icon_home_niaosuan;
            name = ResourceUtils.getString(R.string.home_uric_acid);
            type = 7;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showBloodFat) {

            unitText = bfHomeItemUnit;
            imgResId = R.mipmap.icon_home_xuezhi;
            name = ResourceUtils.getString(R.string.home_blood_fat);
            type = 8;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            item.setValue(value);
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        if (showMenstrual) {

            // Same text that updateMenstrualItem rebuilds later, so the item is filled in
            // correctly before any refresh.
            unitText = ResourceUtils.getString(R.string.detail_mens_at) + CycleUtils.currentStatusText();
            imgResId = R.mipmap.icon_home_menstruation;
            name = ResourceUtils.getString(R.string.home_mens);
            type = 9;

            HomeItem item = new HomeItem();
            item.setHomeType(0);
            item.setType(type);
            item.setName(name);
            item.setImgResId(imgResId);
            item.setTimestamp(TimeUtils.now());
            // The menstrual item keeps an empty value; all of its text sits in the unit.
            item.setValue("");
            item.setUnit(unitText);

            mItems.add(item);
            homeItems.put(type, item);
        }

        // A trailing entry with home type 1 closes the list. It is not put in homeItems, so it
        // never shifts the indexes of the metric items.
        HomeItem mapItem = new HomeItem();
        mapItem.setHomeType(1);
        mItems.add(mapItem);
        view.showItems(mItems);
    }

    /**
     * Sets the header's step goal and distance unit from settings; it runs at the start of every
     * refreshAllItems.
     */
    public final void updateHeader() {

        int metricValue = settings.getTargetValue();
        view.setStepGoal(metricValue);

        String sportUnitText = (settings.isMetric()) ?
                ResourceUtils.getString(R.string.home_sport_unit_metric) :
                ResourceUtils.getString(R.string.home_sport_unit_imperial);

        view.setDistanceUnit(sportUnitText);
    }

    /**
     * Listener added and removed by register/unregisterListeners. It points the presenter at the
     * new current day and reloads every item.
     */
    public DateChangeListener dataChangeListener = new DateChangeListener() {

        @Override
        public void onChange() {

            // The items are not rebuilt here, so the show* flags and homeItems from the last
            // buildHomeItems stay in force for the new day.
            userId = DateUtils.getToday();
            refreshAllItems();
        }
    };
}
