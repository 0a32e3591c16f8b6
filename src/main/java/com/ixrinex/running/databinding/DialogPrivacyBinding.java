/*
 * Binds the dialog_privacy layout, exposing a message text plus negative and positive texts under
 * a RelativeLayout root. Callers either inflate through one of the overloads, which pass the new
 * root to bind, or call bind directly on an existing root. bind requires all three TextViews and
 * throws NullPointerException naming the first one not found.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogPrivacyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvDialogPrivacyMessage;

  public final TextView tvDialogPrivacyNegative;

  public final TextView tvDialogPrivacyPositive;

  private DialogPrivacyBinding(RelativeLayout rootView,
      TextView tvDialogPrivacyMessage, TextView tvDialogPrivacyNegative,
      TextView tvDialogPrivacyPositive) {
    this.rootView = rootView;
    this.tvDialogPrivacyMessage = tvDialogPrivacyMessage;
    this.tvDialogPrivacyNegative = tvDialogPrivacyNegative;
    this.tvDialogPrivacyPositive = tvDialogPrivacyPositive;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
   * parameters and stays detached.
   */
  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrivacyBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups go message, negative, positive, with id updated before each. If only the message
    // exists, the exception names tv_dialog_privacy_negative.
    missingId:
    {
      id = R.id.tv_dialog_privacy_message;
      TextView tvDialogPrivacyMessage = (TextView) rootView.findViewById(id);
      if (tvDialogPrivacyMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_negative;
      TextView tvDialogPrivacyNegative = (TextView) rootView.findViewById(id);
      if (tvDialogPrivacyNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_privacy_positive;
      TextView tvDialogPrivacyPositive = (TextView) rootView.findViewById(id);
      if (tvDialogPrivacyPositive == null) {
        break missingId;
      }

      // Reached only when all three views are non-null. Each was cast to TextView, so a layout
      // using another type throws ClassCastException before this point.
      return new DialogPrivacyBinding((RelativeLayout) rootView, tvDialogPrivacyMessage,
          tvDialogPrivacyNegative, tvDialogPrivacyPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
