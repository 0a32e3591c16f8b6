/*
 * Binds the dialog_item_radio layout: two radio buttons and a RadioGroup under a RelativeLayout
 * root, held in final fields. Both inflate overloads funnel into bind. bind looks up each view by
 * id and returns the binding only if all three are found; otherwise it throws NullPointerException
 * with the first missing resource name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogItemRadioBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RadioButton rbDialogItem0;

  public final RadioButton rbDialogItem1;

  public final RadioGroup rgDialogItem;

  private DialogItemRadioBinding(RelativeLayout rootView,
      RadioButton rbDialogItem0, RadioButton rbDialogItem1,
      RadioGroup rgDialogItem) {
    this.rootView = rootView;
    this.rbDialogItem0 = rbDialogItem0;
    this.rbDialogItem1 = rbDialogItem1;
    this.rgDialogItem = rgDialogItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogItemRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. Attachment happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  public static DialogItemRadioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogItemRadioBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The order is button 0, then button 1, then the group, so a layout missing both button 1 and
    // the group reports only rb_dialog_item1.
    missingId:
    {
      id = R.id.rb_dialog_item0;
      RadioButton rbDialogItem0 = (RadioButton) rootView.findViewById(id);
      if (rbDialogItem0 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_item1;
      RadioButton rbDialogItem1 = (RadioButton) rootView.findViewById(id);
      if (rbDialogItem1 == null) {
        break missingId;
      }

      id = R.id.rg_dialog_item;
      RadioGroup rgDialogItem = (RadioGroup) rootView.findViewById(id);
      if (rgDialogItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DialogItemRadioBinding((RelativeLayout) rootView, rbDialogItem0, rbDialogItem1,
          rgDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
