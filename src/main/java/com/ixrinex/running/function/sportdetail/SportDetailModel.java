/*
 * Loads one workout record by id and the speed samples for a workout, both through the shared
 * DBHelper singleton; the presenter calls both methods on an io thread.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.SportSpeed_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

public class SportDetailModel {
    private static final String TAG = "SportDetailModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    private String bleAddress = "";

    SportDetailModel() {
        init();
    }


    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    Sport getSport(long id) {
        return dbHelper.getSportBox().get(id);
    }

    /**
     * Samples are matched on both start timestamp and type, so a workout's samples are keyed by
     * its start time rather than its record id.
     */
    List<SportSpeed> getSportSpeed(long startTime, int type) {
        return dbHelper.getSportSpeedQuery()
                .equal(SportSpeed_.startTimestamp, startTime)
                .equal(SportSpeed_.type, type)
                .build()
                .find();
    }

}
