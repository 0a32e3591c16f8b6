/*
 * Looks up the five views of a HomeAdapter.HealthHolder (icon, name, date, value and unit) in a
 * source view and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, which
 * throws when a view with that id is absent or is not of the expected type. The target reference
 * also serves as a one-shot flag: unbind nulls it first, so a second unbind throws
 * IllegalStateException before it touches any field.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeAdapter$HealthHolder_ViewBinding implements Unbinder {

  public HomeAdapter.HealthHolder target;

  @UiThread
  public HomeAdapter$HealthHolder_ViewBinding(HomeAdapter.HealthHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, 2131296775, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298541, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, 2131298540, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, 2131298543, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, 2131298542, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HealthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
