/*
 * Wires TempDetailActivity's toolbar and title view from the inflated layout and releases them on
 * unbind; a missing view or a view of the wrong type fails at construction.
 */
package com.ixrinex.running.function.detailstemp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TempDetailActivity_ViewBinding implements Unbinder {
  public TempDetailActivity target;

  @UiThread
  public TempDetailActivity_ViewBinding(TempDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
