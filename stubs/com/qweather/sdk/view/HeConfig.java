// Stand-in for the QWeather SDK v4 configuration (com.qweather.sdk.view.HeConfig, not served): it
// keeps the account the app sets and which service (free or business) requests go to.
package com.qweather.sdk.view;

public class HeConfig {
    private static String publicId;
    private static String key;
    private static boolean bizService;

    public static void init(String publicId, String key) {
        HeConfig.publicId = publicId;
        HeConfig.key = key;
    }

    public static void switchToBizService() {
        bizService = true;
    }
}
