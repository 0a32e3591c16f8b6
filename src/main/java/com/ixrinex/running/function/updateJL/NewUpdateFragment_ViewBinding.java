/*
 * Connects NewUpdateFragment to its inflated layout. The constructor looks up each required view
 * in the source root, casts it and stores it in the fragment's field, and gives the version label
 * and the check button click listeners that forward to onViewClick. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.ixrinex.running.function.updateJL;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public class NewUpdateFragment_ViewBinding implements Unbinder {
    private NewUpdateFragment target;

    private View viewBtCheck;
    private View viewTvVersion;

    @UiThread
    public NewUpdateFragment_ViewBinding(final NewUpdateFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming this description if the layout lacks the id, so a
        // renamed or removed view fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClick'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        viewTvVersion = view;
        // The debouncing listener drops further clicks on any debounced view until the main thread
        // re-enables clicks after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bt_check, "field 'btCheck' and method 'onViewClick'");
        target.btCheck = Utils.castView(view, R.id.bt_check, "field 'btCheck'", TextView.class);
        viewBtCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", RoundCornerProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewUpdateFragment target = this.target;
        // Because target is nulled just below, any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvVersion = null;
        target.tvAddress = null;
        target.tvProgress = null;
        target.btCheck = null;
        target.progressBar = null;

        // Removing the listeners drops the references to the fragment that the anonymous callbacks
        // hold.
        viewTvVersion.setOnClickListener(null);
        viewTvVersion = null;
        viewBtCheck.setOnClickListener(null);
        viewBtCheck = null;
    }
}
