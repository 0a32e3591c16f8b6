package unnamed;

import android.content.Context;

/**
 * The ad ids of this build, from the brand configuration (ConfigLoader.loadConfig): the mediation
 * app id and the splash, template (Home and Device tabs) and banner positions. A missing id is "".
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    private String get(String key) {
        String value = ConfigLoader.get(key);
        return value == null ? "" : value;
    }

    public String getAppId(Context context) {
        return get("ad_app_id");
    }

    public String getSplashAdId(Context context) {
        return get("ad_splash_id");
    }

    public String getAdId(Context context) {
        return get("ad_template_id");
    }

    public String getPositionId(Context context) {
        return getAdId(context);
    }

    public String getBannerId(Context context) {
        return get("ad_banner_id");
    }

    public String getBannerAdId(Context context) {
        return getBannerId(context);
    }
}
