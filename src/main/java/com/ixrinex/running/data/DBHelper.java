/*
 * Gives one entry point to the object store. Each getter asks BoxStoreProvider for the store and
 * takes the box for one entity class, and each query variant opens a fresh query builder on that
 * box. clearDayData empties the watch-record boxes one after another. No state is held beyond the
 * singleton itself, so every call uses whatever store BoxStoreProvider returns at that moment.
 */
package com.ixrinex.running.data;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportHeartRate;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Stock;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;
import unnamed.BoxStoreProvider;

/**
 * The boxes and query builders of the app's store (the one App opens through BoxStoreProvider).
 */
public class DBHelper {

    /**
     * Created lazily by getInstance; the constructor is protected so a subclass can exist, but
     * getInstance always builds a plain DBHelper.
     */
    private static DBHelper instance;

    protected DBHelper() {
    }

    /**
     * The outer check skips the lock once the instance exists, and the check inside the lock stops
     * two racing threads from both constructing one.
     */
    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null)
                    instance = new DBHelper();
            }
        }
        return instance;
    }

    /**
     * Not cached here: every box getter calls this again, so each one depends on BoxStoreProvider
     * returning a usable store at call time.
     */
    public BoxStore getBoxStore() {
        return BoxStoreProvider.getBoxStore();
    }

    /**
     * boxFor returns the store's box for the entity class; the class must be part of the store's
     * model or boxFor throws.
     */
    public Box<Steps> getStepsBox() {
        return getBoxStore().boxFor(Steps.class);
    }

    /**
     * Each call starts a new QueryBuilder; the caller adds conditions and calls build(), and
     * builders from separate calls share nothing.
     */
    public QueryBuilder<Steps> getStepsQuery() {
        return getStepsBox().query();
    }

    /**
     * Every box and query getter below follows the same pattern as Steps and differs only in the
     * entity class.
     */
    public Box<Sleep> getSleepBox() {
        return getBoxStore().boxFor(Sleep.class);
    }

    public QueryBuilder<Sleep> getSleepQuery() {
        return getSleepBox().query();
    }

    public Box<HeartRate> getHeartRateBox() {
        return getBoxStore().boxFor(HeartRate.class);
    }

    public QueryBuilder<HeartRate> getHeartRateQuery() {
        return getHeartRateBox().query();
    }

    public Box<Pressure> getPressureBox() {
        return getBoxStore().boxFor(Pressure.class);
    }

    public QueryBuilder<Pressure> getPressureQuery() {
        return getPressureBox().query();
    }

    public Box<Oxygen> getOxygenBox() {
        return getBoxStore().boxFor(Oxygen.class);
    }

    public QueryBuilder<Oxygen> getOxygenQuery() {
        return getOxygenBox().query();
    }

    public Box<Temperature> getTemperatureBox() {
        return getBoxStore().boxFor(Temperature.class);
    }

    public QueryBuilder<Temperature> getTemperatureQuery() {
        return getTemperatureBox().query();
    }

    public Box<Sport> getSportBox() {
        return getBoxStore().boxFor(Sport.class);
    }

    public QueryBuilder<Sport> getSportQuery() {
        return getSportBox().query();
    }

    public Box<SportSpeed> getSportSpeedBox() {
        return getBoxStore().boxFor(SportSpeed.class);
    }

    public QueryBuilder<SportSpeed> getSportSpeedQuery() {
        return getSportSpeedBox().query();
    }

    public Box<SportHeartRate> getSportHeartRateBox() {
        return getBoxStore().boxFor(SportHeartRate.class);
    }

    public QueryBuilder<SportHeartRate> getSportHeartRateQuery() {
        return getSportHeartRateBox().query();
    }

    public Box<BloodSugar> getBloodSugarBox() {
        return getBoxStore().boxFor(BloodSugar.class);
    }

    public QueryBuilder<BloodSugar> getBloodSugarQuery() {
        return getBloodSugarBox().query();
    }

    public Box<UricAcid> getUricAcidBox() {
        return getBoxStore().boxFor(UricAcid.class);
    }

    public QueryBuilder<UricAcid> getUricAcidQuery() {
        return getUricAcidBox().query();
    }

    public Box<BloodFat> getBloodFatBox() {
        return getBoxStore().boxFor(BloodFat.class);
    }

    public QueryBuilder<BloodFat> getBloodFatQuery() {
        return getBloodFatBox().query();
    }

    public Box<Remind> getRemindBox() {
        return getBoxStore().boxFor(Remind.class);
    }

    public QueryBuilder<Remind> getRemindQuery() {
        return getRemindBox().query();
    }

    public Box<MassiveDial> getMassiveDialBox() {
        return getBoxStore().boxFor(MassiveDial.class);
    }

    public QueryBuilder<MassiveDial> getMassiveDialQuery() {
        return getMassiveDialBox().query();
    }

    public Box<Stock> getStockBox() {
        return getBoxStore().boxFor(Stock.class);
    }

    public QueryBuilder<Stock> getStockQuery() {
        return getStockBox().query();
    }

    /**
     * Removes the records of the watch (health and sport history and its reminders), as on unbind
     * or factory reset. Dial-market entries and the stock list stay.
     */
    public void clearDayData() {
        // Each removeAll is a separate store operation, so if one throws, the boxes before it are
        // already empty and the boxes after it keep their rows.
        getStepsBox().removeAll();
        getSleepBox().removeAll();
        getHeartRateBox().removeAll();
        getPressureBox().removeAll();
        getOxygenBox().removeAll();
        getTemperatureBox().removeAll();
        getSportBox().removeAll();
        getSportSpeedBox().removeAll();
        getSportHeartRateBox().removeAll();
        getBloodSugarBox().removeAll();
        getUricAcidBox().removeAll();
        getBloodFatBox().removeAll();
        getRemindBox().removeAll();
    }
}
