/*
 * Reads sport records for one calendar month, or one week of a year, from the database, limited to
 * the device address stored in preferences and optionally to one sport mode. Each query method
 * first refreshes that address through getData, then builds and runs a query and returns its
 * result list to the caller.
 */
package com.ixrinex.running.function.sportchart;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SportChartModel {
    private static final String TAG = "SportChartModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    /**
     * Refreshed before every query, so a device address changed in preferences takes effect on the
     * next call.
     */
    private String bleAddress = "";

    SportChartModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<Sport> getSportMonthList(int year, int month, int modeType) {
        getData();
        // Mode 0 means all modes and leaves the mode filter out; any other value must match the
        // record's mode exactly.
        if (modeType == 0) {
          return dbHelper.getSportQuery().
                  equal(Sport_.dateYear, year).
                  equal(Sport_.dateMonth, month).
                  equal(Sport_.bleAddress, bleAddress).
                  build().find();
        } else {
          return dbHelper.getSportQuery().
                  equal(Sport_.dateYear, year).
                  equal(Sport_.dateMonth, month).
                  equal(Sport_.mode, modeType).
                  equal(Sport_.bleAddress, bleAddress).
                  build().find();
        }
    }

    List<Sport> getSportWeekList(int year, int week, int modeType) {
        getData();
        // Same mode rule as the monthly query, with the week number in place of the month.
        if (modeType == 0) {
          return dbHelper.getSportQuery().
                  equal(Sport_.dateYear, year).
                  equal(Sport_.dateWeek, week).
                  equal(Sport_.bleAddress, bleAddress).
                  build().find();
        } else {
          return dbHelper.getSportQuery().
                  equal(Sport_.dateYear, year).
                  equal(Sport_.dateWeek, week).
                  equal(Sport_.mode, modeType).
                  equal(Sport_.bleAddress, bleAddress).
                  build().find();
        }
    }


}
