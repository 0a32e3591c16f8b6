/*
 * Butter Knife view binding for UADetailActivity. The constructor finds the toolbar and title
 * views in the source view and writes them into the activity's fields, and unbind clears those
 * fields again.
 */
package com.ixrinex.running.function.detailsUA;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class UADetailActivity_ViewBinding implements Unbinder {
    public UADetailActivity target;

    @UiThread
    public UADetailActivity_ViewBinding(UADetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UADetailActivity target = this.target;
        // A binding can be unbound only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the binding's own reference first, so the activity is no longer held even while
        // its view fields are being nulled.
        this.target = null;

        target.toolbar = null;
        target.titleName = null;
    }
}
