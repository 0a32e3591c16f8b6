// Stand-in for Tencent GDT (YLH) ad SDK's global settings (com.qq.e, not served): it keeps the
// settings the app makes.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static boolean enableCollectAppInstallStatus = true;
    private static final Map<String, Boolean> convOptimizeInfo = new HashMap<>();

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo.clear();
        convOptimizeInfo.putAll(info);
    }
}
