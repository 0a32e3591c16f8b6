/*
 * Fills the ring row holder's name text and selection image from its item view by id, failing if
 * either is missing or of the wrong type. unbind clears both fields and throws if the bindings
 * were already cleared.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmRingAdapter$AlarmRingHolder_ViewBinding implements Unbinder {
  private AlarmRingAdapter.AlarmRingHolder target;

  public AlarmRingAdapter$AlarmRingHolder_ViewBinding(AlarmRingAdapter.AlarmRingHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_alarm_ring_name, "field 'tvName'", TextView.class);
    target.imgRing = Utils.findRequiredViewAsType(source, R.id.img_item_alarm_ring, "field 'imgRing'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmRingAdapter.AlarmRingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgRing = null;
  }
}
