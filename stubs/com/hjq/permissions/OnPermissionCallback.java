/*
 * Stand-in for XXPermissions (com.hjq.permissions; no registry serves it): only the members the app
 * calls. It checks and asks through the Android runtime permission API and calls back.
 */
package com.hjq.permissions;

import java.util.List;

/** Told which of the asked permissions were granted and which were denied. */
public interface OnPermissionCallback {

    /** {@code all}: every asked permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: the user chose not to be asked again for some of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
