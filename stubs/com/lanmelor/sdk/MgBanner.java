// Stand-in for the maker's banner ad (com.lanmelor.sdk.MgBanner, not served): the constructor loads
// the banner, which answers "no ad available" through onError on the main looper.
package com.lanmelor.sdk;

import android.content.Context;

import com.lanmelor.interfaces.OnBannerAdListener;

public class MgBanner {
    public MgBanner(Context context, String posId, int widthDp, int heightDp, OnBannerAdListener listener) {
        LanmeLorSDK sdk = LanmeLorSDK.getInstance();
        String reason = sdk.noAdReason();
        sdk.post(() -> listener.onError(reason));
    }
}
