// Stand-in for the maker's ad mediation SDK (com.lanmelor, not served): reward video callbacks.
package com.lanmelor.interfaces;

import android.app.Activity;

public interface OnRewardVideoListener {
    void onLoad(MgRewardVideo ad);

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);

    void onReward(int ecpm);

    interface MgRewardVideo {
        int getEcpm();

        void show(Activity activity);

        boolean isAdReady();
    }
}
