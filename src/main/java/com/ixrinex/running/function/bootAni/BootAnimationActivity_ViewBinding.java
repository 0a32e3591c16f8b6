/*
 * Connects BootAnimationActivity to its layout. It finds the toolbar, title and right-hand text
 * view in the root, stores them in the activity's fields, and sends clicks on the right-hand view
 * to onViewClick. unbind clears the fields and removes the listener.
 */
package com.ixrinex.running.function.bootAni;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * Desc：开机动画
 */

public class BootAnimationActivity_ViewBinding implements Unbinder {
  public BootAnimationActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field is cleared.
   */
  public View viewToolbarMenu;

  @UiThread
  public BootAnimationActivity_ViewBinding(final BootAnimationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_right, "field 'toolbarMenu'", TextView.class);
    viewToolbarMenu = view;
    // Clicks pass through a debouncing listener, so a second quick tap before the first is handled
    // does not call onViewClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BootAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
