package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Light status bar: dark icons on the light screen behind it.
 */
public class StatusBarHelper {

    public static void apply(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
