// Stand-in for the maker's ad mediation SDK (com.lanmelor, not served): template (native express) ad callbacks.
package com.lanmelor.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface OnNativeExpressAdListener {
    void onLoad(MgNativeExpressAd ad);

    void onError(String msg);

    void onShow();

    void onClick();

    void onClose();

    void onPlayFinished();

    void onLeftApplication();

    void onRenderSuccess(View view);

    void onRenderFail();

    interface MgNativeExpressAd {
        void show(ViewGroup viewGroup);

        boolean isAdReady();

        int getEcpm();
    }
}
