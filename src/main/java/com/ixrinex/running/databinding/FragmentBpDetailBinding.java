/*
 * Holds typed references to the views of the fragment_bp_detail layout, so callers do not have to
 * call findViewById again and again. Both inflate overloads read the layout and pass its root to
 * bind. bind looks up six child views by ID, stops at the first one it cannot find, and otherwise
 * gives all six, with the root, to the private constructor. Every field is final and set once, so
 * each newly inflated tree needs its own binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public final class FragmentBpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SemiCircleProgress progressBpHeight;

  @NonNull
  public final SemiCircleProgress progressBpLow;

  @NonNull
  public final RecyclerView rvDetailsBp;

  @NonNull
  public final TextView tvDetailBpMeasure;

  @NonNull
  public final TextView tvDetailBpTime;

  @NonNull
  public final LinearLayout viewDetailsBpNotData;

  private FragmentBpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SemiCircleProgress progressBpHeight, @NonNull SemiCircleProgress progressBpLow,
      @NonNull RecyclerView rvDetailsBp, @NonNull TextView tvDetailBpMeasure,
      @NonNull TextView tvDetailBpTime, @NonNull LinearLayout viewDetailsBpNotData) {
    this.rootView = rootView;
    this.progressBpHeight = progressBpHeight;
    this.progressBpLow = progressBpLow;
    this.rvDetailsBp = rvDetailsBp;
    this.tvDetailBpMeasure = tvDetailBpMeasure;
    this.tvDetailBpTime = tvDetailBpTime;
    this.viewDetailsBpNotData = viewDetailsBpNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached, and the inflater then ignores the layout_
    // attributes on the XML root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by the separate addView below, so bind runs on the same tree either way. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // ID that was not found. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.progress_bp_height;
      SemiCircleProgress progressBpHeight = rootView.findViewById(id);
      if (progressBpHeight == null) {
        break missingId;
      }

      id = R.id.progress_bp_low;
      SemiCircleProgress progressBpLow = rootView.findViewById(id);
      if (progressBpLow == null) {
        break missingId;
      }

      id = R.id.rv_details_bp;
      RecyclerView rvDetailsBp = rootView.findViewById(id);
      if (rvDetailsBp == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_measure;
      TextView tvDetailBpMeasure = rootView.findViewById(id);
      if (tvDetailBpMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_time;
      TextView tvDetailBpTime = rootView.findViewById(id);
      if (tvDetailBpTime == null) {
        break missingId;
      }

      id = R.id.view_details_bp_not_data;
      LinearLayout viewDetailsBpNotData = rootView.findViewById(id);
      if (viewDetailsBpNotData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentBpDetailBinding((LinearLayout) rootView, progressBpHeight,
          progressBpLow, rvDetailsBp, tvDetailBpMeasure, tvDetailBpTime, viewDetailsBpNotData);
    }
    // getResourceName returns the package:type/entry form, so a missing progress_bp_low gives a
    // message ending in id/progress_bp_low rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
