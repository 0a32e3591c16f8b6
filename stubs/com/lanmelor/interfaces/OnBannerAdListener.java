// Stand-in for the maker's ad mediation SDK (com.lanmelor, not served): banner ad callbacks.
package com.lanmelor.interfaces;

import android.view.View;

public interface OnBannerAdListener {
    void onReceived(View view);

    void onError(String msg);

    void onShow();

    void onClose();

    void onClick();

    void onLeftApplication();
}
