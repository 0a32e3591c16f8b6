// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): base of a custom-network interstitial
// adapter; mImpressListener hears show/click/close of an ad the adapter shows.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected ImpressListener mImpressListener;

    public abstract void show(Activity activity);

    public abstract boolean isAdReady();

    public interface ImpressListener {
        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        void onInterstitialAdClose();
    }
}
