// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): a loaded native ad (the stand-in
// loader hands out none).
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {
    void setNativeEventListener(ATNativeEventListener listener);

    boolean isNativeExpress();

    void renderAdContainer(ATNativeAdView view, View selfRenderView);

    void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    void destory();
}
