package com.control.mndialoglibrary;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class MToast {

    public static void makeTextShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
