// Stand-in for the maker's interstitial ad (com.lanmelor.main.info, not served); the stand-in
// loader never delivers one (no ad available).
package com.lanmelor.main.info;

import android.app.Activity;

public interface LanmeLorInterstitialAd {
    void show(Activity activity);

    int getEcpm();

    void winNotice(String price);

    void failNotice(String price);
}
