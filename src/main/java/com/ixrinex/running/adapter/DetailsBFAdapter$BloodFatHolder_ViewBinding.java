/*
 * Fills the five TextView fields of a DetailsBFAdapter.BloodFatHolder from its row, and clears
 * them again. Each field is bound to the id on its line, for example tvTriglyceride to
 * tv_details_sport_time, and the holder's @BindView fields carry the same ids. unbind nulls target
 * first and then every field, so only the first call succeeds and a repeat throws
 * IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsBFAdapter$BloodFatHolder_ViewBinding implements Unbinder {
  public DetailsBFAdapter.BloodFatHolder target;

  @UiThread
  public DetailsBFAdapter$BloodFatHolder_ViewBinding(DetailsBFAdapter.BloodFatHolder target,
      View source) {
    this.target = target;

    // Each lookup fails while binding if its id is absent under source or its view is not a
    // TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvTime'", TextView.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_details_bf_index, "field 'tvCholesterol'", TextView.class);
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_details_sport_time, "field 'tvTriglyceride'", TextView.class);
    target.tvHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_details_step_number, "field 'tvHighDensityCholesterol'", TextView.class);
    target.tvLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_details_distance, "field 'tvLowDensityCholesterol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsBFAdapter.BloodFatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCholesterol = null;
    target.tvTriglyceride = null;
    target.tvHighDensityCholesterol = null;
    target.tvLowDensityCholesterol = null;
  }
}
