// Stand-in for the maker's ad mediation SDK (com.lanmelor, not served): interstitial ad callbacks.
package com.lanmelor.interfaces;

import android.app.Activity;

public interface OnInterstitialAdListener {
    void onLoad(MgInterstitialAd ad);

    void onShow();

    void onClick();

    void onClose();

    void onError(String msg);

    interface MgInterstitialAd {
        boolean isAdReady();

        void show(Activity activity);

        int getEcpm();
    }
}
