/*
 * Loads one day's blood sugar records for the currently saved device from the database, newest
 * first; the constructor obtains the preference and database helper instances, and each query
 * refreshes the device address before filtering.
 */
package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BSDetailModel {
    private static final String TAG = "BSDetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;


    private String bleAddress = "";


    BSDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }


    private void getData() {
        this.bleAddress = preferencesHelper.getDeviceAddress();
    }


    // 日
    List<BloodSugar> getBloodSugarDayList(String date) {
        // Re-reads the address on every call, so a device change in preferences applies to the
        // next query.
        getData();

        // Matches both date and address exactly.
        return dbHelper.getBloodSugarQuery()
                .equal(BloodSugar_.date, date)
                .equal(BloodSugar_.bleAddress, bleAddress)
                .orderDesc(BloodSugar_.timestamp) // 时间降序排 查询结果由时间戳从大到小排列
                .build().find();
    }


}
