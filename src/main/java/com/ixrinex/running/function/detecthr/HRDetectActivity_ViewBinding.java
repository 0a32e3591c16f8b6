/*
 * Connects HRDetectActivity's annotated fields to views found under the given source view and
 * routes clicks on the menu text to onViewClick; unbind reverses this. Lookups are required, so a
 * missing id or a wrong view type fails at bind time, and a binding can be cleared only once.
 */
package com.ixrinex.running.function.detecthr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HRDetectActivity_ViewBinding implements Unbinder {
  public HRDetectActivity target;

  public View toolbarMenuView;

  @UiThread
  public HRDetectActivity_ViewBinding(final HRDetectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131298325, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131298328, "field 'toolbarTitle'", TextView.class);
    // The plain view is fetched first because it is needed both for the cast field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, 2131298327, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, 2131298327, "field 'toolbarMenu'", TextView.class);
    // Kept so unbind can detach the listener after the activity's own field has been nulled.
    toolbarMenuView = view;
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
    HRDetectActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
