/*
 * Null-or-empty check on any CharSequence, delegated to Android's TextUtils.
 */
package unnamed;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
