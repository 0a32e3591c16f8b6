// Stand-in for the maker's ad mediation SDK entry point (com.lanmelor.sdk.LanmeLorSDK, not served).
// No ad service is reached: every placement answers "no ad available" through its onError,
// posted on the main looper as a real SDK answers asynchronously.
package com.lanmelor.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnSplashAdListener;

public class LanmeLorSDK {
    private static final LanmeLorSDK INSTANCE = new LanmeLorSDK();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String appId;

    public static LanmeLorSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, boolean a, boolean b, boolean c, boolean d, boolean e) {
        this.appId = appId;
    }

    /** The reason every load answers with: no ad, or no init before the load. */
    String noAdReason() {
        return appId == null ? "sdk not initialised" : "no ad available";
    }

    public void splash(Activity activity, String posId, ViewGroup container, OnSplashAdListener listener) {
        String reason = noAdReason();
        handler.post(() -> listener.onError(reason));
    }

    public void onTemplate(Context context, String posId, ViewGroup container, int widthDp, int heightDp,
                           OnNativeExpressAdListener listener) {
        String reason = noAdReason();
        handler.post(() -> listener.onError(reason));
    }

    void post(Runnable r) {
        handler.post(r);
    }
}
