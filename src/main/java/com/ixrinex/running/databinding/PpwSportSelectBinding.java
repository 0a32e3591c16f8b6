/*
 * Binds the ppw_sport_select layout: a LinearLayout root with a RecyclerView and five TextViews.
 * It uses the four TextView IDs also bound by the chart-select holder and adds an all entry and
 * the list, though each class binds only its own layout. Both inflate overloads funnel into bind,
 * which looks up the six views in field order and throws a NullPointerException naming the first
 * ID not found.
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

import com.ixrinex.running.R;

public final class PpwSportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holder only finds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSportPpwToolbar;

  @NonNull
  public final TextView tvPpwSportAll;

  @NonNull
  public final TextView tvPpwSportClimb;

  @NonNull
  public final TextView tvPpwSportCycling;

  @NonNull
  public final TextView tvPpwSportRun;

  @NonNull
  public final TextView tvPpwSportWalk;

  private PpwSportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSportPpwToolbar, @NonNull TextView tvPpwSportAll,
      @NonNull TextView tvPpwSportClimb, @NonNull TextView tvPpwSportCycling,
      @NonNull TextView tvPpwSportRun, @NonNull TextView tvPpwSportWalk) {
    this.rootView = rootView;
    this.rvSportPpwToolbar = rvSportPpwToolbar;
    this.tvPpwSportAll = tvPpwSportAll;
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
  public static PpwSportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwSportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout params apply to that container, while false keeps
    // the root detached until the addView below.
    View root = inflater.inflate(R.layout.ppw_sport_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwSportSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing it reports rv_sport_ppw_toolbar
      // even if TextViews are also missing.
      id = R.id.rv_sport_ppw_toolbar;
      RecyclerView rvSportPpwToolbar = rootView.findViewById(id);
      if (rvSportPpwToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_all;
      TextView tvPpwSportAll = rootView.findViewById(id);
      if (tvPpwSportAll == null) {
        break missingId;
      }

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

      // The cast of rootView to LinearLayout assumes bind got the layout's root. Any other view
      // type throws a ClassCastException here, after all lookups have succeeded.
      return new PpwSportSelectBinding((LinearLayout) rootView, rvSportPpwToolbar, tvPpwSportAll,
          tvPpwSportClimb, tvPpwSportCycling, tvPpwSportRun, tvPpwSportWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
