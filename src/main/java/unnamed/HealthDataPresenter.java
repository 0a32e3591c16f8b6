/*
 * The calls HomeFragment makes on its presenter: loading, paired listener registration and
 * removal, a sync request, and one on-Changed entry per record type, from sport and steps to blood
 * sugar, uric acid and blood fat. Sleep has no entry here.
 */
package unnamed;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;

/**
 * The Home tab's presenter (UI style 0, HomeFragment), done by HomePresenter.
 */
public interface HealthDataPresenter {
    void loadData();

    void registerListeners();

    void unregisterListeners();

    void requestSync();

    void onSportChanged(Sport sport);

    void onStepsChanged(Steps steps);

    void onHeartRateChanged(HeartRate heartRate);

    void onPressureChanged(Pressure pressure);

    void onOxygenChanged(Oxygen oxygen);

    void onTemperatureChanged(Temperature temperature);

    void onBloodSugarChanged(BloodSugar bloodSugar);

    void onUricAcidChanged(UricAcid uricAcid);

    void onBloodFatChanged(BloodFat bloodFat);
}
