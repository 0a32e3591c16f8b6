package unnamed;

import android.app.Activity;

import com.tool.library.StatusBarUtil;

/**
 * StatusBarUtil under the name the newer classes use: a light status bar (dark icons).
 */
public class StatusBarHelper {

    public static void apply(Activity activity) {
        StatusBarUtil.StatusBarLightMode(activity);
    }
}
