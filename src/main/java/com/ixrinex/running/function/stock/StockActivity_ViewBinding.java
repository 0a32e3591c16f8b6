/*
 * Injects StockActivity's toolbar, title, menu text and tip image from the given root view and
 * wires clicks on the menu text to onViewClick; unbind reverses this. Each lookup is required, so
 * a layout lacking any of these ids fails in the constructor rather than later.
 */
package com.ixrinex.running.function.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StockActivity_ViewBinding implements Unbinder {
  public StockActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field is cleared.
   */
  public View toolbarMenuView;

  @UiThread
  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive before the previous one has
    // been released, so a fast double tap toggles edit mode once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.tipIv = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
