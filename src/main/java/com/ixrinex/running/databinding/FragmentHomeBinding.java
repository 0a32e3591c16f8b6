/*
 * Gives typed access to the views of the fragment_home layout: a CircleProgress, a RecyclerView
 * and five TextViews under a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind looks up all seven ids in a fixed order and either builds an immutable binding or
 * throws an exception naming the id that was missing.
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

import com.control.circleprogress.CircleProgress;
import com.ixrinex.running.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress progressHomeStep;

  @NonNull
  public final RecyclerView rvMainHome;

  @NonNull
  public final TextView tvHomeCal;

  @NonNull
  public final TextView tvHomeDis;

  @NonNull
  public final TextView tvHomeDisUnit;

  @NonNull
  public final TextView tvHomeGoal;

  @NonNull
  public final TextView tvHomeTime;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress progressHomeStep, @NonNull RecyclerView rvMainHome,
      @NonNull TextView tvHomeCal, @NonNull TextView tvHomeDis, @NonNull TextView tvHomeDisUnit,
      @NonNull TextView tvHomeGoal, @NonNull TextView tvHomeTime) {
    this.rootView = rootView;
    this.progressHomeStep = progressHomeStep;
    this.rvMainHome = rvMainHome;
    this.tvHomeCal = tvHomeCal;
    this.tvHomeDis = tvHomeDis;
    this.tvHomeDisUnit = tvHomeDisUnit;
    this.tvHomeGoal = tvHomeGoal;
    this.tvHomeTime = tvHomeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout root itself comes back, then adds it by hand. A
   * true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that one. For instance,
    // if tv_home_goal is missing, five lookups have succeeded and the message names tv_home_goal.
    missingId: {
      id = R.id.progress_home_step;
      CircleProgress progressHomeStep = rootView.findViewById(id);
      if (progressHomeStep == null) {
        break missingId;
      }

      id = R.id.rv_main_home;
      RecyclerView rvMainHome = rootView.findViewById(id);
      if (rvMainHome == null) {
        break missingId;
      }

      id = R.id.tv_home_cal;
      TextView tvHomeCal = rootView.findViewById(id);
      if (tvHomeCal == null) {
        break missingId;
      }

      id = R.id.tv_home_dis;
      TextView tvHomeDis = rootView.findViewById(id);
      if (tvHomeDis == null) {
        break missingId;
      }

      id = R.id.tv_home_dis_unit;
      TextView tvHomeDisUnit = rootView.findViewById(id);
      if (tvHomeDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_home_goal;
      TextView tvHomeGoal = rootView.findViewById(id);
      if (tvHomeGoal == null) {
        break missingId;
      }

      id = R.id.tv_home_time;
      TextView tvHomeTime = rootView.findViewById(id);
      if (tvHomeTime == null) {
        break missingId;
      }

      // Only reached once all seven views are non-null.
      return new FragmentHomeBinding((LinearLayout) rootView, progressHomeStep, rvMainHome,
          tvHomeCal, tvHomeDis, tvHomeDisUnit, tvHomeGoal, tvHomeTime);
    }
    // Converts the failing id to its package:type/entry name. Reached only via a break from the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
