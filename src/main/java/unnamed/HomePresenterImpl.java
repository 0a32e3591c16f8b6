/*
 * Builds the home screen's health-data cards and keeps them filled. buildHomeItems reads a bit
 * mask from AppConfig and sets one enabled flag per data type; it creates a HomeItem card for each
 * enabled type and keeps it in homeItems, keyed by a fixed type number from 0 to 9. Each fetchX
 * runs a blocking HealthDataSource query for the current date on an RxJava io thread, and each
 * updateX re-emits a pushed record. Both deliver on the Android main thread to a shared per-type
 * observer, which drops the value when its flag is off and otherwise rewrites that card and passes
 * it to the view. onFragmentVisible has to run first: the card updaters read date and homeItems,
 * and both stay null until it runs.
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

public class HomePresenterImpl implements HomePresenter2 {
    /**
     * Used by the sleep calculation to bridge midnight: 24 * 60 = 1440 is added when a segment's
     * next start is earlier in the day than its own start.
     */
    private final int minutesPerDay = 24 * 60;
    private HomeView view;
    /**
     * Holds only the enabled data cards, keyed by the same number as each card's type. Because
     * buildHomeItems adds them in ascending key order, indexOfKey(k) equals the card's position in
     * the list given to the view. The extra homeType 1 item is appended last, so it does not shift
     * these positions.
     */
    private SparseArray<HomeItem> homeItems;
    private HealthDataSource dataSource;
    private AppConfig userSettings;
    /**
     * Today's date string from DateUtils. The update methods compare incoming records against it,
     * and every card timestamp is parsed from it. It stays null until onFragmentVisible or a date
     * change sets it.
     */
    private String date;

    // 数据类型开关
    private boolean sportEnabled = false;
    /**
     * Like sportEnabled, these stay false until buildHomeItems decodes the data mask. Until then
     * every observer except steps drops what it receives.
     */
    private boolean sleepEnabled = false;
    private boolean heartRateEnabled = false;
    private boolean pressureEnabled = false;
    private boolean oxygenEnabled = false;
    private boolean temperatureEnabled = false;
    private boolean menstrualEnabled = false;
    private boolean bloodFatEnabled = false;
    private boolean bloodSugarEnabled = false;
    private boolean uricAcidEnabled = false;

    /**
     * Only wires the presenter to the view and creates its collaborators. No query runs and no
     * card exists until onFragmentVisible.
     */
    public HomePresenterImpl(HomeView mainView) {
        view = mainView;
        view.setPresenter(this);

        dataSource = new HealthDataSource();
        userSettings = AppConfig.getInstance();
    }

    /**
     * Runs inside Observable.create on the io scheduler. A missing day is replaced by an empty
     * record carrying the date, because RxJava 2 rejects a null onNext. The observer therefore
     * always gets exactly one value and then completion.
     */
    private void loadTemperature(String date, ObservableEmitter<Temperature> emitter) throws Exception {
        Temperature r = dataSource.queryTemperature(date);
        if (r == null) {
            r = new Temperature();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * Same null-to-empty-record substitution as the temperature loader, so the uric acid card is
     * always rewritten, showing UNKNOWN when the record's value is 0.
     */
    private void loadUricAcid(String date, ObservableEmitter<UricAcid> emitter) throws Exception {
        UricAcid r = dataSource.queryUricAcid(date);
        if (r == null) {
            r = new UricAcid();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    private void loadBloodFat(String date, ObservableEmitter<BloodFat> emitter) throws Exception {
        BloodFat r = dataSource.queryBloodFat(date);
        if (r == null) {
            r = new BloodFat();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    private void loadBloodSugar(String date, ObservableEmitter<BloodSugar> emitter) throws Exception {
        BloodSugar r = dataSource.queryBloodSugar(date);
        if (r == null) {
            r = new BloodSugar();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * With an empty HeartRate substituted, getHeartRate presumably reads 0, and
     * updateHeartRateItemFor turns 0 into the UNKNOWN text.
     */
    private void loadHeartRate(String date, ObservableEmitter<HeartRate> emitter) throws Exception {
        HeartRate r = dataSource.queryHeartRate(date);
        if (r == null) {
            r = new HeartRate();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    private void loadOxygen(String date, ObservableEmitter<Oxygen> emitter) throws Exception {
        Oxygen r = dataSource.queryOxygen(date);
        if (r == null) {
            r = new Oxygen();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    private void loadPressure(String date, ObservableEmitter<Pressure> emitter) throws Exception {
        Pressure r = dataSource.queryPressure(date);
        if (r == null) {
            r = new Pressure();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * The list goes out unchecked. A null result would make RxJava 2 signal onError instead of
     * onNext, and ValueObserver ignores errors, so the sleep card keeps its previous text.
     */
    private void loadSleep(String date, ObservableEmitter<List<Sleep>> emitter) throws Exception {
        List<Sleep> result = dataSource.querySleep(date);
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * Passes the day's whole sport list; updateSportItemFor adds up the distances of all its
     * entries.
     */
    private void loadSport(String date, ObservableEmitter<List<Sport>> emitter) throws Exception {
        List<Sport> result = dataSource.querySport(date);
        emitter.onNext(result);
        emitter.onComplete();
    }

    private void loadSteps(String date, ObservableEmitter<Steps> emitter) throws Exception {
        Steps r = dataSource.querySteps(date);
        if (r == null) {
            r = new Steps();
            r.setDate(date);
        }
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * Wraps a record the caller already holds into a one-value stream, so pushed records reach the
     * same observer and main-thread delivery as queried ones.
     */
    private static void emitTemperature(Temperature r, ObservableEmitter<Temperature> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitUricAcid(UricAcid r, ObservableEmitter<UricAcid> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitBloodFat(BloodFat r, ObservableEmitter<BloodFat> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitBloodSugar(BloodSugar r, ObservableEmitter<BloodSugar> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitHeartRate(HeartRate r, ObservableEmitter<HeartRate> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitOxygen(Oxygen r, ObservableEmitter<Oxygen> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    private static void emitPressure(Pressure r, ObservableEmitter<Pressure> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * Used by updateSteps; unlike loadSteps it does no null substitution, because the caller has
     * already read r.getDate().
     */
    private static void emitSteps(Steps r, ObservableEmitter<Steps> emitter) throws Exception {
        emitter.onNext(r);
        emitter.onComplete();
    }

    /**
     * Base for the per-type observers: subclasses supply only onNext. A single instance is
     * subscribed again on every fetch and update, so the disposable field holds the most recent
     * subscription. Errors are swallowed, which means a failed query leaves the card unchanged.
     */
    private abstract static class ValueObserver<T> implements Observer<T> {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onError(Throwable e) {
            // Drops the reference only if the subscription already reports itself disposed;
            // otherwise the reference is kept.
            if (disposable != null) {
                if (disposable.isDisposed()) {
                    disposable = null;
                }
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null) {
                if (disposable.isDisposed()) {
                    disposable = null;
                }
            }
        }
    }

    /**
     * The step summary has no enabled flag and does not touch homeItems, so it updates whatever
     * the data mask says.
     */
    private Observer<Steps> stepsObserver = new ValueObserver<Steps>() {
        @Override
        public void onNext(Steps r) {
            updateStepsItemFor(r);
        }
    };

    /**
     * Checking the flag here also guards the updater: homeItems contains key 1 exactly when
     * sleepEnabled was set in the same buildHomeItems pass, so homeItems.get(1) is non-null
     * whenever this passes.
     */
    private Observer<List<Sleep>> sleepObserver = new ValueObserver<List<Sleep>>() {
        @Override
        public void onNext(List<Sleep> r) {
            if (!sleepEnabled) return;
            updateSleepItemFor(r);
        }
    };

    /**
     * The same flag-and-key pairing applies to every gated observer below: heart rate uses key 2,
     * pressure 3, oxygen 4, temperature 5, sport 0, blood fat 8, uric acid 7 and blood sugar 6.
     */
    private Observer<HeartRate> heartRateObserver = new ValueObserver<HeartRate>() {
        @Override
        public void onNext(HeartRate r) {
            if (!heartRateEnabled) return;
            updateHeartRateItemFor(r);
        }
    };

    private Observer<Pressure> pressureObserver = new ValueObserver<Pressure>() {
        @Override
        public void onNext(Pressure r) {
            if (!pressureEnabled) return;
            updatePressureItemFor(r);
        }
    };

    private Observer<Oxygen> oxygenObserver = new ValueObserver<Oxygen>() {
        @Override
        public void onNext(Oxygen r) {
            if (!oxygenEnabled) return;
            updateOxygenItemFor(r);
        }
    };

    private Observer<Temperature> temperatureObserver = new ValueObserver<Temperature>() {
        @Override
        public void onNext(Temperature r) {
            if (!temperatureEnabled) return;
            updateTemperatureItemFor(r);
        }
    };

    private Observer<List<Sport>> sportObserver = new ValueObserver<List<Sport>>() {
        @Override
        public void onNext(List<Sport> r) {
            if (!sportEnabled) return;
            updateSportItemFor(r);
        }
    };

    private Observer<BloodFat> bloodFatObserver = new ValueObserver<BloodFat>() {
        @Override
        public void onNext(BloodFat r) {
            if (!bloodFatEnabled) return;
            updateBloodFatItemFor(r);
        }
    };

    private Observer<UricAcid> uricAcidObserver = new ValueObserver<UricAcid>() {
        @Override
        public void onNext(UricAcid r) {
            if (!uricAcidEnabled) return;
            updateUricAcidItemFor(r);
        }
    };

    private Observer<BloodSugar> bloodSugarObserver = new ValueObserver<BloodSugar>() {
        @Override
        public void onNext(BloodSugar r) {
            if (!bloodSugarEnabled) return;
            updateBloodSugarItemFor(r);
        }
    };

    @Override
    public void loadData() {
        // The listener is registered only between loadData and destroy, so date changes while the
        // presenter is stopped are not seen.
        EventCenter.getInstance().register(dateChangeListener);
    }

    /**
     * Posts EventFrontSynch with 0 and no boolean, in contrast with the 0x1ff, true event that
     * onFragmentVisible posts.
     */
    @Override
    public void onFragmentHidden() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    /**
     * Counterpart of loadData. After this, date changes no longer trigger fetchAll; queries
     * already running still deliver to their observers.
     */
    @Override
    public void destroy() {
        EventCenter.getInstance().unregister(dateChangeListener);
    }

    /**
     * Resets date to today rather than taking a date from the event, then refetches every type.
     * Cards and flags are not rebuilt, so mask changes show only after the next onFragmentVisible.
     */
    private DateChangeListener dateChangeListener = new DateChangeListener() {
        @Override
        public void onChange() {
            date = DateUtils.getToday();
            fetchAll();
        }
    };

    /**
     * Cold Observable: the query starts at subscribe on an io thread and the result arrives on the
     * main thread. Overlapping calls each make their own subscription, so whichever finishes last
     * decides the displayed value.
     */
    private void fetchSteps(String date) {
        Observable.create((ObservableOnSubscribe<Steps>) emitter -> loadSteps(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stepsObserver);
    }

    private void fetchSleep(String date) {
        Observable.create((ObservableOnSubscribe<List<Sleep>>) emitter -> loadSleep(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sleepObserver);
    }

    private void fetchHeartRate(String date) {
        Observable.create((ObservableOnSubscribe<HeartRate>) emitter -> loadHeartRate(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(heartRateObserver);
    }

    private void fetchPressure(String date) {
        Observable.create((ObservableOnSubscribe<Pressure>) emitter -> loadPressure(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pressureObserver);
    }

    private void fetchOxygen(String date) {
        Observable.create((ObservableOnSubscribe<Oxygen>) emitter -> loadOxygen(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(oxygenObserver);
    }

    private void fetchSport(String date) {
        Observable.create((ObservableOnSubscribe<List<Sport>>) emitter -> loadSport(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sportObserver);
    }

    /**
     * No query and no thread switch: the menstrual card is rewritten synchronously from AppConfig
     * and CycleUtils, and the date argument is unused.
     */
    private void fetchMenstrual(String date) {
        updateMenstrualItem();
    }

    private void fetchTemperature(String date) {
        Observable.create((ObservableOnSubscribe<Temperature>) emitter -> loadTemperature(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(temperatureObserver);
    }

    private void fetchBloodFat(String date) {
        Observable.create((ObservableOnSubscribe<BloodFat>) emitter -> loadBloodFat(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bloodFatObserver);
    }

    private void fetchBloodSugar(String date) {
        Observable.create((ObservableOnSubscribe<BloodSugar>) emitter -> loadBloodSugar(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bloodSugarObserver);
    }

    private void fetchUricAcid(String date) {
        Observable.create((ObservableOnSubscribe<UricAcid>) emitter -> loadUricAcid(date, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(uricAcidObserver);
    }

    /**
     * updateGoal runs synchronously before any query is started. The asynchronous fetches that
     * follow are all started at once, and their results may arrive in any order.
     */
    private void fetchAll() {
        updateGoal();

        // 数据更新消息
        fetchSteps(date);
        fetchSleep(date);
        fetchHeartRate(date);
        fetchPressure(date);
        fetchOxygen(date);
        fetchTemperature(date);
        fetchSport(date);
        // 更新生理周期，即使没有同步数据，也更新
        fetchMenstrual(date);

        fetchBloodFat(date);
        fetchBloodSugar(date);
        fetchUricAcid(date);
    }

    /**
     * Called on every onFragmentVisible. It replaces homeItems and all ten flags, then hands the
     * view a new list. The list order fixes the card order: sport, sleep, heart rate, pressure,
     * oxygen, temperature, blood sugar, uric acid, blood fat, menstrual, and optionally the extra
     * item.
     */
    private void buildHomeItems() {
        boolean isMetric = userSettings.isMetric();

        ArrayList<HomeItem> displayHomeItems = new ArrayList<>();
        homeItems = new SparseArray<>();

        // 查询同步数据的开关；
        int dataFlag = userSettings.getDataFlags();
        // Bits map to types as follows: 0x01 heart rate, 0x02 pressure, 0x04 oxygen, 0x08 sleep,
        // 0x10 sport, 0x20 temperature, 0x40 blood sugar, 0x80 uric acid, 0x100 blood fat, 0x200
        // menstrual. Example: mask 0x0B sets heart rate, pressure and sleep. The cards get keys 1,
        // 2 and 3, and indexOfKey(2) = 1 matches heart rate's list position 1.
        heartRateEnabled = (dataFlag & 0x01) != 0;
        pressureEnabled = (dataFlag & 0x02) != 0;
        oxygenEnabled = (dataFlag & 0x04) != 0;
        sleepEnabled = (dataFlag & 0x08) != 0;
        sportEnabled = (dataFlag & 0x10) != 0;
        temperatureEnabled = (dataFlag & 0x20) != 0;
        bloodSugarEnabled = (dataFlag & 0x40) != 0;
        uricAcidEnabled = (dataFlag & 0x80) != 0;
        bloodFatEnabled = (dataFlag & 0x100) != 0;
        menstrualEnabled = (dataFlag & 0x200) != 0;
        // Placeholder shown on most cards until the first fetch result arrives.
        String UNKNOWN = ResourceUtils.getString(R.string.unknown);
        if (sportEnabled) {
            String unit = isMetric ? ResourceUtils.getString(R.string.distance_unit_cn_km) : ResourceUtils.getString(R.string.ft);
            HomeItem homeItem = new HomeItem();
            // homeType 0 marks a data card. The only other kind built here is the homeType 1 item
            // added at the end.
            homeItem.setHomeType(0);
            homeItem.setType(0);
            homeItem.setName(ResourceUtils.getString(R.string.home_sport));
            homeItem.setImgResId(R.mipmap.home_sport);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);
            homeItem.setUnit(unit);

            displayHomeItems.add(homeItem);
            // The key matches setType(0). The updaters look cards up by these literal keys, so key
            // and type have to stay in step.
            homeItems.put(0, homeItem);
        }
        if (sleepEnabled) {
            String unit = ResourceUtils.getString(R.string.unit_hour);
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(1);
            homeItem.setName(ResourceUtils.getString(R.string.home_sleep));
            homeItem.setImgResId(R.mipmap.home_sleep);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);
            homeItem.setUnit(unit);

            displayHomeItems.add(homeItem);
            homeItems.put(1, homeItem);
        }
        if (heartRateEnabled) {
            String unit = ResourceUtils.getString(R.string.measure_unit);
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(2);
            homeItem.setName(ResourceUtils.getString(R.string.home_heart_rate));
            homeItem.setImgResId(R.mipmap.home_heart_rate);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);
            homeItem.setUnit(unit);

            displayHomeItems.add(homeItem);
            homeItems.put(2, homeItem);
        }
        if (pressureEnabled) {
            String unit = ResourceUtils.getString(R.string.mmHg);
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(3);
            homeItem.setName(ResourceUtils.getString(R.string.home_blood_pressure));
            homeItem.setImgResId(R.mipmap.home_blood_pressure);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);
            homeItem.setUnit(unit);

            displayHomeItems.add(homeItem);
            homeItems.put(3, homeItem);
        }
        // Oxygen gets no unit; updateOxygenItemFor puts the " %" into the value text instead.
        if (oxygenEnabled) {
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(4);
            homeItem.setName(ResourceUtils.getString(R.string.home_blood_oxygen));
            homeItem.setImgResId(R.mipmap.home_blood_oxygen);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);

            displayHomeItems.add(homeItem);
            homeItems.put(4, homeItem);
        }
        // Unit and icon follow the metric setting. The title depends on BitUtils.isSet of the
        // temperature flags read from AppConfig.
        if (temperatureEnabled) {
            String unit;
            int imgResId;
            if (isMetric) {
                unit = ResourceUtils.getString(R.string.temperature_unit_Celsius);
                imgResId = R.mipmap.home_temperature;
            } else {
                unit = ResourceUtils.getString(R.string.temperature_unit_Fahrenheit);
                imgResId = R.mipmap.home_temperature_2;
            }
            String title;
            if (BitUtils.isSet(userSettings.getTemperatureFlags())) {
                title = ResourceUtils.getString(R.string.temperature_measurement);
            } else {
                title = ResourceUtils.getString(R.string.temperature_status);
            }

            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(5);
            homeItem.setName(title);
            homeItem.setImgResId(imgResId);
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(UNKNOWN);
            homeItem.setUnit(unit);

            displayHomeItems.add(homeItem);
            homeItems.put(5, homeItem);
        }
        // This card starts with the home_bf_unit string as its value rather than UNKNOWN, and it
        // gets no image or unit. The blood sugar updater sets a unit later.
        if (bloodSugarEnabled) {
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(6);
            homeItem.setName(ResourceUtils.getString(R.string.home_blood_sugar));
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(ResourceUtils.getString(R.string.home_bf_unit));

            displayHomeItems.add(homeItem);
            homeItems.put(6, homeItem);
        }
        if (uricAcidEnabled) {
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(7);
            homeItem.setName(ResourceUtils.getString(R.string.home_uric_acid));
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(ResourceUtils.getString(R.string.home_bf_unit));

            displayHomeItems.add(homeItem);
            homeItems.put(7, homeItem);
        }
        if (bloodFatEnabled) {
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(8);
            homeItem.setName(ResourceUtils.getString(R.string.home_blood_fat));
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            homeItem.setValue(ResourceUtils.getString(R.string.home_bf_unit));

            displayHomeItems.add(homeItem);
            homeItems.put(8, homeItem);
        }

        // The value is the detail_mens_at text, with CycleUtils' status text appended when cycle
        // mode is 1. updateMenstrualItem later moves this text into the unit field and clears the
        // value.
        if (menstrualEnabled) {
            // 添加生理周期菜单
            HomeItem homeItem = new HomeItem();
            homeItem.setHomeType(0);
            homeItem.setType(9);
            homeItem.setName(ResourceUtils.getString(R.string.home_menstrual_cycle));
            homeItem.setTimestamp(TimeUtils.currentTimestamp());
            String value = ResourceUtils.getString(R.string.detail_mens_at);
            if (AppConfig.getInstance().getCycleMode() == 1) {
                value += CycleUtils.currentStatusText();
            }
            homeItem.setValue(value);

            displayHomeItems.add(homeItem);
            homeItems.put(9, homeItem);
        }

        // Not stored in homeItems, so no update path ever touches it. Being added last keeps the
        // homeItems indexes aligned with the list.
        if (FeatureSupport.isSupported()) {
            HomeItem homeItem = new HomeItem();

            homeItem.setHomeType(1);
            displayHomeItems.add(homeItem);
        }
        view.setHomeItems(displayHomeItems);
    }

    /**
     * Entry point each time the fragment shows. It sets date before buildHomeItems and fetchAll,
     * which both depend on it. Flags and cards are rebuilt before the queries start, so observers
     * see the current mask.
     */
    @Override
    public void onFragmentVisible() {
        // 首次初始化UI
        date = DateUtils.getToday();
        buildHomeItems();
        // 首次加载数据后再获取同步数据
        fetchAll();
        // 首次允许同步
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0x1ff, true);
        // Posts the 0x1ff, true form of EventFrontSynch, after the local fetches have been
        // started.
        EventBus.getDefault().post(eventFrontSynch);
    }

    /**
     * The pushed record is ignored, and its date is not checked. The card shows a sum over the
     * whole day's list, so the list is queried again for the presenter's date.
     */
    @Override
    public void updateSport(Sport r) {
        fetchSport(date);
    }

    @Override
    public void updateSteps(Steps r) {
        // Records for any day other than the displayed one are dropped. r and r.getDate() must be
        // non-null, or this line throws before the filter applies.
        if (!r.getDate().equals(date)) return;
        // The value is already in hand, so no io work is needed. The stream only moves delivery
        // onto the main thread, through stepsObserver, like a query result.
        io.reactivex.Observable.create((ObservableOnSubscribe<Steps>) emitter -> emitSteps(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(stepsObserver);
    }

    @Override
    public void updateHeartRate(HeartRate r) {
        // Same date filter and re-emit as updateSteps. Heart rate also passes through the
        // heartRateEnabled check in its observer.
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<HeartRate>) emitter -> emitHeartRate(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(heartRateObserver);
    }

    @Override
    public void updateOxygen(Oxygen r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<Oxygen>) emitter -> emitOxygen(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(oxygenObserver);
    }

    @Override
    public void updateTemperature(Temperature r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<Temperature>) emitter -> emitTemperature(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(temperatureObserver);
    }

    @Override
    public void updateUricAcid(UricAcid r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<UricAcid>) emitter -> emitUricAcid(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(uricAcidObserver);
    }

    @Override
    public void updateBloodFat(BloodFat r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<BloodFat>) emitter -> emitBloodFat(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(bloodFatObserver);
    }

    @Override
    public void updateBloodSugar(BloodSugar r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<BloodSugar>) emitter -> emitBloodSugar(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(bloodSugarObserver);
    }

    @Override
    public void updatePressure(Pressure r) {
        if (!r.getDate().equals(date)) return;
        io.reactivex.Observable.create((ObservableOnSubscribe<Pressure>) emitter -> emitPressure(r, emitter)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(pressureObserver);
    }

    /**
     * Runs on the calling thread and talks to the view directly. The distance unit follows the
     * same metric choice as the sport card: kilometres, or the ft resource otherwise.
     */
    public void updateGoal() {
        // 更新 目标设置
        int step = userSettings.getStepGoal();
        view.setStepGoal(step);
        // 更新 运动总量单位
        String unit;
        if (userSettings.isMetric())
            unit = ResourceUtils.getString(R.string.distance_unit_cn_km);
        else unit = ResourceUtils.getString(R.string.ft);
        view.setDistanceUnit(unit);
    }

    /**
     * Unlike the other updaters, it null-checks the card, so it is harmless if homeItems has no
     * key 9. The status text goes into the unit field and the value is cleared. position is the
     * last data-card index, because key 9 is the largest.
     */
    private void updateMenstrualItem() {
        if (!this.menstrualEnabled) return;
        String title = ResourceUtils.getString(R.string.detail_mens_at);
        if (AppConfig.getInstance().getCycleMode() == 1) {
            title += CycleUtils.currentStatusText();
        }
        String date = this.date;
        String unit = title;
        int position = homeItems.indexOfKey(9);
        HomeItem item = homeItems.get(9);
        if (item != null) {
            item.setTimestamp(DateUtils.parse(date).getTime());
            item.setValue("");
            item.setUnit(unit);
            view.updateItem(item, position);
        }
    }

    /**
     * A reading of 0 counts as no measurement, so 0 shows UNKNOWN and 72 shows "72". The timestamp
     * is parsed from the presenter's date, not taken from the record.
     */
    private void updateHeartRateItemFor(HeartRate r) {
        int measured = r.getHeartRate();
        String value;
        if (measured != 0) value = measured + "";
        else value = ResourceUtils.getString(R.string.unknown);

        String date = this.date;
        String unit = ResourceUtils.getString(R.string.measure_unit);
        int position = homeItems.indexOfKey(2);
        HomeItem item = homeItems.get(2);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        item.setUnit(unit);
        view.rebindItem(item, position);
    }

    private void updatePressureItemFor(Pressure r) {
        // Despite the short names, s holds diastolic and h holds systolic. The text puts systolic
        // first: 120 and 80 give "120-80". A 0 in either shows UNKNOWN.
        int s = r.getDiastolic(), h = r.getSystolic();
        String value;
        if (s == 0 || h == 0) value = ResourceUtils.getString(R.string.unknown);
        else value = h + "-" + s;

        long time = DateUtils.parse(date).getTime();
        String unit = ResourceUtils.getString(R.string.mmHg);
        int position = homeItems.indexOfKey(3);
        HomeItem item = homeItems.get(3);
        item.setTimestamp(time);
        item.setValue(value);
        item.setUnit(unit);
        view.refreshItem(item, position);
    }

    /**
     * The percent sign is part of the value text: 98 becomes "98 %". 0 shows UNKNOWN.
     */
    private void updateOxygenItemFor(Oxygen r) {
        int measured = r.getOxygen();

        String value;
        if (measured != 0) value = measured + " %";
        else value = ResourceUtils.getString(R.string.unknown);

        String date = this.date;
        int position = homeItems.indexOfKey(4);
        HomeItem item = homeItems.get(4);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        view.replaceItem(item, position);
    }

    private void updateUricAcidItemFor(UricAcid r) {
        // 更新 尿酸
        int value1 = r.getUricAcid();
        String value;
        if (value1 == 0)
            value = ResourceUtils.getString(R.string.unknown);
        else value = value1 + "";
        String unit = ResourceUtils.getString(R.string.home_ua_unit);
        String date = this.date;
        int position = homeItems.indexOfKey(7);
        HomeItem item = homeItems.get(7);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        item.setUnit(unit);
        view.setItem(item, position);
    }

    private void updateBloodFatItemFor(BloodFat r) {
        // 更新 血脂
        int value1 = r.getBloodFat();
        String value;
        if (value1 == 0)
            value = ResourceUtils.getString(R.string.unknown);
        else {
            // The stored integer is read in hundredths and divided by 100 at scale 2, so 523 shows
            // "5.23".
            double valueDouble = MathUtils.divide(value1, 100.0d, 2);
            value = String.valueOf(valueDouble);
        }
        String unit = ResourceUtils.getString(R.string.home_bf_unit);
        String date = this.date;
        int position = homeItems.indexOfKey(8);
        HomeItem item = homeItems.get(8);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        item.setUnit(unit);
        view.changeItem(item, position);
    }

    private void updateBloodSugarItemFor(BloodSugar r) {
        // 更新 血糖
        int value1 = r.getBloodSugar();
        String value;
        if (value1 == 0)
            value = ResourceUtils.getString(R.string.unknown);
        else {
            // The stored integer is read in tenths and divided by 10 at scale 1, so 56 shows
            // "5.6".
            double valueDouble = MathUtils.divide(value1, 10.0d, 1);
            value = String.valueOf(valueDouble);
        }
        String unit = ResourceUtils.getString(R.string.home_bs_unit);
        String date = this.date;
        int position = homeItems.indexOfKey(6);
        HomeItem item = homeItems.get(6);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        item.setUnit(unit);
        view.showItem(item, position);
    }

    /**
     * Formats through ActivityChecker in Celsius or Fahrenheit to match the unit chosen in
     * buildHomeItems. The unit is not set again here, so it stays whatever the last build chose.
     */
    private void updateTemperatureItemFor(Temperature r) {
        int measured = r.getTemperature();
        boolean isMetric = userSettings.isMetric();
        String value = "";
        if (measured != 0) {
            String tempValue;
            if (isMetric) {
                tempValue = ActivityChecker.formatCelsius(measured);
            } else {
                tempValue = ActivityChecker.formatFahrenheit(measured);
            }

            // value starts empty, so the result is the formatted reading followed by one trailing
            // space.
            value += tempValue + " ";
        } else value = ResourceUtils.getString(R.string.unknown);

        String date = this.date;
        int position = homeItems.indexOfKey(5);
        HomeItem item = homeItems.get(5);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        view.putItem(item, position);
    }

    /**
     * The local names do not match their contents. reachGoal holds the step count, steps holds the
     * distance, cal holds the calories and minute holds the sport minutes. The view receives them
     * as count, distance, minutes, calories.
     */
    private void updateStepsItemFor(Steps m) {
        int reachGoal = m.getStepCount();
        int steps = m.getDistance();
        int cal = m.getCalories();
        int minute = m.getSportMinutes();
        view.updateProgress(reachGoal, steps, minute, cal);
        // 更新 文字
        String stepsString = "", distanceString, sportDurationString;
        if (userSettings.isMetric()) {
            // Metric distance is divided by 1000 at scale 2, so 2500 shows "2.5". Imperial
            // distance goes through ActivityChecker.toImperialDistance.
            stepsString = stepsString + MathUtils.divide(steps, 1000.0d, 2);
        } else {
            stepsString = stepsString + ActivityChecker.toImperialDistance(steps);
        }
        // This string holds calories, not distance: divided by 1000 at scale 0 and cast to int, so
        // 45000 gives "45". It is passed as the last argument to showSummary.
        distanceString = "" + (int) MathUtils.divide(cal, 1000d, 0);
        // Splits minutes into hours and minutes: 135 gives floor(135 / 60) = 2 and 135 % 60 = 15,
        // each padded by padTwoDigits and joined with a colon.
        int minuteFloor = (int) Math.floor(minute / 60f);
        sportDurationString =
                ActivityChecker.padTwoDigits(minuteFloor)
                        + ":" +
                        ActivityChecker.padTwoDigits(minute % 60);
        view.showSummary(reachGoal, stepsString, sportDurationString, distanceString);
    }

    /**
     * Each segment lasts from its own start minute to the next segment's start minute, so the last
     * segment adds nothing. A one-segment list therefore totals 0. Only mode 1 (light) and mode 2
     * (deep) count toward the total.
     */
    private void updateSleepItemFor(List<Sleep> list) {
        // 更新 睡眠
        int totalMinute;
        if (list.isEmpty()) totalMinute = 0;
        else {
            // 每段时长 = 下一段开始时间 - 本段开始时间（跨天时加一天）
            int size = list.size();
            int light = 0, deep = 0;
            for (int i = 0; i < size - 1; ++i) {
                Sleep curSleep = list.get(i);
                Sleep nextSleep = list.get(i + 1);
                int mode_minute = curSleep.getMode();
                int sleep_start_time = curSleep.getStartMinute();
                int next_sleep_stop_time = nextSleep.getStartMinute();
                // Example: starts at 1380 (mode 2), 60 (mode 1) and 420. Since 60 < 1380, 60 +
                // 1440 - 1380 = 120 deep minutes; then 420 - 60 = 360 light minutes, for a total
                // of 480.
                if (next_sleep_stop_time < sleep_start_time)
                    next_sleep_stop_time += minutesPerDay;
                int d = next_sleep_stop_time - sleep_start_time;
                if (mode_minute == 1) {
                    light += d;
                }
                if (mode_minute == 2) {
                    deep += d;
                }
            }
            totalMinute = light + deep;
        }
        // Minutes become hours at one decimal, so the 480 from the example gives 8.0. A zero total
        // falls through to UNKNOWN below.
        double sleepHour = MathUtils.divide(totalMinute, 60.0d, 1);
        String value;
        if (sleepHour <= 0) {
            value = ResourceUtils.getString(R.string.unknown);
        } else value = sleepHour + "";
        String date = this.date;
        String unit = ResourceUtils.getString(R.string.unit_hour);
        int position = homeItems.indexOfKey(1);
        HomeItem item = homeItems.get(1);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(value);
        item.setUnit(unit);
        view.applyItem(item, position);
    }

    /**
     * The accumulator is named cal but sums getDistance over every sport entry. An empty list sums
     * to 0, and the card shows that zero rather than UNKNOWN.
     */
    private void updateSportItemFor(List<Sport> list) {
        // 更新运动
        int cal = 0;
        for (Sport sport : list) {
            cal = cal + sport.getDistance();
        }
        String calString, calUnit;
        // Unit and scaling are chosen together. Imperial uses toImperialDistance with the ft
        // resource; metric divides by 1000 at scale 2 with the km resource, so 3200 gives "3.2".
        if (!userSettings.isMetric()) {
            calString = "" + ActivityChecker.toImperialDistance(cal);
            calUnit = ResourceUtils.getString(R.string.ft);
        } else {
            calString = "" + MathUtils.divide(cal, 1000.0d, 2);
            calUnit = ResourceUtils.getString(R.string.distance_unit_cn_km);
        }

        String date = this.date;
        int position = homeItems.indexOfKey(0);
        HomeItem item = homeItems.get(0);
        item.setTimestamp(DateUtils.parse(date).getTime());
        item.setValue(calString);
        item.setUnit(calUnit);
        view.renewItem(item, position);
    }


}
