/*
 * Renames HomeModel's per-date queries: each query method passes the date string straight to one
 * HomeModel getter and returns its result unchanged. Sleep and sport come back as lists, while the
 * other eight return a single record for that date.
 */
package unnamed;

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
import com.ixrinex.running.function.main.HomeModel;

import java.util.List;

/**
 * The Home tab's queries (HomeModel) under the names the style-1 Home presenter uses.
 */
public class HealthDataSource extends HomeModel {

    /**
     * The date string is not parsed or checked here; its format is whatever HomeModel's getters
     * take.
     */
    public Steps querySteps(String date) {
        return getSteps(date);
    }

    public List<Sleep> querySleep(String date) {
        // The getter here is getSleepList, unlike the single-record getters beside it.
        return getSleepList(date);
    }

    public HeartRate queryHeartRate(String date) {
        return getHeartRate(date);
    }

    public Pressure queryPressure(String date) {
        return getPressure(date);
    }

    public Oxygen queryOxygen(String date) {
        return getOxygen(date);
    }

    public Temperature queryTemperature(String date) {
        return getTemperature(date);
    }

    public List<Sport> querySport(String date) {
        return getSport(date);
    }

    public BloodSugar queryBloodSugar(String date) {
        return getBloodSugar(date);
    }

    public UricAcid queryUricAcid(String date) {
        return getUricAcid(date);
    }

    public BloodFat queryBloodFat(String date) {
        return getBloodFat(date);
    }
}
