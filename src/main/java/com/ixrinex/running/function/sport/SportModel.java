/*
 * Reads the Sport records for one day and for the device address saved in preferences, newest
 * start time first, from the ObjectBox store. Each query method refreshes the address, builds a
 * query, runs it and closes it.
 */
package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

import io.objectbox.query.Query;

public class SportModel {

    private static final String TAG = SportModel.class.getSimpleName();
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;

    /**
     * Stays empty until a query method runs, then is re-read on every call, so a newly saved
     * device takes effect on the next query.
     */
    private String bleAddress = "";

    SportModel() {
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
     * 获取所有运动数据
     * @param dateStr 日期
     * @return List<Sport> 运动数据
     */
    List<Sport> getAllSport(String dateStr) {
        getData();
        // Both filters are needed: records from other devices or other days on the same store are
        // excluded.
        Query<Sport> query = dbHelper.getSportQuery()
                .equal(Sport_.dateStr, dateStr)
                .equal(Sport_.bleAddress, bleAddress)
                .orderDesc(Sport_.startTimestamp)
                .build();
        // The finally block closes the query even if find throws, so its resources are released on
        // every path.
        try {
            return query.find();
        } finally {
            query.close();
        }
    }

    /**
     * 根据模式获取对应的运动数据
     * @param dateStr 日期
     * @param mode 运动模式
     * @return List<Sport> 运动数据
     */
    List<Sport> getSport(String dateStr, int mode) {
        getData();
        // Same query as getAllSport plus a mode filter, so only one sport type is returned.
        Query<Sport> query = dbHelper.getSportQuery()
                .equal(Sport_.dateStr, dateStr)
                .equal(Sport_.bleAddress, bleAddress)
                .equal(Sport_.mode, mode)
                .orderDesc(Sport_.startTimestamp)
                .build();
        try {
            return query.find();
        } finally {
            query.close();
        }
    }
}
