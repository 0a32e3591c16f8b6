package com.ixrinex.running.inteface;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;

/**
 * Today's blood sugar, uric acid and blood fat records (CallbackRealTimeDataBloodSugar).
 */
public interface IRealTimeDataBloodSugarListener {
    void receiveBloodSugar(BloodSugar bloodSugar);

    void receiveUricAcid(UricAcid uricAcid);

    void receiveBloodFat(BloodFat bloodFat);
}
