/*
 * Collects the views of the dialog_custom_view layout, each held in a final field: a title, a unit
 * text, negative and positive texts, one plain view and a LinearLayout. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds every required view by id and
 * returns a binding only if none is missing; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogCustomViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvDialogViewNegative;

  public final TextView tvDialogViewPositive;

  public final TextView tvDialogViewTitle;

  public final TextView tvDialogViewUnit;

  public final View viewDialogViewDeliver;

  /**
   * This is the only field typed as a container. bind casts the found view to LinearLayout, so the
   * layout must declare it as one or as a subclass.
   */
  public final LinearLayout viewDialogViewValue;

  private DialogCustomViewBinding(RelativeLayout rootView,
      TextView tvDialogViewNegative, TextView tvDialogViewPositive,
      TextView tvDialogViewTitle, TextView tvDialogViewUnit,
      View viewDialogViewDeliver, LinearLayout viewDialogViewValue) {
    this.rootView = rootView;
    this.tvDialogViewNegative = tvDialogViewNegative;
    this.tvDialogViewPositive = tvDialogViewPositive;
    this.tvDialogViewTitle = tvDialogViewTitle;
    this.tvDialogViewUnit = tvDialogViewUnit;
    this.viewDialogViewDeliver = viewDialogViewDeliver;
    this.viewDialogViewValue = viewDialogViewValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCustomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation rather than by the inflater.
   */
  public static DialogCustomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomViewBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first null. A layout lacking both the unit text
    // and the value container therefore reports only tv_dialog_view_unit.
    missingId:
    {
      id = R.id.tv_dialog_view_negative;
      TextView tvDialogViewNegative = (TextView) rootView.findViewById(id);
      if (tvDialogViewNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_positive;
      TextView tvDialogViewPositive = (TextView) rootView.findViewById(id);
      if (tvDialogViewPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_title;
      TextView tvDialogViewTitle = (TextView) rootView.findViewById(id);
      if (tvDialogViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_unit;
      TextView tvDialogViewUnit = (TextView) rootView.findViewById(id);
      if (tvDialogViewUnit == null) {
        break missingId;
      }

      id = R.id.view_dialog_view_deliver;
      View viewDialogViewDeliver = rootView.findViewById(id);
      if (viewDialogViewDeliver == null) {
        break missingId;
      }

      id = R.id.view_dialog_view_value;
      LinearLayout viewDialogViewValue = (LinearLayout) rootView.findViewById(id);
      if (viewDialogViewValue == null) {
        break missingId;
      }

      return new DialogCustomViewBinding((RelativeLayout) rootView, tvDialogViewNegative,
          tvDialogViewPositive, tvDialogViewTitle, tvDialogViewUnit, viewDialogViewDeliver,
          viewDialogViewValue);
    }
    // Only reached through a break, with id still holding the view that was not found.
    // getResourceName turns that id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
