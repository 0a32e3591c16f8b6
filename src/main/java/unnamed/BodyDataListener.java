/*
 * Lets a screen implement the shorter on* names instead: each receive* callback of
 * IRealTimeDataBloodSugarListener has a default body that forwards its record unchanged to the
 * matching on* method, which an implementer must supply.
 */
package unnamed;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;

/**
 * The screens' listener for today's blood records from BloodDataObserver.
 */
public interface BodyDataListener extends IRealTimeDataBloodSugarListener {

    /**
     * Called through receiveBloodSugar below, so implementers override this rather than the
     * receive method.
     */
    void onBloodSugar(BloodSugar bloodSugar);

    @Override
    default void receiveBloodSugar(BloodSugar bloodSugar) {
        onBloodSugar(bloodSugar);
    }

    void onUricAcid(UricAcid uricAcid);

    @Override
    default void receiveUricAcid(UricAcid uricAcid) {
        onUricAcid(uricAcid);
    }

    void onBloodFat(BloodFat bloodFat);

    @Override
    default void receiveBloodFat(BloodFat bloodFat) {
        onBloodFat(bloodFat);
    }
}
