/*
 * Reads one day's health records for the currently paired device from an ObjectBox store. Each
 * query method first refreshes the device address from preferences. It then builds a query
 * filtered by the given date string and that address, runs it, and closes it in a finally block.
 * Single-record methods return the newest match by timestamp, or null when none match; list
 * methods return every match.
 */
package com.ixrinex.running.function.main1;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Sport_;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.List;

import io.objectbox.query.Query;

class HomeModel1 {
    private static final String TAG = "HomeModel";

    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    /**
     * Holds the address read by the last getData call. It starts empty, so every query method
     * calls getData before building its filter.
     */
    private String bleAddress = "";

    HomeModel1() {
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * Re-reads the address on each query, so a device change saved in preferences takes effect on
     * the next call without recreating the model.
     */
    private void getData() {
        bleAddress = preferencesHelper.getDeviceAddress();
    }

    Steps getSteps(String date) {
        getData();
        // Only daily-summary rows (dayData true) count. orderDesc plus findFirst picks the row
        // with the largest timestamp: rows stamped 100 and 200 yield the 200 row.
        Query<Steps> stepsQuery = dbHelper.getStepsQuery()
                .equal(Steps_.date, date)
                .equal(Steps_.bleAddress, bleAddress)
                .equal(Steps_.dayData, true)
                .orderDesc(Steps_.timestamp)
                .build();
        try {
            return stepsQuery.findFirst();
        } finally {
            // Closing in finally releases the query even when findFirst throws.
            stepsQuery.close();
        }
    }

    List<Sleep> getSleepList(String date) {
        getData();
        // No ordering is applied; this returns all sleep records for the date and device, or an
        // empty list when none match.
        Query<Sleep> sleepQuery = dbHelper.getSleepQuery()
                .equal(Sleep_.date, date)
                .equal(Sleep_.bleAddress, bleAddress)
                .build();
        try {
            return sleepQuery.find();
        } finally {
            sleepQuery.close();
        }
    }

    HeartRate getHeartRate(String date) {

        getData();
        // Uses the same newest-first pattern as getSteps, but without the dayData filter, so any
        // record for the day can be returned.
        Query<HeartRate> heartRateQuery = dbHelper.getHeartRateQuery()
                .equal(HeartRate_.date, date)
                .equal(HeartRate_.bleAddress, bleAddress)
                .orderDesc(HeartRate_.timestamp)
                .build();
        try {
            return heartRateQuery.findFirst();
        } finally {
            heartRateQuery.close();
        }
    }

    Pressure getPressure(String date) {
        getData();
        Query<Pressure> pressureQuery = dbHelper.getPressureQuery()
                .equal(Pressure_.date, date)
                .equal(Pressure_.bleAddress, bleAddress)
                .orderDesc(Pressure_.timestamp)
                .build();
        try {
            return pressureQuery.findFirst();
        } finally {
            pressureQuery.close();
        }
    }

    Oxygen getOxygen(String date) {
        getData();
        Query<Oxygen> oxygenQuery = dbHelper.getOxygenQuery()
                .equal(Oxygen_.date, date)
                .equal(Oxygen_.bleAddress, bleAddress)
                .orderDesc(Oxygen_.timestamp)
                .build();
        try {
            return oxygenQuery.findFirst();
        } finally {
            oxygenQuery.close();
        }
    }

    Temperature getTemperature(String date) {
        getData();
        Query<Temperature> temperatureQuery = dbHelper.getTemperatureQuery()
                .equal(Temperature_.date, date)
                .equal(Temperature_.bleAddress, bleAddress)
                .orderDesc(Temperature_.timestamp)
                .build();
        try {
            return temperatureQuery.findFirst();
        } finally {
            temperatureQuery.close();
        }
    }

    List<Sport> getSport(String date) {
        getData();
        // Filters on dateStr rather than date and sorts by session start, newest first, returning
        // every matching session.
        Query<Sport> sportQuery = dbHelper.getSportQuery()
                .equal(Sport_.dateStr, date)
                .equal(Sport_.bleAddress, bleAddress)
                .orderDesc(Sport_.startTimestamp)
                .build();
        try {
            return sportQuery.find();
        } finally {
            sportQuery.close();
        }
    }
}
