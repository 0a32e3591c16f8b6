/*
 * Connects PortraitActivity's annotated fields to views in the source layout and routes taps on
 * the toolbar menu to onViewClick through a debouncing listener. unbind reverses this once: it
 * clears the fields and detaches the listener, and a second call throws.
 */
package com.ixrinex.running.function.portrait;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PortraitActivity_ViewBinding implements Unbinder {
  public PortraitActivity target;

  public View menuView;

  @UiThread
  public PortraitActivity_ViewBinding(final PortraitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The menu view is looked up once and used both for the toolbarMenu field and for the click
    // listener. If the view is missing, the lookup throws.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    // The view is kept here so that unbind can still remove the listener after target's fields are
    // cleared.
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}
