/*
 * Connects BODetectActivity's annotated fields to views found under the given source view. Clicks
 * on toolbar_menu are routed to onViewClick. The binding keeps the target and the clicked view so
 * that unbind can undo each assignment and detach the listener.
 */
package com.ixrinex.running.function.detectBo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BODetectActivity_ViewBinding implements Unbinder {
  public BODetectActivity target;

  public View toolbarMenuView;

  @UiThread
  public BODetectActivity_ViewBinding(final BODetectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not start two detection requests.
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
    BODetectActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
