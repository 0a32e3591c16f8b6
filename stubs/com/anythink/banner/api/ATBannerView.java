// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): banner view. loadAd answers
// "no ad available" through onBannerFailed, posted on the main looper; the view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private Map<String, Object> localExtra;
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATBannerExListener l = listener;
        if (l != null) {
            ATSDK.postNoAd(l::onBannerFailed);
        }
    }
}
