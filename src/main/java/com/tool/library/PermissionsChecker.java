/*
 * Checks single runtime permissions against the application context. It keeps that context rather
 * than the one passed in, so an Activity passed in is not held.
 */
package com.tool.library;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {

    private final Context mContext;

    public PermissionsChecker(Context context) {
        mContext = context.getApplicationContext();
    }

    /** True when the permission is granted. */
    public boolean checkPermissions(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean a(String permission) {
        // Gives the same result as checkPermissions.
        return checkPermissions(permission);
    }
}
