// Stand-in for the maker's ad SDK initialiser (com.lanmelor.main, not served): init finishes at once
// (its callback posted on the main looper); the ads it then serves answer "no ad" (LanmeLorNative).
package com.lanmelor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LanmeLorInit {
    private static final LanmeLorInit INSTANCE = new LanmeLorInit();
    private boolean logcat;
    private String appId;

    public static LanmeLorInit getInstance() {
        return INSTANCE;
    }

    public void setENABLE_LOGCAT(boolean enable) {
        logcat = enable;
    }

    public void initSDK(Context context, String appId, String appKey, boolean a, boolean b,
                        LanmeLorNative.LanmeLorInitCallBack callBack) {
        this.appId = appId;
        new Handler(Looper.getMainLooper()).post(callBack::onFinish);
    }

    boolean isInitialised() {
        return appId != null;
    }
}
