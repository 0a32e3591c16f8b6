/*
 * Injects StockAddActivity's toolbar, title and menu text from the root view, and unbind clears
 * them. Any id missing from the layout makes its required lookup fail in the constructor. No click
 * listeners are attached here.
 */
package com.ixrinex.running.function.stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StockAddActivity_ViewBinding implements Unbinder {
    public StockAddActivity target;

    @UiThread
    public StockAddActivity_ViewBinding(StockAddActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockAddActivity target = this.target;
        // Nulling target first makes a second unbind throw rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
    }
}
