/*
 * Wires SportChartActivity's toolbar and title fields to views found in source, and routes
 * debounced title clicks to onViewClick. unbind reverses this and may be called only once.
 */
package com.ixrinex.running.function.sportchart;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportChartActivity_ViewBinding implements Unbinder {
  private SportChartActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity fields are cleared.
   */
  private View viewToolbarTitle;

  @UiThread
  public SportChartActivity_ViewBinding(final SportChartActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This is a required lookup: if the view is missing, ButterKnife throws a message naming both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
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
    SportChartActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;

    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
