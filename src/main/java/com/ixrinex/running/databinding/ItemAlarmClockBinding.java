/*
 * Binds the item_alarm_clock row layout: a ToggleButton and two TextViews inside a LinearLayout
 * root. Callers inflate it, or bind an existing view, and then read the three widgets from final
 * fields. bind checks every child by ID in a fixed order and throws on the first one missing, so a
 * constructed binding always holds all three views.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbAlarmItemEnable;

  @NonNull
  public final TextView tvAlarmItemRepeat;

  @NonNull
  public final TextView tvAlarmItemTime;

  private ItemAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton tbAlarmItemEnable, @NonNull TextView tvAlarmItemRepeat,
      @NonNull TextView tvAlarmItemTime) {
    this.rootView = rootView;
    this.tbAlarmItemEnable = tbAlarmItemEnable;
    this.tvAlarmItemRepeat = tvAlarmItemRepeat;
    this.tvAlarmItemTime = tvAlarmItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row's own root even when a parent is given; the
    // parent only contributes layout params. This matters when the row is created for a list and
    // attached later by its container.
    View root = inflater.inflate(R.layout.item_alarm_clock, parent, false);
    // addView on a null parent would throw, so true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmClockBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a failure can be named precisely.
    int id;
    missingId: {
      id = R.id.tb_alarm_item_enable;
      // A view with this ID that is not a ToggleButton makes the cast throw ClassCastException
      // before the null check.
      ToggleButton tbAlarmItemEnable = (ToggleButton) rootView.findViewById(id);
      if (tbAlarmItemEnable == null) {
        break missingId;
      }

      id = R.id.tv_alarm_item_repeat;
      TextView tvAlarmItemRepeat = (TextView) rootView.findViewById(id);
      if (tvAlarmItemRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_item_time;
      TextView tvAlarmItemTime = (TextView) rootView.findViewById(id);
      if (tvAlarmItemTime == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new ItemAlarmClockBinding((LinearLayout) rootView, tbAlarmItemEnable, tvAlarmItemRepeat,
          tvAlarmItemTime);
    }
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
