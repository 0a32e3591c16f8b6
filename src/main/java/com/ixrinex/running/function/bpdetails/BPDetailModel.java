/*
 * Looks up one day's blood-pressure records for the device currently saved in preferences. Each
 * query first re-reads the device address and then returns that day's matching database rows.
 */
package com.ixrinex.running.function.bpdetails;

import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BPDetailModel {

    private static final String TAG = BPDetailModel.class.getSimpleName();

    private String   bleAddress   = "";

    private PreferencesHelper preferencesHelper;
    private DBHelper          dbHelper;

    BPDetailModel() {
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper          = DBHelper.getInstance();
    }

    /**
     * The address is read again on every query, so a change of bound device takes effect on the
     * next lookup.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * 查询血压的天数据
     *
     * @param mCurrentDate 当前选定的日期
     * @return 当天的血压列表
     */
    List<Pressure> getBPDayList(String mCurrentDate) {
        getData();

        // Rows must match both the date string and the device address. They are sorted newest
        // timestamp first, so index 0 is the latest reading.
        return dbHelper.getPressureQuery()
                       .equal(Pressure_.date, mCurrentDate)
                       .equal(Pressure_.bleAddress, bleAddress)
                       .orderDesc(Pressure_.timestamp)
                       .build().find();
    }
}
