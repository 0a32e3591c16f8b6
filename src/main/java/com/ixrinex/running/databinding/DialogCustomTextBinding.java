/*
 * Holds the views of the dialog_custom_text layout as fields, so callers reach the title, the
 * message, two action texts and two dividers without repeated lookups. Both inflate overloads end
 * in bind. bind looks up every required view and builds the binding only when all are found;
 * otherwise it throws with the first missing id. A root inflated elsewhere can be passed straight
 * to bind.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogCustomTextBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvDialogMessage;

  public final TextView tvDialogNegative;

  public final TextView tvDialogPositive;

  public final TextView tvDialogTitle;

  public final View viewDialogBtDivider;

  public final View viewDialogTitleDivider;

  private DialogCustomTextBinding(RelativeLayout rootView, TextView tvDialogMessage,
      TextView tvDialogNegative, TextView tvDialogPositive,
      TextView tvDialogTitle, View viewDialogBtDivider,
      View viewDialogTitleDivider) {
    this.rootView = rootView;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogBtDivider = viewDialogBtDivider;
    this.viewDialogTitleDivider = viewDialogTitleDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static DialogCustomTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCustomTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // without adding the view. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCustomTextBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. For example,
    // if the message and negative texts are found but the positive one is not, the exception names
    // tv_dialog_positive.
    missingId:
    {
      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = (TextView) rootView.findViewById(id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = (TextView) rootView.findViewById(id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = (TextView) rootView.findViewById(id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_bt_divider;
      View viewDialogBtDivider = rootView.findViewById(id);
      if (viewDialogBtDivider == null) {
        break missingId;
      }

      id = R.id.view_dialog_title_divider;
      View viewDialogTitleDivider = rootView.findViewById(id);
      if (viewDialogTitleDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new DialogCustomTextBinding((RelativeLayout) rootView, tvDialogMessage,
          tvDialogNegative, tvDialogPositive, tvDialogTitle, viewDialogBtDivider,
          viewDialogTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
