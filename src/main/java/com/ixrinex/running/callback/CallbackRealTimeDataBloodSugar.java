/*
 * Fans blood sugar, uric acid and blood fat readings out to every registered
 * IRealTimeDataBloodSugarListener. It works like the general real-time data dispatcher but keeps
 * its own listener list. getInstance creates the shared object on the first call as
 * unnamed.BloodDataObserver, a subclass, with no lock around the check.
 */
package com.ixrinex.running.callback;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;

import java.util.ArrayList;

public class CallbackRealTimeDataBloodSugar {
    private ArrayList<IRealTimeDataBloodSugarListener> iRealTimeData = null;
    private static CallbackRealTimeDataBloodSugar callbackRealTimeData = null;

    protected CallbackRealTimeDataBloodSugar() {
        iRealTimeData = new ArrayList<IRealTimeDataBloodSugarListener>();
    }

    public static CallbackRealTimeDataBloodSugar getInstance() {
        if (callbackRealTimeData == null)
            callbackRealTimeData = new unnamed.BloodDataObserver();
        return callbackRealTimeData;
    }

    public void registerListener(IRealTimeDataBloodSugarListener iRealTimeDataListener) {
        // A null or already-registered listener is skipped, so each reading reaches each listener
        // once.
        if (iRealTimeDataListener != null && !iRealTimeData.contains(iRealTimeDataListener))
            iRealTimeData.add(iRealTimeDataListener);
    }

    public void unregisterListener(IRealTimeDataBloodSugarListener iRealTimeDataListener) {
        if (iRealTimeData != null)
            iRealTimeData.remove(iRealTimeDataListener);
    }

    /**
     * Dispatch is synchronous in registration order. A listener must not register or unregister
     * from inside receiveBloodSugar, or the for-each loop throws ConcurrentModificationException.
     */
    public void callbackBloodSugarData(BloodSugar data) {
        if (iRealTimeData != null && !iRealTimeData.isEmpty()) {
            for (IRealTimeDataBloodSugarListener item : iRealTimeData) {
                item.receiveBloodSugar(data);
            }
        }
    }

    public void callbackUricAcidData(UricAcid data) {
        if (iRealTimeData != null && !iRealTimeData.isEmpty()) {
            for (IRealTimeDataBloodSugarListener item : iRealTimeData) {
                item.receiveUricAcid(data);
            }
        }
    }

    public void callbackBloodFatData(BloodFat data) {
        if (iRealTimeData != null && !iRealTimeData.isEmpty()) {
            for (IRealTimeDataBloodSugarListener item : iRealTimeData) {
                item.receiveBloodFat(data);
            }
        }
    }

}
