// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): base of the custom-network adapters
// the mediation loads by name; mLoadListener hears the adapter's load result.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public abstract class ATBaseAdAdapter extends BaseAd {
    protected LoadListener mLoadListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        return false;
    }

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public interface LoadListener {
        void onAdCacheLoaded();

        void onAdLoadError(String code, String msg);
    }
}
