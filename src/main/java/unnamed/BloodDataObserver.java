/*
 * Reaches the shared blood-record callback under other method names: getInstance casts the
 * parent's singleton, the two listener methods call the parent's register and unregister, and each
 * update method hands its record unchanged to the matching parent callback.
 */
package unnamed;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;

/**
 * CallbackRealTimeDataBloodSugar under the screens' name: the one instance both names reach.
 */
public class BloodDataObserver extends CallbackRealTimeDataBloodSugar {

    /**
     * The cast succeeds only if the parent's singleton was created as a BloodDataObserver; any
     * other instance throws ClassCastException here.
     */
    public static BloodDataObserver getInstance() {
        return (BloodDataObserver) CallbackRealTimeDataBloodSugar.getInstance();
    }

    public void addListener(IRealTimeDataBloodSugarListener listener) {
        registerListener(listener);
    }

    public void removeListener(IRealTimeDataBloodSugarListener listener) {
        unregisterListener(listener);
    }

    public void updateBloodSugar(BloodSugar bloodSugar) {
        callbackBloodSugarData(bloodSugar);
    }

    public void updateUricAcid(UricAcid uricAcid) {
        callbackUricAcidData(uricAcid);
    }

    public void updateBloodFat(BloodFat bloodFat) {
        callbackBloodFatData(bloodFat);
    }
}
