/*
 * Looks up the six views of a HomeAdapter1.HealthHolder (icon, background layout, name, date,
 * value and unit) in a source view and nulls them on unbind. Utils.findRequiredViewAsType throws
 * when an id is missing or the view has another type, so the row layout must contain all six.
 * unbind clears target before the fields, which makes a second call throw IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeAdapter1$HealthHolder_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and the first unbind.
   */
  public HomeAdapter1.HealthHolder target;

  @UiThread
  public HomeAdapter1$HealthHolder_ViewBinding(HomeAdapter1.HealthHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, 2131296775, "field 'imgIcon'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, 2131297636, "field 'llBg'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298541, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, 2131298540, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, 2131298543, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, 2131298542, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter1.HealthHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.llBg = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
