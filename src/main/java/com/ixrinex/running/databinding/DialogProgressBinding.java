/*
 * Binds the dialog_progress layout, exposing a RoundCornerProgressBar plus title and value texts
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds
 * the three views by id and constructs the binding only when each exists; otherwise it throws
 * NullPointerException with the first missing resource name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public final class DialogProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundCornerProgressBar pbDialogProgress;

  public final TextView tvDialogProgressTitle;

  public final TextView tvDialogProgressValue;

  private DialogProgressBinding(RelativeLayout rootView,
      RoundCornerProgressBar pbDialogProgress,
      TextView tvDialogProgressTitle, TextView tvDialogProgressValue) {
    this.rootView = rootView;
    this.pbDialogProgress = pbDialogProgress;
    this.tvDialogProgressTitle = tvDialogProgressTitle;
    this.tvDialogProgressValue = tvDialogProgressValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but the view is attached only through
   * addView, so a true attachToParent needs a non-null parent.
   */
  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The progress bar is checked first, then the title, then the value. For example, a layout
    // with the bar and the value but no title reports tv_dialog_progress_title.
    missingId:
    {
      id = R.id.pb_dialog_progress;
      // The cast throws ClassCastException if the view with this id is not a
      // RoundCornerProgressBar.
      RoundCornerProgressBar pbDialogProgress = (RoundCornerProgressBar) rootView.findViewById(id);
      if (pbDialogProgress == null) {
        break missingId;
      }

      id = R.id.tv_dialog_progress_title;
      TextView tvDialogProgressTitle = (TextView) rootView.findViewById(id);
      if (tvDialogProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_progress_value;
      TextView tvDialogProgressValue = (TextView) rootView.findViewById(id);
      if (tvDialogProgressValue == null) {
        break missingId;
      }

      return new DialogProgressBinding((RelativeLayout) rootView, pbDialogProgress,
          tvDialogProgressTitle, tvDialogProgressValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
