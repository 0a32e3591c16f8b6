/*
 * Links QRCodePushActivity's toolbar, title and menu fields to required views in the source view,
 * so a layout without any of these ids fails in the constructor. unbind nulls the three fields and
 * can run only once; a second call throws because target is already cleared.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodePushActivity_ViewBinding implements Unbinder {
  public QRCodePushActivity target;

  @UiThread
  public QRCodePushActivity_ViewBinding(QRCodePushActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
  }
}
