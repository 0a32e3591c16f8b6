package com.ixrinex.running.utils;

/**
 * Build-flavour switches of the app.
 */
public class ConfigUtils {

    /** Offers the WeChat sports entry (also needs zh-CN and the device bit). */
    public static boolean isSupportWechat() {
        return true;
    }

    /** 0 turns the status bar to light mode (dark icons). */
    public static int getWindowStatusBarColor() {
        return 0;
    }

    /** Adds the module-management card to the home list. */
    public static boolean getConfigModuleManage() {
        return true;
    }
}
