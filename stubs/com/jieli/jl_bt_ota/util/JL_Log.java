package com.jieli.jl_bt_ota.util;

import android.content.Context;
import android.util.Log;

/** Stand-in for the JieLi OTA SDK's JL_Log (not served): the SDK's log switch, writing to android.util.Log. */
public class JL_Log {
    private static boolean log;

    public static void setLog(boolean on) {
        log = on;
    }

    public static void setIsSaveLogFile(Context context, boolean save) {
        // the stand-in writes no log file
    }

    public static void d(String tag, String msg) {
        if (log) Log.d(tag, msg);
    }
}
