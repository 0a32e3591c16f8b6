/*
 * Binds UpdateFragment's view fields and its onViewClick handler to the layout ids tv_version,
 * tv_address, tv_progress, bt_check, btJLUpdate and progress_bar, and undoes that in unbind. The
 * constructor uses the required-view helpers, so it fails as soon as one of those ids is missing.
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

public class UpdateFragment_ViewBinding implements Unbinder {
    public UpdateFragment target;

    public View tvVersionView;
    public View btCheckView;
    public View btJLUpdateView;

    @UiThread
    public UpdateFragment_ViewBinding(UpdateFragment target, View source) {
        this.target = target;

        View view;
        // The three clickable views each forward clicks through a DebouncingOnClickListener to
        // onViewClick. The others are only found and cast to their field types.
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClick'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        tvVersionView = view;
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
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RoundCornerProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvAddress = null;
        target.tvProgress = null;
        target.btCheck = null;
        target.btJLUpdate = null;
        target.progressBar = null;

        // Each kept clickable view drops its listener and reference, so the fragment is no longer
        // reachable through them.
        tvVersionView.setOnClickListener(null);
        tvVersionView = null;
        btCheckView.setOnClickListener(null);
        btCheckView = null;
        btJLUpdateView.setOnClickListener(null);
        btJLUpdateView = null;
    }
}
