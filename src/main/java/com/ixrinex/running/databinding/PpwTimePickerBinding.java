/*
 * Gives typed access to the ppw_time_picker layout: cancel and OK buttons, hour and minute
 * NumberPickerViews and two TextViews, all under a LinearLayout root. Inflation loads the layout
 * detached, optionally attaches it, and always ends in bind, which resolves the six views by ID. A
 * layout lacking any of them throws a NullPointerException naming the first one, so callers wiring
 * the pickers and buttons can rely on every field being set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class PpwTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPpwTimeCancel;

  @NonNull
  public final Button btPpwTimeOk;

  @NonNull
  public final NumberPickerView pickerPpwTimeHour;

  @NonNull
  public final NumberPickerView pickerPpwTimeMin;

  @NonNull
  public final TextView tvPpwTimeHour;

  @NonNull
  public final TextView tvPpwTimeMin;

  private PpwTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btPpwTimeCancel,
      @NonNull Button btPpwTimeOk, @NonNull NumberPickerView pickerPpwTimeHour,
      @NonNull NumberPickerView pickerPpwTimeMin, @NonNull TextView tvPpwTimeHour,
      @NonNull TextView tvPpwTimeMin) {
    this.rootView = rootView;
    this.btPpwTimeCancel = btPpwTimeCancel;
    this.btPpwTimeOk = btPpwTimeOk;
    this.pickerPpwTimeHour = pickerPpwTimeHour;
    this.pickerPpwTimeMin = pickerPpwTimeMin;
    this.tvPpwTimeHour = tvPpwTimeHour;
    this.tvPpwTimeMin = tvPpwTimeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because bind needs the layout's own root, which inflate would not
    // return if it attached.
    View root = inflater.inflate(R.layout.ppw_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_ppw_time_cancel;
      Button btPpwTimeCancel = rootView.findViewById(id);
      if (btPpwTimeCancel == null) {
        break missingId;
      }

      id = R.id.bt_ppw_time_ok;
      Button btPpwTimeOk = rootView.findViewById(id);
      if (btPpwTimeOk == null) {
        break missingId;
      }

      id = R.id.picker_ppw_time_hour;
      // findViewById's generic return type is cast to NumberPickerView on assignment, so a view
      // with this ID of another class throws a ClassCastException here instead of the missing-view
      // message.
      NumberPickerView pickerPpwTimeHour = rootView.findViewById(id);
      if (pickerPpwTimeHour == null) {
        break missingId;
      }

      id = R.id.picker_ppw_time_min;
      NumberPickerView pickerPpwTimeMin = rootView.findViewById(id);
      if (pickerPpwTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_ppw_time_hour;
      TextView tvPpwTimeHour = rootView.findViewById(id);
      if (tvPpwTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_ppw_time_min;
      TextView tvPpwTimeMin = rootView.findViewById(id);
      if (tvPpwTimeMin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as the two buttons, would still compile but
      // would bind the wrong widgets.
      return new PpwTimePickerBinding((LinearLayout) rootView, btPpwTimeCancel, btPpwTimeOk,
          pickerPpwTimeHour, pickerPpwTimeMin, tvPpwTimeHour, tvPpwTimeMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
