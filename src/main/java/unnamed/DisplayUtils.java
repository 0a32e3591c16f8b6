/*
 * Pixel-to-dp conversion; px2dp is the same call as pxToDp.
 */
package unnamed;

import android.content.Context;

public class DisplayUtils {

    public static float pxToDp(float px, Context context) {
        // 300 px at density 2.0 gives 150 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float px2dp(float px, Context context) {
        return pxToDp(px, context);
    }
}
