/*
 * A DialogFragment that shows an AlertDialog made from a Builder: build() hands the builder to a
 * new fragment, and onCreateDialog and onStart read it, so a fragment not made by build() has
 * none. Once the dialog shows, the buttons' click handlers are replaced, so a click calls the
 * given listener with the fragment's arguments, or dismisses when no listener is set. width scales
 * the screen width: 0.8 of 1080 pixels gives 864.
 */
package com.jieli.jl_dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the JieLi dialog library's Jl_Dialog (not served): a dialog fragment with a title, a text
 * and a left and a right button, built with builder().
 */
public class Jl_Dialog extends DialogFragment {
    private Builder builder;
    private boolean showing;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        showing = false;
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(builder.cancel);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setNegativeButton(builder.left, null)
                .setPositiveButton(builder.right, null)
                .create();
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), builder.leftColor, builder.leftListener);
            bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), builder.rightColor, builder.rightListener);
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null && builder.width > 0) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    private void bind(Button button, int color, OnViewClickListener listener) {
        if (button == null) return;
        if (color != 0) button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, getArguments());
            } else {
                dismiss();
            }
        });
    }

    public interface OnViewClickListener {
        void onClick(View view, Bundle bundle);
    }

    public static class Builder {
        private float width;
        private boolean cancel = true;
        private String title;
        private String content;
        private String left;
        private int leftColor;
        private OnViewClickListener leftListener;
        private String right;
        private int rightColor;
        private OnViewClickListener rightListener;

        public Builder width(float width) {
            this.width = width;
            return this;
        }

        public Builder cancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder leftColor(int color) {
            this.leftColor = color;
            return this;
        }

        public Builder leftClickListener(OnViewClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }

        public Builder rightColor(int color) {
            this.rightColor = color;
            return this;
        }

        public Builder rightClickListener(OnViewClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Jl_Dialog build() {
            Jl_Dialog dialog = new Jl_Dialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
