/*
 * Binds the dialog_item_prcker layout, whose one required view is a NumberPickerView. inflate
 * builds the layout and bind fetches the picker, throwing NullPointerException with its resource
 * name if it is absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public final class DialogItemPrckerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NumberPickerView pickerDialogSingle;

  private DialogItemPrckerBinding(RelativeLayout rootView,
      NumberPickerView pickerDialogSingle) {
    this.rootView = rootView;
    this.pickerDialogSingle = pickerDialogSingle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogItemPrckerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * inflating.
   */
  public static DialogItemPrckerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_prcker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogItemPrckerBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With a single lookup, id is always picker_dialog_single when the throw is reached.
    missingId:
    {
      id = R.id.picker_dialog_single;
      NumberPickerView pickerDialogSingle = (NumberPickerView) rootView.findViewById(id);
      if (pickerDialogSingle == null) {
        break missingId;
      }

      // Both the root and the picker are cast, so either one having a different view type throws
      // ClassCastException instead of the NullPointerException below.
      return new DialogItemPrckerBinding((RelativeLayout) rootView, pickerDialogSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
