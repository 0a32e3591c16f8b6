/*
 * Binds the dialog_item_prcker1 layout, exposing two NumberPickerView fields, named for hour and
 * minute, under a RelativeLayout root. inflate builds the layout and hands it to bind. bind
 * requires both pickers and otherwise throws NullPointerException with the missing resource name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class DialogItemPrcker1Binding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NumberPickerView pickerDialogHour;

  public final NumberPickerView pickerDialogMinute;

  private DialogItemPrcker1Binding(RelativeLayout rootView,
      NumberPickerView pickerDialogHour, NumberPickerView pickerDialogMinute) {
    this.rootView = rootView;
    this.pickerDialogHour = pickerDialogHour;
    this.pickerDialogMinute = pickerDialogMinute;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogItemPrcker1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true it is added here, so parent
   * must then be non-null.
   */
  public static DialogItemPrcker1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_prcker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogItemPrcker1Binding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The hour picker is checked first, so if both pickers are missing the message names
    // picker_dialog_hour. Each found view is cast to NumberPickerView, and the cast throws if the
    // layout uses another type.
    missingId:
    {
      id = R.id.picker_dialog_hour;
      NumberPickerView pickerDialogHour = (NumberPickerView) rootView.findViewById(id);
      if (pickerDialogHour == null) {
        break missingId;
      }

      id = R.id.picker_dialog_minute;
      NumberPickerView pickerDialogMinute = (NumberPickerView) rootView.findViewById(id);
      if (pickerDialogMinute == null) {
        break missingId;
      }

      return new DialogItemPrcker1Binding((RelativeLayout) rootView, pickerDialogHour,
          pickerDialogMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
