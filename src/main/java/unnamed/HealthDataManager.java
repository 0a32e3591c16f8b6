/*
 * Newer names over CallbackRealTimeData: addListener and removeListener forward to its
 * registration, and each update method hands one record type to the matching callback method.
 * Callers push steps, sleep, heart rate, pressure, oxygen, temperature or sport data through these
 * seven update methods.
 */
package unnamed;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.inteface.IRealTimeDataListener;

/**
 * CallbackRealTimeData under the screens' name: the one instance both names reach.
 */
public class HealthDataManager extends CallbackRealTimeData {

    public static HealthDataManager getInstance() {
        // Casting the shared instance means it must have been created as a HealthDataManager; any
        // other CallbackRealTimeData instance makes this throw ClassCastException.
        return (HealthDataManager) CallbackRealTimeData.getInstance();
    }

    public void addListener(IRealTimeDataListener listener) {
        registerListener(listener);
    }

    public void removeListener(IRealTimeDataListener listener) {
        unregisterListener(listener);
    }

    public void updateSteps(Steps steps) {
        callbackStepsData(steps);
    }

    public void updateSleep(Sleep sleep) {
        callbackSleepData(sleep);
    }

    public void updateHeartRate(HeartRate heartRate) {
        callbackHeartRateData(heartRate);
    }

    public void updatePressure(Pressure pressure) {
        callbackPressureData(pressure);
    }

    public void updateOxygen(Oxygen oxygen) {
        callbackOxygenData(oxygen);
    }

    public void updateTemperature(Temperature temperature) {
        // Temperature goes to callbackTempData, the one callback whose name shortens the type.
        callbackTempData(temperature);
    }

    public void updateSport(Sport sport) {
        callbackSportData(sport);
    }
}
