/*
 * Shows and hides the soft keyboard for a view through the system InputMethodManager. It also
 * tests whether a touch lands outside an EditText, so a caller can decide to hide the keyboard.
 */
package com.tool.library;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class DevilUtil {

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void keyBoardPopsUp(View view) {
        // Focus comes first because showSoftInput only acts on the view that holds input focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** True when the touch falls outside the focused EditText. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // event.getX and getY are compared with window coordinates, so the event's coordinates
        // must be relative to the window, as in an activity's dispatchTouchEvent. Points exactly
        // on an edge count as inside.
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }
}
