/*
 * Finds the toolbar and its title view in a root view for StencilActivity, and clears both fields
 * on unbind.
 */
package com.ixrinex.running.function.stencil;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StencilActivity_ViewBinding implements Unbinder {
    public StencilActivity target;

    @UiThread
    public StencilActivity_ViewBinding(StencilActivity target, View source) {
        this.target = target;

        // Both views are required, so a missing id or a wrong view class throws here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StencilActivity target = this.target;
        // Reading and then clearing target first makes unbind one-shot: a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
