/*
 * Fills AiDialActivity's toolbar, title, menu text and help icon fields from the given view, and
 * on unbind sets them back to null.
 */
package com.ixrinex.running.function.aiDial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AiDialActivity_ViewBinding implements Unbinder {
  public AiDialActivity target;

  @UiThread
  public AiDialActivity_ViewBinding(AiDialActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an exception whose message names the quoted
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'toolbarMenu'", TextView.class);
    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiDialActivity target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.tipIv = null;
  }
}
