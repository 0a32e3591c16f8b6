/*
 * Reads one day's health and activity records for the currently bound device from the local
 * database. Each public method first calls getData to reload the stored device address into the
 * shared bleAddress field. It then builds a query filtered by the given date string and that
 * address. Single-record readers sort by timestamp descending and take the first row, giving the
 * newest reading of that day. The sleep and sport readers return every matching row.
 */
package com.ixrinex.running.function.main;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class HomeModel {
    private final static String TAG = "HomeModel";
    /**
     * Empty until the first query; every public method overwrites it, so it always reflects the
     * address read by the most recent call.
     */
    private String bleAddress = "";                                     // 蓝牙地址
    private PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
    private DBHelper dbHelper = DBHelper.getInstance();

    /**
     * Called at the start of each query so results follow the device address currently stored in
     * preferences, not one captured when this model was created.
     */
    private void getData() {
        // 蓝牙地址
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * 查询设备步数总数据
     */
    public Steps getSteps(String _date) {
        // Must run before the query is built, or the address filter would use a stale or empty
        // value.
        getData();
        // Only day-summary rows (dayData true) qualify; if several exist for the date, the highest
        // timestamp wins, e.g. rows stamped 1000 and 2000 yield the 2000 one.
        return dbHelper.getStepsQuery()
                .equal(Steps_.date, _date)
                .equal(Steps_.bleAddress, bleAddress)
                .equal(Steps_.dayData, true)
                .orderDesc(Steps_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * 查询该天的睡眠数据
     */
    public List<Sleep> getSleepList(String _date) {
        getData();
        // No ordering is applied, so every sleep segment for the date is returned in whatever
        // order the store yields.
        return dbHelper.getSleepQuery()
                .equal(Sleep_.date, _date)
                .equal(Sleep_.bleAddress, bleAddress)
                .build()
                .find();
    }

    /**
     * 查询设备实时心率测试数据
     */
    public HeartRate getHeartRate(String _date) {
        getData();
        // Descending timestamp plus findFirst keeps only the newest heart-rate reading of that
        // date.
        return dbHelper.getHeartRateQuery()
                .equal(HeartRate_.date, _date)
                .equal(HeartRate_.bleAddress, bleAddress)
                .orderDesc(HeartRate_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * 查询设备实时压力值测试数据
     */
    public Pressure getPressure(String _date) {
        getData();
        return dbHelper.getPressureQuery()
                .equal(Pressure_.date, _date)
                .equal(Pressure_.bleAddress, bleAddress)
                .orderDesc(Pressure_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * 查询血氧最新测试数据
     */
    public Oxygen getOxygen(String _date) {
        getData();
        return dbHelper.getOxygenQuery()
                .equal(Oxygen_.date, _date)
                .equal(Oxygen_.bleAddress, bleAddress)
                .orderDesc(Oxygen_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * 查询体温最新测试数据
     */
    public Temperature getTemperature(String _date) {
        getData();
        return dbHelper.getTemperatureQuery()
                .equal(Temperature_.date, _date)
                .equal(Temperature_.bleAddress, bleAddress)
                .orderDesc(Temperature_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * 查询该天的运动数据，按开始时间倒序
     */
    public List<Sport> getSport(String _date) {
        getData();
        // Filters on dateStr rather than date, and sorts by session start time so the latest
        // session comes first.
        return dbHelper.getSportQuery()
                .equal(Sport_.dateStr, _date)
                .equal(Sport_.bleAddress, bleAddress)
                .orderDesc(Sport_.startTimestamp)
                .build()
                .find();
    }

    /**
     * Same newest-of-day pattern, applied to blood sugar records.
     */
    public BloodSugar getBloodSugar(String _date) {
        getData();
        return dbHelper.getBloodSugarQuery()
                .equal(BloodSugar_.date, _date)
                .equal(BloodSugar_.bleAddress, bleAddress)
                .orderDesc(BloodSugar_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * Same newest-of-day pattern, applied to uric acid records.
     */
    public UricAcid getUricAcid(String _date) {
        getData();
        return dbHelper.getUricAcidQuery()
                .equal(UricAcid_.date, _date)
                .equal(UricAcid_.bleAddress, bleAddress)
                .orderDesc(UricAcid_.timestamp)
                .build()
                .findFirst();
    }

    /**
     * Same newest-of-day pattern, applied to blood fat records.
     */
    public BloodFat getBloodFat(String _date) {
        getData();
        return dbHelper.getBloodFatQuery()
                .equal(BloodFat_.date, _date)
                .equal(BloodFat_.bleAddress, bleAddress)
                .orderDesc(BloodFat_.timestamp)
                .build()
                .findFirst();
    }
}
