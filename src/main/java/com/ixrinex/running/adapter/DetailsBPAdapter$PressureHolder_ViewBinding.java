/*
 * Fills the date, value and unit TextViews and the icon ImageView of a
 * DetailsBPAdapter.PressureHolder. It uses the same view ids as the blood oxygen holder, since
 * both adapters inflate listview_details_bh. Each lookup fails while binding if its id is absent
 * or holds another view class. unbind clears target and then the four fields; calling it again
 * throws IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsBPAdapter$PressureHolder_ViewBinding implements Unbinder {
  public DetailsBPAdapter.PressureHolder target;

  @UiThread
  public DetailsBPAdapter$PressureHolder_ViewBinding(DetailsBPAdapter.PressureHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_date, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_data, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_unit, "field 'tvUnit'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_oxygen_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsBPAdapter.PressureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.imgIcon = null;
  }
}
