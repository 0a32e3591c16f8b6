// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): the app's answers to
// what the SDK may collect.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean isCanUseLocation();

    /** A location the app hands over itself when the SDK may not read it; none by default. */
    public TTLocation getTTLocation() {
        return null;
    }

    public abstract boolean isCanUsePhoneState();

    public abstract String getMacAddress();

    public abstract boolean isCanUsePermissionRecordAudio();
}
