/*
 * Connects the time, value and unit text views of a uric acid row holder. The constructor looks
 * each view up by id in the row and stores it on the holder, and unbind nulls the fields again.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DetailsUAAdapter$BloodSugarHolder_ViewBinding implements Unbinder {
  public DetailsUAAdapter.BloodSugarHolder holder;

  @UiThread
  public DetailsUAAdapter$BloodSugarHolder_ViewBinding(DetailsUAAdapter.BloodSugarHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row or names a view that is not a TextView.
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsUAAdapter.BloodSugarHolder holder = this.holder;
    // The holder is cleared on the first unbind, so any repeat call throws instead of running
    // again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTime = null;
    holder.tvValue = null;
    holder.tvUnit = null;
  }
}
