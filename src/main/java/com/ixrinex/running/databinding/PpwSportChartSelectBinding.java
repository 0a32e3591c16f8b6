/*
 * Holds the root LinearLayout and four TextViews of the ppw_sport_chart_select layout so callers
 * reach them without lookups. The inflate overloads load the layout detached, optionally add it to
 * a parent, and finish in bind. bind fetches the four IDs in a fixed order and builds the holder
 * only when all exist. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first absent ID.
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

public final class PpwSportChartSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPpwSportClimb;

  @NonNull
  public final TextView tvPpwSportCycling;

  @NonNull
  public final TextView tvPpwSportRun;

  @NonNull
  public final TextView tvPpwSportWalk;

  private PpwSportChartSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPpwSportClimb, @NonNull TextView tvPpwSportCycling,
      @NonNull TextView tvPpwSportRun, @NonNull TextView tvPpwSportWalk) {
    this.rootView = rootView;
    this.tvPpwSportClimb = tvPpwSportClimb;
    this.tvPpwSportCycling = tvPpwSportCycling;
    this.tvPpwSportRun = tvPpwSportRun;
    this.tvPpwSportWalk = tvPpwSportWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwSportChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent and is ready for the caller to
    // place elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwSportChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppw_sport_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwSportChartSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id is reassigned before every lookup so that, on a break, it names exactly the view that was
    // not found. Reordering these steps changes which ID is reported when a layout has several
    // missing views.
    missingId: {
      id = R.id.tv_ppw_sport_climb;
      TextView tvPpwSportClimb = rootView.findViewById(id);
      if (tvPpwSportClimb == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_cycling;
      TextView tvPpwSportCycling = rootView.findViewById(id);
      if (tvPpwSportCycling == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_run;
      TextView tvPpwSportRun = rootView.findViewById(id);
      if (tvPpwSportRun == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_walk;
      TextView tvPpwSportWalk = rootView.findViewById(id);
      if (tvPpwSportWalk == null) {
        break missingId;
      }

      return new PpwSportChartSelectBinding((LinearLayout) rootView, tvPpwSportClimb,
          tvPpwSportCycling, tvPpwSportRun, tvPpwSportWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
