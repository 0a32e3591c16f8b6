package com.control.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.control.circleprogress.CircleProgress;
import com.control.progressbar.RoundCornerProgressBar;

/**
 * Non-cancelable progress dialog: a message over a bar (style 0) or a ring (style 1).
 * {@code g(percent, message)} shows it with that progress, {@code e()} tells whether it is
 * showing, {@code c()} dismisses it.
 */
public class MProgressBarDialog {
    private final Dialog dialog;
    private final TextView message;
    private final RoundCornerProgressBar bar;
    private final CircleProgress ring;

    public MProgressBarDialog(Context context, Builder builder) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        box.setBackgroundColor(builder.backgroundColor);
        message = new TextView(context);
        message.setTextColor(builder.textColor);
        message.setGravity(Gravity.CENTER);
        bar = new RoundCornerProgressBar(context);
        ring = new CircleProgress(context);
        box.addView(message);
        if (builder.style == 1) {
            box.addView(ring, new LinearLayout.LayoutParams(240, 240));
        } else {
            box.addView(bar, new LinearLayout.LayoutParams(600, 24));
        }
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.windowColor));
        }
    }

    /** Shows the dialog with {@code percent} (0..100) and {@code text}. */
    public void g(int percent, String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        bar.setProgress(percent);
        ring.setValue(percent);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Whether the dialog is showing. */
    public boolean e() {
        return dialog.isShowing();
    }

    /** Dismisses the dialog. */
    public void c() {
        dialog.dismiss();
    }

    public static class Builder {
        int textColor = Color.WHITE;
        int backgroundColor = Color.DKGRAY;
        int windowColor = Color.TRANSPARENT;
        int style;

        public Builder(Context context) {
        }

        /** Background colour of the dialog box. */
        public Builder a(int color) {
            backgroundColor = color;
            return this;
        }

        /** Colour of the message text. */
        public Builder b(int color) {
            textColor = color;
            return this;
        }

        /** 0: horizontal bar, 1: ring. */
        public Builder c(int style) {
            this.style = style;
            return this;
        }

        /** Colour of the window around the box. */
        public Builder d(int color) {
            windowColor = color;
            return this;
        }
    }
}
