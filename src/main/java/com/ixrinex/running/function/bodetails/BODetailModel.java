/*
 * Loads one day's stored blood oxygen records for the currently saved device address, newest
 * timestamp first. The address starts empty and is re-read from PreferencesHelper on every query,
 * so a change of device takes effect on the next load.
 */
package com.ixrinex.running.function.bodetails;

import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class BODetailModel {
    private static final String TAG = "BODetailModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    private String bleAddress;

    BODetailModel() {
        bleAddress = "";
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Refreshes bleAddress so the query below filters by whichever device is saved at call time.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    /**
     * Both filters must match: a record from the same date but another device address is left out.
     */
    List<Oxygen> getBODayList(String dateStr) {
        getData();
        List<Oxygen> oxygenList;
        oxygenList = dbHelper.getOxygenQuery()
                .equal(Oxygen_.date, dateStr)
                .equal(Oxygen_.bleAddress, bleAddress)
                .orderDesc(Oxygen_.timestamp).build().find();
        return oxygenList;
    }

}
