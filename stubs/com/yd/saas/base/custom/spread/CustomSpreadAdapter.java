// Stand-in for the YD-SaaS ad aggregator SDK (com.yd.saas, not served): base of a custom-network
// splash ("spread") adapter. mLoadListener hears its load result, mImpressionListener its shows.
package com.yd.saas.base.custom.spread;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

public abstract class CustomSpreadAdapter {
    protected LoadListener mLoadListener;
    protected ImpressionListener mImpressionListener;
    private int ecpm;

    public abstract void loadCustomNetworkAd(Activity activity, Map<String, Object> extras, Map<String, Object> bidResponsed);

    public abstract void show(ViewGroup container);

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface LoadListener {
        void onAdDataLoaded();

        void onAdLoadError(String code, String msg);
    }

    public interface ImpressionListener {
        void onSplashAdShow();

        void onSplashAdClicked();

        void onSplashAdDismiss();
    }
}
