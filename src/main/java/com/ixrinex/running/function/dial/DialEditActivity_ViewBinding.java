/*
 * Attaches DialEditActivity's toolbar, title and menu views found under the source view, and
 * routes clicks on the menu view to the activity's onViewClick. The menu view is kept in its own
 * field so unbind can still remove the click listener after the activity's fields are nulled.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialEditActivity_ViewBinding implements Unbinder {
  public DialEditActivity target;

  public View toolbarMenuView;

  @UiThread
  public DialEditActivity_ViewBinding(final DialEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the toolbarMenu field and the click handler, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the menu does not start two saves.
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
    DialEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // as the final target.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
