/*
 * Reads the stored sleep records for one device, filtered either by year and month or by year and
 * week number. Each query method first reloads the device address from preferences and then uses
 * it as a filter. A device change between calls is therefore picked up on the next query.
 */
package com.ixrinex.running.function.sleepdetails;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SleepDetailModel {

    private static final String TAG = "SleepDetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    /**
     * Device address used as the query filter; it is refreshed by getData before every query.
     */
    private String bleAddress = "";

    SleepDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Runs at the start of every query so the filter uses the address stored at that moment, not
     * the one stored when the model was built.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<Sleep> getSleepMonthList(int year, int month) {
        getData();
        return dbHelper.getSleepQuery()
                .equal(Sleep_.dateYear, year)
                .equal(Sleep_.dateMonth, month)
                .equal(Sleep_.bleAddress, bleAddress)
                .build().find();
    }

    List<Sleep> getSleepWeekList(int year, int week) {
        getData();
        return dbHelper.getSleepQuery()
                .equal(Sleep_.dateYear, year)
                .equal(Sleep_.dateWeek, week)
                .equal(Sleep_.bleAddress, bleAddress)
                .build().find();
    }
}
