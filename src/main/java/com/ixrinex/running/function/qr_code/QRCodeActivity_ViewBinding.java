/*
 * Wires QRCodeActivity's toolbar views to its fields and routes taps on the menu text to
 * onViewClick. unbind undoes this and may run only once per binding.
 */
package com.ixrinex.running.function.qr_code;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  public QRCodeActivity target;

  public View viewToolbarMenu;

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    // If the layout lacks this view, the lookup fails with an IllegalStateException naming this
    // description. The same view fills the field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.tv_toolbar_menu, "field 'toolbarMenu'", TextView.class);
    viewToolbarMenu = view;
    // The debouncing listener ignores taps that arrive in quick succession after a handled one.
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
    QRCodeActivity target = this.target;
    // A second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
