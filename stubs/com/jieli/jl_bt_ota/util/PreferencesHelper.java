package com.jieli.jl_bt_ota.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the JieLi OTA SDK's PreferencesHelper (not served): the SDK's shared preferences. */
public class PreferencesHelper {
    private static final String NAME = "jl_ota_preferences";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
