/*
 * Connects SportActivity's toolbar and toolbarTitle fields to their views and routes clicks on the
 * title, filtered by a debouncing listener, to onViewClick, which opens the sport popup. unbind
 * clears the fields and the listener in turn.
 */
package com.ixrinex.running.function.sport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportActivity_ViewBinding implements Unbinder {
    public SportActivity activity;
    public View toolbarTitleView;

    @UiThread
    public SportActivity_ViewBinding(final SportActivity activity, View source) {
        this.activity = activity;

        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClick'");
        activity.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The title view is kept here so that unbind can remove its click listener.
        toolbarTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SportActivity target = activity;
        // A second unbind call throws, because the activity reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.toolbar = null;
        target.toolbarTitle = null;

        toolbarTitleView.setOnClickListener(null);
        toolbarTitleView = null;
    }
}
