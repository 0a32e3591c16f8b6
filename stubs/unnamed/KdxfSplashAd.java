// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// splash ad. loadAd answers "no ad available" through onAdFailed, posted on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class KdxfSplashAd {
    private final String adUnitId;
    private final KdxfSplashAdListener listener;
    private final Map<String, Object> params = new HashMap<>();

    public KdxfSplashAd(Context context, String adUnitId, KdxfSplashAdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setParam(String key, Object value) {
        params.put(key, value);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdFailed(new KdxfAdError(KdxfAdError.NO_AD, "no ad available")));
    }

    /** Nothing loaded, so there is nothing to show. */
    public void show(ViewGroup container) {
    }
}
