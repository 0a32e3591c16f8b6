/*
 * Soft-keyboard helpers renamed from DevilUtil: hide, show, and isTouchOutside, which returns
 * DevilUtil's isShouldHideInput answer for that view and event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tool.library.DevilUtil;

/**
 * DevilUtil under the names the newer classes use.
 */
public class KeyboardUtil extends DevilUtil {

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void showKeyboard(View view) {
        keyBoardPopsUp(view);
    }

    public static boolean isTouchOutside(View view, MotionEvent event) {
        return isShouldHideInput(view, event);
    }
}
