/*
 * Binds PageFragment's RecyclerView from the inflated layout when constructed and clears the field
 * in unbind, which may run only once.
 */
package com.ixrinex.running.function.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/** Binds PageFragment's page list, as ButterKnife's generated binder does. */
public class PageFragment_ViewBinding implements Unbinder {
    private PageFragment target;

    @UiThread
    public PageFragment_ViewBinding(PageFragment target, View source) {
        this.target = target;
        // Throws if rv_page_show is missing or is not a RecyclerView, naming the quoted field in
        // the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_page_show, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind fails at the check above.
        this.target = null;
        target.recyclerView = null;
    }
}
