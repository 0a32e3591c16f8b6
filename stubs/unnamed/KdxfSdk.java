// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// SDK set-up. start succeeds (on the main looper); the ads it then serves answer "no ad"
// (KdxfSplashAd).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class KdxfSdk {
    static final Map<String, Object> params = new HashMap<>();
    static Context appContext;

    public static void setParam(String key, Object value) {
        params.put(key, value);
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void start(StartListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (appContext == null) {
            handler.post(() -> listener.onStartFailed(KdxfAdError.NOT_INITIALISED, "sdk not initialised"));
        } else {
            handler.post(listener::onStartSuccess);
        }
    }

    public interface StartListener {
        void onStartFailed(int statusCode, String msg);

        void onStartSuccess();
    }
}
