package unnamed;

import com.ixrinex.running.utils.ConfigUtils;

/**
 * The build switches under the names the newer classes use (ConfigUtils holds the older ones).
 */
public class FeatureSupport {

    /** 0 = the function/main screens, 1 = the function/main1 screens. */
    public static int getUiStyle() {
        return 0;
    }

    /** 0 turns the status bar to light mode. */
    public static int getType() {
        return ConfigUtils.getWindowStatusBarColor();
    }

    /** Whether the Home tab offers the module-management card. */
    public static boolean isSupported() {
        return ConfigUtils.getConfigModuleManage();
    }
}
