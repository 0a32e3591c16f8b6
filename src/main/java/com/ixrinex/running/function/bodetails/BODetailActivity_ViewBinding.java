/*
 * Connects BODetailActivity to its layout. The constructor finds the toolbar and title views in
 * the given root and stores them in the activity's fields, and unbind clears them again.
 */
package com.ixrinex.running.function.bodetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * Desc：血氧
 */

public class BODetailActivity_ViewBinding implements Unbinder {
  public BODetailActivity target;

  @UiThread
  public BODetailActivity_ViewBinding(BODetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BODetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
