/*
 * Declares one callback for each of the seven record kinds. With no default methods, an
 * implementer must define all seven, even if it uses only some of them.
 */
package com.ixrinex.running.inteface;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;

/**
 * Today's records as they arrive from the watch (CallbackRealTimeData).
 */
public interface IRealTimeDataListener {
    void receiveSteps(Steps steps);

    void receiveSleep(Sleep sleep);

    void receiveHeartRate(HeartRate heartRate);

    void receivePressure(Pressure pressure);

    void receiveOxygen(Oxygen oxygen);

    void receiveTemperature(Temperature temperature);

    void receiveSport(Sport sport);
}
