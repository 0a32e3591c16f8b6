/*
 * The calls HomeFragment1 makes on its presenter: loading data, hooks for when the fragment shows
 * or hides, teardown through destroy, and one update method per record type. Like the style-0
 * contract it has no sleep entry, and it orders the record updates differently.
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
 * The Home tab's presenter (UI style 1, HomeFragment1), done by HomePresenterImpl.
 */
public interface HomePresenter2 {
    void loadData();

    void onFragmentVisible();

    void onFragmentHidden();

    void destroy();

    void updateSport(Sport sport);

    void updateSteps(Steps steps);

    void updateHeartRate(HeartRate heartRate);

    void updateOxygen(Oxygen oxygen);

    void updateTemperature(Temperature temperature);

    void updateUricAcid(UricAcid uricAcid);

    void updateBloodFat(BloodFat bloodFat);

    void updateBloodSugar(BloodSugar bloodSugar);

    void updatePressure(Pressure pressure);
}
