/*
 * Binds DrinkActivity's toolbar, title and menu views from a source view, and forwards debounced
 * menu taps to onViewClick. unbind clears those fields and removes the listener through the
 * separately kept view reference. It throws if the bindings were already cleared.
 */
package com.ixrinex.running.function.drink;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DrinkActivity_ViewBinding implements Unbinder {
  public DrinkActivity target;

  public View toolbarMenuView;

  @UiThread
  public DrinkActivity_ViewBinding(final DrinkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    // Kept apart from target.toolbarMenu so the listener can still be removed after unbind nulls
    // the target's fields.
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
