/*
 * Result dialog. Builder collects the icon, the ok flag, the text, whether the dialog can be
 * cancelled and the button text. create() both attaches the builder and copies its values into the
 * arguments. onCreateView uses the builder when there is one. After recreation the builder field
 * is empty, so a builder is rebuilt from the arguments. The button reports the ok flag to the
 * listener, or dismisses the dialog when no listener is set. isShow follows show and dismiss.
 */
package com.jieli.watchtool.ui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jieli.watchtool.databinding.DialogResultBinding;

/**
 * 结果框: an icon, a result text and one button that reports whether the result was ok.
 */
public class ResultDialog extends DialogFragment {
    /**
     * Set only by create(); a re-instantiated dialog starts with null here.
     */
    private Builder mBuilder;
    private OnResultListener mOnResultListener;
    /**
     * True from show() until dismiss() or onDismiss().
     */
    private boolean isShow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogResultBinding binding = DialogResultBinding.inflate(inflater, container, false);
        // After recreation only the arguments bundle survives, so the builder is rebuilt from it.
        if (mBuilder == null && getArguments() != null) {
            Bundle args = getArguments();
            // The "cancel" default of true matches the builder's default.
            mBuilder = new Builder().setImgId(args.getInt("imgId")).setOk(args.getBoolean("isOk"))
                    .setResult(args.getString("result")).setCancel(args.getBoolean("cancel", true))
                    .setBtnText(args.getString("btnText"));
        }
        setCancelable(mBuilder.cancel);
        binding.ivResultImg.setImageResource(mBuilder.imgId);
        binding.tvResult.setText(mBuilder.result);
        binding.tvResultBtn.setText(mBuilder.btnText);
        binding.tvResultBtn.setOnClickListener(v -> {
            // The listener is responsible for dismissing the dialog. After recreation the listener
            // is null until it is set again, so the button then simply dismisses.
            if (mOnResultListener != null) {
                mOnResultListener.onResult(mBuilder.isOk);
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public void setOnResultListener(OnResultListener listener) {
        mOnResultListener = listener;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Set before super.show, which commits its transaction later, so isShow is true even
        // before the dialog appears.
        isShow = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        isShow = false;
        super.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Covers closes that skip dismiss(), such as back or an outside tap when the dialog is
        // cancelable.
        isShow = false;
        super.onDismiss(dialog);
    }

    public interface OnResultListener {
        void onResult(boolean isOk);
    }

    public static class Builder {
        private int imgId;
        private boolean isOk;
        private String result;
        private boolean cancel = true;
        private String btnText;

        public Builder setImgId(int imgId) {
            this.imgId = imgId;
            return this;
        }

        public Builder setOk(boolean ok) {
            isOk = ok;
            return this;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        /**
         * The builder is used directly for the first display, while the arguments are what survive
         * recreation.
         */
        public ResultDialog create() {
            ResultDialog dialog = new ResultDialog();
            dialog.mBuilder = this;
            Bundle args = new Bundle();
            args.putInt("imgId", imgId);
            args.putBoolean("isOk", isOk);
            args.putString("result", result);
            args.putBoolean("cancel", cancel);
            args.putString("btnText", btnText);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
