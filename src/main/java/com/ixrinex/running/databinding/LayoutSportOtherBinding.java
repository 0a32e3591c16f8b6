/*
 * Exposes the five TextViews of the layout_sport_other layout, under a LinearLayout root, as final
 * public fields. inflate loads the layout and always routes through bind, which tries the five IDs
 * in a fixed order and returns a holder only when all are present. A layout lacking any of them
 * fails in bind with a NullPointerException naming that ID, so a missing view shows up when the
 * screen is built rather than when a field is first used.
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

import com.ixrinex.running.R;

public final class LayoutSportOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportCal;

  @NonNull
  public final TextView tvSportDis;

  @NonNull
  public final TextView tvSportDisUnit;

  @NonNull
  public final TextView tvSportSteps;

  @NonNull
  public final TextView tvSportTime;

  private LayoutSportOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSportCal,
      @NonNull TextView tvSportDis, @NonNull TextView tvSportDisUnit,
      @NonNull TextView tvSportSteps, @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.tvSportCal = tvSportCal;
    this.tvSportDis = tvSportDis;
    this.tvSportDisUnit = tvSportDisUnit;
    this.tvSportSteps = tvSportSteps;
    this.tvSportTime = tvSportTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed so the root's XML layout params are resolved for it,
    // yet attachToRoot stays false so the call returns the layout's own root.
    View root = inflater.inflate(R.layout.layout_sport_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // findViewById searches the root and all its descendants, so these views can sit at any depth
    // below the LinearLayout.
    missingId: {
      id = R.id.tv_sport_cal;
      TextView tvSportCal = rootView.findViewById(id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_dis;
      TextView tvSportDis = rootView.findViewById(id);
      if (tvSportDis == null) {
        break missingId;
      }

      id = R.id.tv_sport_dis_unit;
      TextView tvSportDisUnit = rootView.findViewById(id);
      if (tvSportDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_steps;
      TextView tvSportSteps = rootView.findViewById(id);
      if (tvSportSteps == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = rootView.findViewById(id);
      if (tvSportTime == null) {
        break missingId;
      }

      return new LayoutSportOtherBinding((LinearLayout) rootView, tvSportCal, tvSportDis,
          tvSportDisUnit, tvSportSteps, tvSportTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
