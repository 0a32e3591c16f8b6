// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): SDK set-up. It records the app id;
// no ad network is reached, so every load of the ad classes answers "no ad available".
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    static boolean networkLogDebug;
    static String appId;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void start() {
    }

    /** The no-ad error every load answers with, posted on the main looper. */
    public static void postNoAd(java.util.function.Consumer<AdError> callback) {
        AdError error = new AdError(appId == null ? "sdk not initialised" : "no ad available");
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.accept(error));
    }
}
