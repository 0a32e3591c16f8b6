/*
 * Connects UpdateFragment1's view fields and its onViewClick handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each id with the required-view
 * helpers, which fail when an id is missing. It keeps the three clickable views so unbind can
 * detach their listeners.
 */
package com.ixrinex.running.function.update;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public class UpdateFragment1_ViewBinding implements Unbinder {
    public UpdateFragment1 target;

    public View tvVersionView;
    public View btCheckView;
    public View btJLUpdateView;

    @UiThread
    public UpdateFragment1_ViewBinding(UpdateFragment1 target, View source) {
        this.target = target;

        View view;
        // tvVersion, btCheck and btJLUpdate each forward clicks through a
        // DebouncingOnClickListener to onViewClick, which tells them apart by view id. tvAddress,
        // tvProgress and progressBar are only looked up and cast.
        view = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onViewClick'");
        target.tvVersion = Utils.castView(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        tvVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btCheck, "field 'btCheck' and method 'onViewClick'");
        target.btCheck = Utils.castView(view, R.id.btCheck, "field 'btCheck'", TextView.class);
        btCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btJLUpdate, "field 'btJLUpdate' and method 'onViewClick'");
        target.btJLUpdate = Utils.castView(view,  R.id.btJLUpdate, "field 'btJLUpdate'", TextView.class);
        btJLUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateFragment1 target = this.target;
        // Clearing target first makes a second unbind call throw, so unbinding happens only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvAddress = null;
        target.tvProgress = null;
        target.btCheck = null;
        target.btJLUpdate = null;
        target.progressBar = null;

        // Listeners are removed so the kept views no longer hold the fragment through their click
        // callbacks.
        tvVersionView.setOnClickListener(null);
        tvVersionView = null;
        btCheckView.setOnClickListener(null);
        btCheckView = null;
        btJLUpdateView.setOnClickListener(null);
        btJLUpdateView = null;
    }
}
