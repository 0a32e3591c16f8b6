/*
 * Attaches the date, value, unit and icon views of a heart rate row to its holder. The constructor
 * looks each view up by id in the row view, and unbind nulls all four fields so the holder drops
 * its references to the views.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DetailsHRAdapter$HeartRateHolder_ViewBinding implements Unbinder {
  public DetailsHRAdapter.HeartRateHolder holder;

  @UiThread
  public DetailsHRAdapter$HeartRateHolder_ViewBinding(DetailsHRAdapter.HeartRateHolder holder,
      View source) {
    this.holder = holder;

    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The value and unit views use plain numeric ids instead of R fields. These ids must match
    // HeartRateHolder's @BindView ids and must exist in the inflated row, or the lookup throws.
    holder.tvValue = Utils.findRequiredViewAsType(source, 2131298451, "field 'tvValue'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, 2131298450, "field 'tvUnit'", TextView.class);
    holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsHRAdapter.HeartRateHolder holder = this.holder;
    // The holder reference is cleared on the first unbind, so any later call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvDate = null;
    holder.tvValue = null;
    holder.tvUnit = null;
    holder.imgIcon = null;
  }
}
