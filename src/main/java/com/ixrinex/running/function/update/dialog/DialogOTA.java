/*
 * Builds its layout in code: a vertical column with a message line above a horizontal bar whose
 * maximum is 100. Message and progress are cached in fields, so values set before onCreateView are
 * applied when the views are made, and later calls update the live views. A flag follows show and
 * dismiss for isShow.
 */
package com.ixrinex.running.function.update.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The JieLi upgrade's progress: a message over a 0-100 bar. Message and progress may be set before it shows.
 */
public class DialogOTA extends DialogFragment {
    private TextView tvMessage;
    private ProgressBar progressBar;
    private String message = "";
    private int progress;
    private boolean show;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 24 dp to pixels, for example 72 px at a density of 3.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        tvMessage = new TextView(requireContext());
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(tvMessage);
        layout.addView(progressBar);
        // Pushes values cached before the views existed into the new views.
        setMessage(message);
        setProgress(progress);
        return layout;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Set before the super call, so isShow is true from the moment show is called, even before
        // the dialog is attached.
        show = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        show = false;
        // The super call needs a fragment manager, so it is skipped when none is set; the flag is
        // cleared either way.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    public boolean isShow() {
        return show;
    }

    public void setMessage(String message) {
        this.message = message;
        if (tvMessage != null) tvMessage.setText(message);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) progressBar.setProgress(progress);
    }
}
