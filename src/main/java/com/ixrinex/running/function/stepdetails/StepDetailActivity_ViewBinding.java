/*
 * Connects StepDetailActivity's toolbar and titleName fields to views found under the source view,
 * and unbind clears them again. Each lookup is required, so a missing id or a wrong view type
 * throws during construction.
 */
package com.ixrinex.running.function.stepdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StepDetailActivity_ViewBinding implements Unbinder {
  public StepDetailActivity target;

  @UiThread
  public StepDetailActivity_ViewBinding(StepDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
