/*
 * Fills the three view fields of an alarm row holder from its item view by id. Each lookup fails
 * at once if a view is missing or has the wrong type. unbind clears the fields and throws on a
 * second call.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmClockAdapter$DevicesHolder_ViewBinding implements Unbinder {
  private AlarmClockAdapter.DevicesHolder target;

  public AlarmClockAdapter$DevicesHolder_ViewBinding(AlarmClockAdapter.DevicesHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_time, "field 'tvTime'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_alarm_item_repeat, "field 'tvRepeat'", TextView.class);
    target.tbEnable = Utils.findRequiredViewAsType(source, R.id.tb_alarm_item_enable, "field 'tbEnable'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    AlarmClockAdapter.DevicesHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRepeat = null;
    target.tbEnable = null;
  }
}
