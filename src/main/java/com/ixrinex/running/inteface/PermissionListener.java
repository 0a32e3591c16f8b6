package com.ixrinex.running.inteface;

import java.util.List;

/**
 * Result of a runtime permission request.
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
