/*
 * Wraps the layout_sport_cycling layout, a LinearLayout with two TextViews, in a holder of direct
 * view references. Either inflate overload loads the layout detached and passes its root to bind.
 * bind looks up both TextViews by ID, in the order of the fields, and throws a
 * NullPointerException naming the first absent one.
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

public final class LayoutSportCyclingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportCyclingCal;

  @NonNull
  public final TextView tvSportCyclingTime;

  private LayoutSportCyclingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportCyclingCal, @NonNull TextView tvSportCyclingTime) {
    this.rootView = rootView;
    this.tvSportCyclingCal = tvSportCyclingCal;
    this.tvSportCyclingTime = tvSportCyclingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_cycling, parent, false);
    // Attaching after a detached inflate gives the same tree as inflating attached, but keeps the
    // returned view the layout's own root, which bind needs; an attached inflate would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportCyclingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sport_cycling_cal;
      TextView tvSportCyclingCal = rootView.findViewById(id);
      if (tvSportCyclingCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_cycling_time;
      TextView tvSportCyclingTime = rootView.findViewById(id);
      if (tvSportCyclingTime == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so each field is non-null, which matches the
      // @NonNull annotations.
      return new LayoutSportCyclingBinding((LinearLayout) rootView, tvSportCyclingCal,
          tvSportCyclingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
