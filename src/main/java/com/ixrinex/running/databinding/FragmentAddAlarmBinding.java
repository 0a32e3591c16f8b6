/*
 * Keeps direct references to the child views of the fragment_add_alarm layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind can also be called on a root that was inflated elsewhere. bind finds each required
 * child by id, and the private constructor stores them in final fields. The binding therefore
 * stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class FragmentAddAlarmBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlarmDelete;

  @NonNull
  public final LinearLayout llAlarmRing;

  @NonNull
  public final LinearLayout llAlarmType;

  @NonNull
  public final NumberPickerView pickerAlarmHour;

  @NonNull
  public final NumberPickerView pickerAlarmMinute;

  @NonNull
  public final NumberPickerView pickerAlarmType;

  @NonNull
  public final RecyclerView rvAlarmRing;

  @NonNull
  public final ToggleButton tbAlarmRing;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentAddAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btAlarmDelete, @NonNull LinearLayout llAlarmRing,
      @NonNull LinearLayout llAlarmType, @NonNull NumberPickerView pickerAlarmHour,
      @NonNull NumberPickerView pickerAlarmMinute, @NonNull NumberPickerView pickerAlarmType,
      @NonNull RecyclerView rvAlarmRing, @NonNull ToggleButton tbAlarmRing) {
    this.rootView = rootView;
    this.btAlarmDelete = btAlarmDelete;
    this.llAlarmRing = llAlarmRing;
    this.llAlarmType = llAlarmType;
    this.pickerAlarmHour = pickerAlarmHour;
    this.pickerAlarmMinute = pickerAlarmMinute;
    this.pickerAlarmType = pickerAlarmType;
    this.rvAlarmRing = rvAlarmRing;
    this.tbAlarmRing = tbAlarmRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the return value is the inflated root itself. With
    // true, LayoutInflater would return the parent, and bind would search and cast the wrong view.
    // The parent is still passed so the root receives layout params from it.
    View root = inflater.inflate(R.layout.fragment_add_alarm, parent, false);
    // A null parent with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and only the first failure is reported. If bt_alarm_delete is
    // found but ll_alarm_ring is not, id still holds R.id.ll_alarm_ring when the block is left,
    // and later views are never checked.
    missingId: {
      id = R.id.bt_alarm_delete;
      TextView btAlarmDelete = rootView.findViewById(id);
      if (btAlarmDelete == null) {
        break missingId;
      }

      id = R.id.ll_alarm_ring;
      LinearLayout llAlarmRing = rootView.findViewById(id);
      if (llAlarmRing == null) {
        break missingId;
      }

      id = R.id.ll_alarm_type;
      LinearLayout llAlarmType = rootView.findViewById(id);
      if (llAlarmType == null) {
        break missingId;
      }

      id = R.id.picker_alarm_hour;
      NumberPickerView pickerAlarmHour = rootView.findViewById(id);
      if (pickerAlarmHour == null) {
        break missingId;
      }

      id = R.id.picker_alarm_minute;
      NumberPickerView pickerAlarmMinute = rootView.findViewById(id);
      if (pickerAlarmMinute == null) {
        break missingId;
      }

      id = R.id.picker_alarm_type;
      NumberPickerView pickerAlarmType = rootView.findViewById(id);
      if (pickerAlarmType == null) {
        break missingId;
      }

      id = R.id.rv_alarm_ring;
      RecyclerView rvAlarmRing = rootView.findViewById(id);
      if (rvAlarmRing == null) {
        break missingId;
      }

      id = R.id.tb_alarm_ring;
      ToggleButton tbAlarmRing = rootView.findViewById(id);
      if (tbAlarmRing == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentAddAlarmBinding((LinearLayout) rootView, btAlarmDelete, llAlarmRing,
          llAlarmType, pickerAlarmHour, pickerAlarmMinute, pickerAlarmType, rvAlarmRing,
          tbAlarmRing);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. This local and the block label share a name, which Java allows because labels and
    // variables are separate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
