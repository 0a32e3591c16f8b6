package unnamed;

import com.ixrinex.running.utils.ConfigUtils;

/**
 * The build switches under the names the newer classes use (ConfigUtils holds the older ones).
 */
public class FeatureSupport {

    /**
     * The build's UI style: 0 = the function/main screens, 1 = the function/main1 screens. Set at
     * start from the brand setting ui_style (assets/config.properties, ConfigLoader.loadConfig).
     */
    public static int uiStyle = 0;

    public static int getUiStyle() {
        return uiStyle;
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
