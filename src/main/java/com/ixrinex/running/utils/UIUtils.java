/*
 * Static shortcuts that fetch strings, colors, drawables, dimensions and inflated views through
 * the app object returned by utilcode's Utils.getApp, so callers need no Context of their own.
 */
package com.ixrinex.running.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Resource access through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        // The name is fully qualified because this package has its own Utils class.
        return com.blankj.utilcode.util.Utils.getApp();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int getDimension(int resId) {
        // getDimension returns float pixels and the cast truncates, so 10.7 gives 10;
        // getDimensionPixelSize below rounds instead and gives at least 1 for a non-zero size.
        return (int) getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: at density
        // 2.625, 10 dp is 26.25 px and gives 26, while 3 dp is 7.875 px and gives 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    public static View inflate(int layoutId) {
        // With a null parent, the layout params of the XML root are not applied until the view is
        // added to a parent.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }
}
