/*
 * Fills the three view fields of a DrinkAdapter.DrinkHolder from a source view and clears them
 * again on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws when the id is
 * absent or the view has another type.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrinkAdapter$DrinkHolder_ViewBinding implements Unbinder {

  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected and rejected with IllegalStateException.
   */
  public DrinkAdapter.DrinkHolder target;

  @UiThread
  public DrinkAdapter$DrinkHolder_ViewBinding(DrinkAdapter.DrinkHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, 2131298568, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298569, "field 'tvTime'", TextView.class);
    target.tbEnable = Utils.findRequiredViewAsType(source, 2131298249, "field 'tbEnable'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkAdapter.DrinkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tbEnable = null;
  }
}
