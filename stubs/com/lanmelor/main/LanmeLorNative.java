// Stand-in for the maker's ad loader (com.lanmelor.main, not served): feed and interstitial loads
// answer "no ad available" through their error callbacks, posted on the main looper.
package com.lanmelor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorFeedAd;
import com.lanmelor.main.info.LanmeLorInterstitialAd;

import java.util.List;

/**
 * The reason is read when a load is requested: "sdk not initialised" until initSDK stores an app
 * id, else "no ad available"; feed errors carry NO_AD.
 */
public class LanmeLorNative {
    public static final int NO_AD = 20001;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private String reason() {
        return LanmeLorInit.getInstance().isInitialised() ? "no ad available" : "sdk not initialised";
    }

    public void onCreateFeed(Context context, LanmeLorAD ad, LanmeLorFeedAdListener listener) {
        String reason = reason();
        handler.post(() -> listener.onError(NO_AD, reason));
    }

    public void onCreateInterstitial(Context context, LanmeLorAD ad, LanmeLorInterstitialADListener listener) {
        String reason = reason();
        handler.post(() -> listener.onAdError(reason));
    }

    public interface LanmeLorInitCallBack {
        void onFinish();
    }

    public interface LanmeLorFeedAdListener {
        void onError(int code, String message);

        void onMgAdFeedLoad(List<LanmeLorFeedAd> ads);
    }

    public interface LanmeLorInterstitialADListener {
        void onInterstitialADLoad(LanmeLorInterstitialAd ad);

        void onInterstitialCached();

        void onAdShow();

        void onADExposure();

        void onAdError(String error);

        void onADClosed();

        void onADClicked();
    }
}
