/*
 * Binds the dialog_item_dev layout, whose root holds a single EditText. inflate builds the layout
 * and bind fetches that field, throwing NullPointerException with the resource name if it is
 * absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogItemDevBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etDialogDevPassword;

  private DialogItemDevBinding(RelativeLayout rootView,
      EditText etDialogDevPassword) {
    this.rootView = rootView;
    this.etDialogDevPassword = etDialogDevPassword;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogItemDevBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, so a true attachToParent needs a non-null
   * parent.
   */
  public static DialogItemDevBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogItemDevBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // With one required view, the labeled block either returns the binding or breaks to the throw
    // below with id set to et_dialog_dev_password.
    missingId:
    {
      id = R.id.et_dialog_dev_password;
      EditText etDialogDevPassword = (EditText) rootView.findViewById(id);
      if (etDialogDevPassword == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new DialogItemDevBinding((RelativeLayout) rootView, etDialogDevPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
