/*
 * Butter Knife binding for WeChatActivity that fills its toolbar and toolbarTitle fields from the
 * layout and sets them back to null on unbind.
 */
package com.ixrinex.running.function.wechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class WeChatActivity_ViewBinding implements Unbinder {
  public WeChatActivity target;

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target, View source) {
    this.target = target;

    // Each view is required, so Butter Knife throws if the id is missing or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
