/*
 * Fills the date, value and unit TextViews and the icon ImageView of a
 * DetailsBOAdapter.OxgenHolder from its row, and clears them again. Each lookup fails while
 * binding if its id is missing or holds another view class. unbind nulls target before the four
 * fields, so it can run once; a repeat throws IllegalStateException.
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

public class DetailsBOAdapter$OxgenHolder_ViewBinding implements Unbinder {
  public DetailsBOAdapter.OxgenHolder target;

  @UiThread
  public DetailsBOAdapter$OxgenHolder_ViewBinding(DetailsBOAdapter.OxgenHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_date, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_data, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_oxygen_unit, "field 'tvUnit'", TextView.class);
    // The icon is the only ImageView, and convert sets its image for each row.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_item_oxygen_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsBOAdapter.OxgenHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.imgIcon = null;
  }
}
