/*
 * Ends the current call through TelecomManager, turning a missing service or a refused permission
 * into false.
 */
package com.tool.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

public class PhoneUtil {

    /** Ends the ringing or current call (API 28+, needs ANSWER_PHONE_CALLS). */
    @SuppressLint("MissingPermission")
    public static boolean endCall(Context context) {
        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            return tm != null && tm.endCall();
        } catch (SecurityException e) {
            // Thrown when ANSWER_PHONE_CALLS is not granted; this catch is what covers the
            // suppressed lint check.
            return false;
        }
    }
}
