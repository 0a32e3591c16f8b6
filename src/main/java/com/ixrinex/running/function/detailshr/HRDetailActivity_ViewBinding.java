/*
 * Binds HRDetailActivity's toolbar and title view from the given root view and clears them on
 * unbind. Construction throws if either view is missing.
 */
package com.ixrinex.running.function.detailshr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class HRDetailActivity_ViewBinding implements Unbinder {
  public HRDetailActivity target;

  @UiThread
  public HRDetailActivity_ViewBinding(HRDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRDetailActivity target = this.target;
    // Because target is cleared before the fields, a second unbind fails here and does not touch
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
