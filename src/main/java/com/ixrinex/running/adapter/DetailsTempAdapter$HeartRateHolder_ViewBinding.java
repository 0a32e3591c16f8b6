/*
 * Attaches the date, value, unit and icon views of a temperature row holder. The constructor looks
 * each view up by id in the row, and unbind sets all four fields back to null so the holder no
 * longer refers to the views.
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

public class DetailsTempAdapter$HeartRateHolder_ViewBinding implements Unbinder {
  public DetailsTempAdapter.HeartRateHolder holder;

  @UiThread
  public DetailsTempAdapter$HeartRateHolder_ViewBinding(DetailsTempAdapter.HeartRateHolder holder,
      View source) {
    this.holder = holder;

    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // These numeric ids must equal the ones on DetailsTempAdapter.HeartRateHolder's @BindView
    // annotations and be present in the inflated row, or findRequiredViewAsType throws.
    holder.tvValue = Utils.findRequiredViewAsType(source, 2131298451, "field 'tvValue'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, 2131298450, "field 'tvUnit'", TextView.class);
    holder.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsTempAdapter.HeartRateHolder holder = this.holder;
    // A second unbind finds the holder already cleared and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvDate = null;
    holder.tvValue = null;
    holder.tvUnit = null;
    holder.imgIcon = null;
  }
}
