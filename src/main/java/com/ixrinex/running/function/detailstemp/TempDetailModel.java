/*
 * Fetches one day's temperature records for the device address currently saved in preferences,
 * newest first, re-reading that address before every query.
 */
package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class TempDetailModel {
    private static final String TAG = "TempDetailModel";
    private PreferencesHelper preferencesHelper;
    private String bleAddress = "";
    private DBHelper dbHelper;

    /**
     * Helpers are fetched once here and reused for all queries.
     */
    TempDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * 查询指定日期的体温数据
     *
     * @param date 指定查询日期
     * @return 数据列表
     */
    List<Temperature> getTemperatureDayList(String date) {
        // Runs first so the filter uses the current device address, not the empty default or a
        // stale one.
        getData();
        // Matches date and device address, ordering by timestamp descending.
        return dbHelper.getTemperatureQuery()
                .equal(Temperature_.date, date)
                .equal(Temperature_.bleAddress, bleAddress)
                .orderDesc(Temperature_.timestamp)
                .build()
                .find();
    }
}
