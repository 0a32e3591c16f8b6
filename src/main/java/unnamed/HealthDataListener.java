/*
 * Maps IRealTimeDataListener's receive callbacks onto on-named ones: each default receive method
 * passes its record unchanged to the matching abstract on method, so an implementer writes only
 * the seven on methods. Because it extends IRealTimeDataListener, an implementer can be handed
 * straight to HealthDataManager.addListener.
 */
package unnamed;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.inteface.IRealTimeDataListener;

/**
 * The screens' listener for today's records from HealthDataManager.
 */
public interface HealthDataListener extends IRealTimeDataListener {

    void onSteps(Steps steps);

    /**
     * Overriding one of these receive methods instead skips its on counterpart.
     */
    @Override
    default void receiveSteps(Steps steps) {
        onSteps(steps);
    }

    void onSleep(Sleep sleep);

    @Override
    default void receiveSleep(Sleep sleep) {
        onSleep(sleep);
    }

    void onHeartRate(HeartRate heartRate);

    @Override
    default void receiveHeartRate(HeartRate heartRate) {
        onHeartRate(heartRate);
    }

    void onPressure(Pressure pressure);

    @Override
    default void receivePressure(Pressure pressure) {
        onPressure(pressure);
    }

    void onOxygen(Oxygen oxygen);

    @Override
    default void receiveOxygen(Oxygen oxygen) {
        onOxygen(oxygen);
    }

    void onTemperature(Temperature temperature);

    @Override
    default void receiveTemperature(Temperature temperature) {
        onTemperature(temperature);
    }

    void onSport(Sport sport);

    @Override
    default void receiveSport(Sport sport) {
        onSport(sport);
    }
}
