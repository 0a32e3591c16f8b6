/*
 * Binds SportDetailActivity's toolbar and title fields to views found in a given root view, and
 * clears them again on unbind.
 */
package com.ixrinex.running.function.sportdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportDetailActivity_ViewBinding implements Unbinder {
    public SportDetailActivity target;

    @UiThread
    public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so a layout
        // missing either view fails at bind time, not later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
