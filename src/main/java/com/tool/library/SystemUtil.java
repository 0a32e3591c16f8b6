/*
 * Reports the device-wide locale from the system Resources, which ignore any locale the app set
 * for its own resources.
 */
package com.tool.library;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The system's locale (not the app's).
 */
public class SystemUtil {

    public static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().locale;
    }

    public static String getLanguage() {
        // A language code such as "en". getCountry gives a region such as "US", or "" when none is
        // set.
        return getSystemLanguage().getLanguage();
    }

    public static String getCountry() {
        return getSystemLanguage().getCountry();
    }
}
