/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows a short toast. */
    public static void s(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
