/*
 * Assigns MoreDialActivity's toolbar and title view by id when constructed, and sets both to null
 * in unbind.
 */
package com.ixrinex.running.function.moredial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoreDialActivity_ViewBinding implements Unbinder {
  public MoreDialActivity target;

  @UiThread
  public MoreDialActivity_ViewBinding(MoreDialActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another class, so the layout must
    // contain both views.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131298325, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131298328, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a second unbind hits the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
