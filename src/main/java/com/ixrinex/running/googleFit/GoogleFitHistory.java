/*
 * Keeps one process-wide instance that remembers, for the current date, how many steps were
 * already sent and where the last sent interval ended. Each step update therefore sends only the
 * new steps, over the time since the previous send. A new date resets this to zero steps starting
 * from that date. Heart-rate readings keep no state and are each sent as one point at their date
 * plus a minute offset. Both methods return quietly when not signed in and log a runtime failure
 * from the insert instead of throwing.
 */
package com.ixrinex.running.googleFit;

import android.app.Activity;
import android.util.Log;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.running.utils.BtPactUtil;

import java.util.Calendar;

import standin.googlefit.GoogleFit;

/**
 * Writes the watch's steps and heart rate into the Google Fit history of the signed-in account:
 * the steps added since the last upload of that day as a step-count delta, a heart-rate reading
 * as a bpm point at its minute.
 */
public class GoogleFitHistory {

    private static final String TAG = "GoogleFitHistory";
    private static GoogleFitHistory instance;

    private String stepsDate;
    private int uploadedSteps;
    private long lastStepsMillis;

    public static synchronized GoogleFitHistory getInstance() {
        if (instance == null) {
            instance = new GoogleFitHistory();
        }
        return instance;
    }

    /** Signs in with the fitness scopes. */
    public void requestPermissions(Activity activity) {
        GoogleFit.signIn();
    }

    /**
     * Synchronized so two updates cannot read the same uploadedSteps and send overlapping deltas.
     */
    public synchronized void updateStepsData(Steps steps) {
        if (steps == null || !GoogleFit.isSignedIn()) {
            return;
        }
        long dayStart = BtPactUtil.str2Date(steps.getDate()).getTime();
        // On a new date, including the very first call, counting restarts at zero from the start
        // of that parsed date.
        if (!steps.getDate().equals(stepsDate)) {
            stepsDate = steps.getDate();
            uploadedSteps = 0;
            lastStepsMillis = dayStart;
        }
        // Example: with 1200 steps sent and 1500 reported, the delta is 300; an equal or lower
        // count sends nothing.
        int delta = steps.getSteps() - uploadedSteps;
        if (delta <= 0) {
            return;
        }
        // Ends now, but is capped at the last millisecond of that date, so an update for a past
        // day stays inside that day.
        long end = Math.min(System.currentTimeMillis(), dayStart + 24 * 60 * 60 * 1000L - 1);
        // Keeps the interval at least 1 ms long, for example for two sends in the same millisecond
        // or a past day already filled to its last millisecond.
        if (end <= lastStepsMillis) {
            end = lastStepsMillis + 1;
        }
        try {
            GoogleFit.insert(GoogleFit.TYPE_STEP_COUNT_DELTA, lastStepsMillis, end, delta);
            // State moves on only after a successful insert, so after a failure the next update
            // resends those steps from the same start.
            uploadedSteps = steps.getSteps();
            lastStepsMillis = end;
        } catch (RuntimeException e) {
            Log.w(TAG, "updateStepsData: " + e.getMessage());
        }
    }

    public void updateBpmData(HeartRate heartRate) {
        if (heartRate == null || !GoogleFit.isSignedIn()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(BtPactUtil.str2Date(heartRate.getDate()));
        // The timestamp counts minutes after the parsed date; for example, 90 gives 01:30 when the
        // date parses to midnight.
        calendar.add(Calendar.MINUTE, heartRate.getTimestamp());
        long time = calendar.getTimeInMillis();
        try {
            // Start equals end, marking a single instant rather than a span.
            GoogleFit.insert(GoogleFit.TYPE_HEART_RATE_BPM, time, time, heartRate.getValue());
        } catch (RuntimeException e) {
            Log.w(TAG, "updateBpmData: " + e.getMessage());
        }
    }
}
