/*
 * Holds a process-wide debug switch that gates this class's error output to Logcat, and passes the
 * same switch and a log-file setting on to JL_Log.
 */
package com.jieli.watchtool.util;

import android.content.Context;
import android.util.Log;

import com.jieli.jl_bt_ota.util.JL_Log;

/**
 * 日志: the watch tool's log switch and output.
 */
public class WLog {
    private static boolean isLog = true;

    public static void configureLog(Context context, boolean isDebug, boolean isSaveFile) {
        // isLog starts true, so e prints until configureLog is called with isDebug false.
        isLog = isDebug;
        JL_Log.setLog(isDebug);
        JL_Log.setIsSaveLogFile(context, isSaveFile);
    }

    public static void e(String tag, String msg) {
        if (isLog) Log.e(tag, msg);
    }
}
