package unnamed;

/**
 * Build-wide switches from the brand configuration (ConfigLoader.loadConfig): the UI style (0 = the
 * function/main screens, 1 = function/main1), the status bar type (0 = light status bar) and
 * whether the Home tab offers the module-management card.
 */
public class FeatureSupport {

    private static int getInt(String key, int def) {
        String value = ConfigLoader.get(key);
        return value == null ? def : Integer.parseInt(value.trim());
    }

    public static int getUiStyle() {
        return getInt("ui_style", 0);
    }

    public static int getType() {
        return getInt("status_bar_type", 0);
    }

    public static boolean isSupported() {
        return getInt("module_manage", 1) == 1;
    }
}
