/*
 * Binds the fragment_update layout: two TextViews whose names mark them as buttons, a
 * RoundCornerProgressBar and three more TextViews, all held on a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind looks up the six children in turn and builds an
 * instance only when all are present, so callers can use the fields without null checks.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btUpdateCheck;

  @NonNull
  public final TextView btUpdateJl;

  @NonNull
  public final RoundCornerProgressBar progressUpdateData;

  @NonNull
  public final TextView tvUpdateAddress;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvUpdateVersion;

  private FragmentUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btUpdateCheck,
      @NonNull TextView btUpdateJl, @NonNull RoundCornerProgressBar progressUpdateData,
      @NonNull TextView tvUpdateAddress, @NonNull TextView tvUpdateProgress,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btUpdateCheck = btUpdateCheck;
    this.btUpdateJl = btUpdateJl;
    this.progressUpdateData = progressUpdateData;
    this.tvUpdateAddress = tvUpdateAddress;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is inflated without container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // The optional addView below still honours the caller's request.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, and control
    // jumps to the exception below.
    missingId: {
      id = R.id.bt_update_check;
      TextView btUpdateCheck = (TextView) rootView.findViewById(id);
      if (btUpdateCheck == null) {
        break missingId;
      }

      id = R.id.bt_update_jl;
      TextView btUpdateJl = (TextView) rootView.findViewById(id);
      if (btUpdateJl == null) {
        break missingId;
      }

      id = R.id.progress_update_data;
      // The cast requires the view with this ID to be a RoundCornerProgressBar or a subclass; a
      // different widget type throws ClassCastException, not the missing-view exception.
      RoundCornerProgressBar progressUpdateData = (RoundCornerProgressBar) rootView.findViewById(id);
      if (progressUpdateData == null) {
        break missingId;
      }

      id = R.id.tv_update_address;
      TextView tvUpdateAddress = (TextView) rootView.findViewById(id);
      if (tvUpdateAddress == null) {
        break missingId;
      }

      id = R.id.tv_update_progress;
      TextView tvUpdateProgress = (TextView) rootView.findViewById(id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = (TextView) rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentUpdateBinding((LinearLayout) rootView, btUpdateCheck, btUpdateJl,
          progressUpdateData, tvUpdateAddress, tvUpdateProgress, tvUpdateVersion);
    }
    // Only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
