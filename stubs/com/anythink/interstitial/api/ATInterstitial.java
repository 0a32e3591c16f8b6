// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): interstitial ad. load answers
// "no ad available" through onInterstitialAdLoadFail, posted on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATSDK;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialListener l = listener;
        if (l != null) {
            ATSDK.postNoAd(l::onInterstitialAdLoadFail);
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is cached, so there is nothing to show. */
    public void show(Activity activity) {
    }
}
