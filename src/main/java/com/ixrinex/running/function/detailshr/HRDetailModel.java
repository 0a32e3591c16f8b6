/*
 * Reads one day's stored heart-rate records for the current device. Each query first rereads the
 * device address from preferences, then filters HeartRate rows by both date and that address, most
 * recent timestamp first.
 */
package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

/**
 * 数据处理类
 */
public class HRDetailModel {

    private static final String TAG = "HRDetailModel";
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    private String bleAddress = "";

    HRDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    List<HeartRate> getHRDayList(String dateAsString) {
        // Rereading here means a device change saved in preferences applies to the next query.
        getData();
        return dbHelper.getHeartRateQuery()
                .equal(HeartRate_.date, dateAsString)
                .equal(HeartRate_.bleAddress, bleAddress)
                .orderDesc(HeartRate_.timestamp).build().find();
    }

}
