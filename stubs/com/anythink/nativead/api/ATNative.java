// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): native ad loader. makeAdRequest
// answers "no ad available" through onNativeAdLoadFail, posted on the main looper.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        if (listener != null) {
            ATSDK.postNoAd(listener::onNativeAdLoadFail);
        }
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, null);
    }

    /** No ad is cached. */
    public NativeAd getNativeAd() {
        return null;
    }
}
