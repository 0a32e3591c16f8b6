/*
 * Pushes live health readings to all registered IRealTimeDataListener objects. Each callback
 * method takes one reading bean (steps, sleep, heart rate, pressure, oxygen, temperature or sport)
 * and hands that same object to the matching receive method of every listener, in registration
 * order. Readings are not stored, so a listener registered after a callback never sees that value.
 */
package com.ixrinex.running.callback;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.inteface.IRealTimeDataListener;

import java.util.ArrayList;

/**
 * using to transfer realtime data to application
 */

public class CallbackRealTimeData {

    /**
     * Set by the constructor before getInstance returns, and never reassigned in this class.
     */
    private ArrayList<IRealTimeDataListener> iRealTimeDataListeners = null;
    private static CallbackRealTimeData callbackRealTimeData = null;

    protected CallbackRealTimeData() {
        iRealTimeDataListeners = new ArrayList<IRealTimeDataListener>();
    }

    /**
     * Creates the instance on the first call, with no synchronization around the null check. The
     * object is built as unnamed.HealthDataManager, so that type extends this class and uses the
     * protected constructor.
     */
    public static CallbackRealTimeData getInstance() {
        if (callbackRealTimeData == null)
            callbackRealTimeData = new unnamed.HealthDataManager();
        return callbackRealTimeData;
    }

    public void registerListener(IRealTimeDataListener iRealTimeDataListener) {
        // Null and equal listeners are ignored, so one listener is never called twice for the same
        // reading.
        if (iRealTimeDataListener != null && !iRealTimeDataListeners.contains(iRealTimeDataListener))
            iRealTimeDataListeners.add(iRealTimeDataListener);
    }

    public void unregisterListener(IRealTimeDataListener iRealTimeDataListener) {
        if (iRealTimeDataListeners != null)
            iRealTimeDataListeners.remove(iRealTimeDataListener);
    }

    /**
     * The same Steps object reaches every listener, so a listener that changes it changes what
     * later listeners see; null data is forwarded as is.
     */
    public void callbackStepsData(Steps data) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveSteps(data);
            }
        }
    }

    public void callbackSleepData(Sleep data) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveSleep(data);
            }
        }

    }


    public void callbackHeartRateData(HeartRate data) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveHeartRate(data);
            }
        }

    }

    public void callbackPressureData(Pressure pressure) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receivePressure(pressure);
            }
        }
    }

    public void callbackOxygenData(Oxygen oxygen) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveOxygen(oxygen);
            }
        }
    }

    public void callbackTempData(Temperature temperature) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveTemperature(temperature);
            }
        }
    }

    public void callbackSportData(Sport sport) {
        if (iRealTimeDataListeners != null && !iRealTimeDataListeners.isEmpty()) {
            for (IRealTimeDataListener item : iRealTimeDataListeners) {
                item.receiveSport(sport);
            }
        }
    }
}
