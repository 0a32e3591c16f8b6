package com.jieli.jl_rcsp.util;

import android.util.Log;

/** Stand-in for the JieLi RCSP SDK's JL_Log (not served): writes to android.util.Log. */
public class JL_Log {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
