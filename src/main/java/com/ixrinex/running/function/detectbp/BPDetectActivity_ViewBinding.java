/*
 * Connects BPDetectActivity's toolbar, title and menu fields to views under the source view.
 * Clicks on toolbar_menu are routed to onViewClick. The clicked view is kept alongside the target
 * so that unbind can clear the fields and detach the listener.
 */
package com.ixrinex.running.function.detectbp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BPDetectActivity_ViewBinding implements Unbinder {
  public BPDetectActivity target;

  public View toolbarMenuView;

  @UiThread
  public BPDetectActivity_ViewBinding(final BPDetectActivity target, View source) {
    this.target = target;

    View view;
    // This throws when the id is missing or the view has the wrong type. The quoted field name is
    // used in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps sends a single start
    // request.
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
    BPDetectActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
