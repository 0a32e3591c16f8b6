/*
 * Collects step and heart-rate readings from the device and forwards them to GoogleFitHistory when
 * the Google Fit preference is on. Today's step totals are only cached in steps with a dirty flag,
 * and a repeating timer started by btConnected uploads the newest cached value 10 s after
 * connection and then every 120 s, cancelling itself once the BLE link is down. Heart-rate
 * readings are debounced: each one replaces the pending one-shot timer, so only a reading followed
 * by 2 s of quiet is uploaded. Other reading types are ignored.
 */
package com.ixrinex.running.service;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.googleFit.GoogleFitHistory;
import com.ixrinex.running.inteface.IRealTimeDataListener;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class MyRealTimeDataListener implements IRealTimeDataListener {

    private static final String TAG = "MyRealTimeDataListener";
    private Steps steps;
    /**
     * Set by receiveSteps and cleared by the repeating task after it uploads, so an unchanged
     * cached total is not sent twice.
     */
    private boolean isDataUpdate = false;
    private GoogleFitHistory googleFitHistory;
    private Timer mTimerHR;
    private TimerTask mTaskHR;

    public MyRealTimeDataListener() {
        googleFitHistory = GoogleFitHistory.getInstance();
    }

    private boolean getGoogleFitOpen() {
        return PreferencesHelper.getInstance().isGoogleFitOpen();
    }

    @Override
    public void receiveSteps(Steps steps) {
        if(getGoogleFitOpen()) {
            // Readings dated today can still grow, so only the latest is kept for the periodic
            // upload; readings for any other date are uploaded at once.
            if (steps.getDate().equals(BtPactUtil.getCurDateStr())) {
                isDataUpdate = true;
                this.steps = steps;
            } else {
                googleFitHistory.updateStepsData(steps);
            }
        }
    }

    @Override
    public void receiveHeartRate(HeartRate rate) {
        startTimerTaskHR(rate);
    }

    @Override
    public void receiveSleep(Sleep sleep) {
    }

    @Override
    public void receiveOxygen(Oxygen oxygen) {
    }

    @Override
    public void receivePressure(Pressure pressure) {
    }

    @Override
    public void receiveSport(Sport sport) {
    }

    @Override
    public void receiveTemperature(Temperature temperature) {
    }

    public void btConnected() {
        startTimerTask();
    }

    /**
     * The repeated Timer
     */
    private Timer mTimer;
    private TimerTask mTask;
    /**
     * Both values are in milliseconds: the first run is 10 s after scheduling, then one run every
     * 120 s.
     */
    private long delay = 10 * 1000;
    private long period = 120 * 1000;

    private synchronized void startTimerTask() {
        stopTimerTask();
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                if(isDataUpdate) {
                    googleFitHistory.updateStepsData(MyRealTimeDataListener.this.steps);
                    isDataUpdate = false;
                }
                if (!Utils.isConnectBle()) {
                    synchronized (MyRealTimeDataListener.this) {
                        // Checking identity under the listener's lock keeps a stale task from
                        // cancelling a timer that startTimerTask has since replaced.
                        if (mTask == this) {
                            stopTimerTask();
                        }
                    }
                }
            }
        };
        mTimer.schedule(mTask, delay, period);
    }

    private void stopTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();// Cancel
            mTimer = null;
        }

        if (mTask != null) {
            mTask.cancel();// cancel
            mTask = null;
        }
    }

    private synchronized void startTimerTaskHR(HeartRate heartRate) {
        // Cancelling the pending timer first means a burst of readings less than 2 s apart uploads
        // only the last one.
        stopTimerTaskHR();
        mTimerHR = new Timer();
        mTaskHR = new TimerTask() {
            @Override
            public void run() {
                if(getGoogleFitOpen()){
                    googleFitHistory.updateBpmData(heartRate);
                }
                synchronized (MyRealTimeDataListener.this) {
                    if (mTaskHR == this) {
                        stopTimerTaskHR();
                    }
                }
            }
        };
        mTimerHR.schedule(mTaskHR, 2000);
    }


    private void stopTimerTaskHR() {
        if (mTimerHR != null) {
            mTimerHR.cancel();// 将原任务从队列中移除
            mTimerHR = null;
        }

        if (mTaskHR != null) {
            mTaskHR.cancel();// 将原任务从队列中移除
            mTaskHR = null;
        }
    }
}
