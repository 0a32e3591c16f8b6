// Stand-in for the maker's ad mediation SDK (com.lanmelor, not served): splash ad callbacks.
package com.lanmelor.interfaces;

import android.view.ViewGroup;

public interface OnSplashAdListener {
    void onLoad(MgSplash mgSplash);

    void onShow();

    void onClick();

    void onError(String msg);

    void onClose();

    interface MgSplash {
        void show(ViewGroup viewGroup);

        boolean isAdReady();

        int getEcpm();
    }
}
