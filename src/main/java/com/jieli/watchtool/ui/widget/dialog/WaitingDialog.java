/*
 * Waiting dialog that shows a spinner and cannot be cancelled. isShow is set in show() and cleared
 * in dismiss(). Unlike ResultDialog it has no onDismiss override, so the flag clears only through
 * dismiss().
 */
package com.jieli.watchtool.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jieli.watchtool.databinding.DialogWaitingBinding;

/**
 * 等待框: a spinner that cannot be cancelled.
 */
public class WaitingDialog extends DialogFragment {
    private boolean isShow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not cancelable, so back presses and outside taps do not close it.
        setCancelable(false);
        return DialogWaitingBinding.inflate(inflater, container, false).getRoot();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Set before super.show, which commits later, so the flag is true immediately.
        isShow = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        isShow = false;
        super.dismiss();
    }
}
