/*
 * Binds the dialog_item_dormant layout: five radio buttons and a RadioGroup, each kept in a final
 * field next to the RelativeLayout root. Both inflate overloads end in bind. bind finds every view
 * by id beneath the given root and builds the binding only once all six exist; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class DialogItemDormantBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RadioButton rbDialogDormant0;

  public final RadioButton rbDialogDormant1;

  public final RadioButton rbDialogDormant2;

  public final RadioButton rbDialogDormant3;

  public final RadioButton rbDialogDormant4;

  /**
   * Looked up last in bind, so a missing group is reported only when all five buttons were found.
   */
  public final RadioGroup rgDialogDormant;

  private DialogItemDormantBinding(RelativeLayout rootView,
      RadioButton rbDialogDormant0, RadioButton rbDialogDormant1,
      RadioButton rbDialogDormant2, RadioButton rbDialogDormant3,
      RadioButton rbDialogDormant4, RadioGroup rgDialogDormant) {
    this.rootView = rootView;
    this.rbDialogDormant0 = rbDialogDormant0;
    this.rbDialogDormant1 = rbDialogDormant1;
    this.rbDialogDormant2 = rbDialogDormant2;
    this.rbDialogDormant3 = rbDialogDormant3;
    this.rbDialogDormant4 = rbDialogDormant4;
    this.rgDialogDormant = rgDialogDormant;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogItemDormantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it after
   * inflation.
   */
  public static DialogItemDormantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_dormant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogItemDormantBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // findViewById searches the whole subtree of rootView, so the buttons are found whether or not
    // they sit inside the group. Lookups go from rb0 to rb4 and then the group, and the first miss
    // decides id.
    missingId:
    {
      // For instance, a layout with only buttons 0 to 2 breaks at the fourth lookup, and the
      // message names rb_dialog_dormant3.
      id = R.id.rb_dialog_dormant0;
      RadioButton rbDialogDormant0 = (RadioButton) rootView.findViewById(id);
      if (rbDialogDormant0 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant1;
      RadioButton rbDialogDormant1 = (RadioButton) rootView.findViewById(id);
      if (rbDialogDormant1 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant2;
      RadioButton rbDialogDormant2 = (RadioButton) rootView.findViewById(id);
      if (rbDialogDormant2 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant3;
      RadioButton rbDialogDormant3 = (RadioButton) rootView.findViewById(id);
      if (rbDialogDormant3 == null) {
        break missingId;
      }

      id = R.id.rb_dialog_dormant4;
      RadioButton rbDialogDormant4 = (RadioButton) rootView.findViewById(id);
      if (rbDialogDormant4 == null) {
        break missingId;
      }

      id = R.id.rg_dialog_dormant;
      RadioGroup rgDialogDormant = (RadioGroup) rootView.findViewById(id);
      if (rgDialogDormant == null) {
        break missingId;
      }

      // Reached only with all six views non-null; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogItemDormantBinding((RelativeLayout) rootView, rbDialogDormant0,
          rbDialogDormant1, rbDialogDormant2, rbDialogDormant3, rbDialogDormant4, rgDialogDormant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
