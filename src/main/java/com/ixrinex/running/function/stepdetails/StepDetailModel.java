/*
 * Fetches step records of the currently stored device from the database for a month, a week or a
 * single date. Each query first reloads the device address from preferences, then filters Steps by
 * that address and date fields.
 */
package com.ixrinex.running.function.stepdetails;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class StepDetailModel {

    private static final String TAG = StepDetailModel.class.getSimpleName();
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    private String bleAddress = "";


    StepDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Re-read on every query so that a changed device address takes effect without rebuilding the
     * model.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<Steps> getStepsMonthList(int year, int month) {
        getData();
        return dbHelper.getStepsQuery().equal(Steps_.dateYear, year)
                .equal(Steps_.dateMonth, month)
                .equal(Steps_.dayData, true)
                .equal(Steps_.bleAddress, bleAddress)
                .build().find();
    }

    List<Steps> getStepsWeekList(int year, int weekIndex) {
        getData();
        return dbHelper.getStepsQuery().equal(Steps_.dateYear, year)
                .equal(Steps_.dateWeek, weekIndex)
                .equal(Steps_.dayData, true)
                .equal(Steps_.bleAddress, bleAddress)
                .build().find();
    }

    /**
     * No dayData filter here, so records with this date string are returned whatever their dayData
     * value.
     */
    List<Steps> getStepsDayList(String dateStr) {
        getData();
        return dbHelper.getStepsQuery().equal(Steps_.date, dateStr)
                .equal(Steps_.bleAddress, bleAddress)
                .build().find();
    }
}
