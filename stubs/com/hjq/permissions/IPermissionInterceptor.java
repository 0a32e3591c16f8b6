/*
 * Stand-in for XXPermissions (com.hjq.permissions; no registry serves it): only the members the app
 * calls. It checks and asks through the Android runtime permission API and calls back.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Runs before the system is asked for the permissions not yet granted; {@code request} asks it. */
public interface IPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }
}
