// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): splash ad. loadAd answers
// "no ad available" through onNoAdError, posted on the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private final int timeoutMillis;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd() {
        if (listener != null) {
            ATSDK.postNoAd(listener::onNoAdError);
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is cached, so there is nothing to show. */
    public void show(Activity activity, ViewGroup container) {
    }
}
