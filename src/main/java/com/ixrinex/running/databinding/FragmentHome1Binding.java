/*
 * Gives typed access to the views of the fragment_home1 layout: a goal ImageView, four
 * SemiCircleProgress views, a RecyclerView and eight TextViews. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every id once and returns a fully populated
 * binding, or throws an exception naming the first id it could not find. All fields are final and
 * set only in the private constructor, so a binding never changes after bind returns. Callers keep
 * the instance and reach the whole tree through getRoot.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

/**
 * One instance covers exactly one inflated tree; binding a second tree needs a second call to
 * bind.
 */
public final class FragmentHome1Binding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, narrowed to LinearLayout by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeGoal;

  @NonNull
  public final SemiCircleProgress progressHomeCal;

  @NonNull
  public final SemiCircleProgress progressHomeDis;

  @NonNull
  public final SemiCircleProgress progressHomeStep;

  @NonNull
  public final SemiCircleProgress progressHomeTime;

  @NonNull
  public final RecyclerView rvMainHome;

  @NonNull
  public final TextView tvHomeCal;

  @NonNull
  public final TextView tvHomeDis;

  @NonNull
  public final TextView tvHomeDisUnit;

  @NonNull
  public final TextView tvHomeGoalStep;

  @NonNull
  public final TextView tvHomeGoalText;

  @NonNull
  public final TextView tvHomeStep;

  @NonNull
  public final TextView tvHomeStepUnit;

  @NonNull
  public final TextView tvHomeTime;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * checked against null.
   */
  private FragmentHome1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgHomeGoal,
      @NonNull SemiCircleProgress progressHomeCal, @NonNull SemiCircleProgress progressHomeDis,
      @NonNull SemiCircleProgress progressHomeStep, @NonNull SemiCircleProgress progressHomeTime,
      @NonNull RecyclerView rvMainHome, @NonNull TextView tvHomeCal, @NonNull TextView tvHomeDis,
      @NonNull TextView tvHomeDisUnit, @NonNull TextView tvHomeGoalStep,
      @NonNull TextView tvHomeGoalText, @NonNull TextView tvHomeStep,
      @NonNull TextView tvHomeStepUnit, @NonNull TextView tvHomeTime) {
    this.rootView = rootView;
    this.imgHomeGoal = imgHomeGoal;
    this.progressHomeCal = progressHomeCal;
    this.progressHomeDis = progressHomeDis;
    this.progressHomeStep = progressHomeStep;
    this.progressHomeTime = progressHomeTime;
    this.rvMainHome = rvMainHome;
    this.tvHomeCal = tvHomeCal;
    this.tvHomeDis = tvHomeDis;
    this.tvHomeDisUnit = tvHomeDisUnit;
    this.tvHomeGoalStep = tvHomeGoalStep;
    this.tvHomeGoalText = tvHomeGoalText;
    this.tvHomeStep = tvHomeStep;
    this.tvHomeStepUnit = tvHomeStepUnit;
    this.tvHomeTime = tvHomeTime;
  }

  /**
   * With the one-argument inflate, the returned root has no parent yet, so attaching it is left to
   * the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and its layout attributes have no parent
   * to be resolved against.
   */
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent. bind needs that root. The parent is still passed so that the root gets layout params
    // made by that parent.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree contains these ids. The root itself must be a
   * LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that failed.
    // For example, if tv_home_step is absent, the first eleven lookups succeed, id equals
    // R.id.tv_home_step, and the exception names it.
    missingId: {
      id = R.id.img_home_goal;
      ImageView imgHomeGoal = rootView.findViewById(id);
      if (imgHomeGoal == null) {
        break missingId;
      }

      id = R.id.progress_home_cal;
      SemiCircleProgress progressHomeCal = rootView.findViewById(id);
      if (progressHomeCal == null) {
        break missingId;
      }

      id = R.id.progress_home_dis;
      SemiCircleProgress progressHomeDis = rootView.findViewById(id);
      if (progressHomeDis == null) {
        break missingId;
      }

      id = R.id.progress_home_step;
      SemiCircleProgress progressHomeStep = rootView.findViewById(id);
      if (progressHomeStep == null) {
        break missingId;
      }

      id = R.id.progress_home_time;
      SemiCircleProgress progressHomeTime = rootView.findViewById(id);
      if (progressHomeTime == null) {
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

      id = R.id.tv_home_goal_step;
      TextView tvHomeGoalStep = rootView.findViewById(id);
      if (tvHomeGoalStep == null) {
        break missingId;
      }

      id = R.id.tv_home_goal_text;
      TextView tvHomeGoalText = rootView.findViewById(id);
      if (tvHomeGoalText == null) {
        break missingId;
      }

      id = R.id.tv_home_step;
      TextView tvHomeStep = rootView.findViewById(id);
      if (tvHomeStep == null) {
        break missingId;
      }

      id = R.id.tv_home_step_unit;
      TextView tvHomeStepUnit = rootView.findViewById(id);
      if (tvHomeStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_home_time;
      TextView tvHomeTime = rootView.findViewById(id);
      if (tvHomeTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentHome1Binding((LinearLayout) rootView, imgHomeGoal, progressHomeCal,
          progressHomeDis, progressHomeStep, progressHomeTime, rvMainHome, tvHomeCal, tvHomeDis,
          tvHomeDisUnit, tvHomeGoalStep, tvHomeGoalText, tvHomeStep, tvHomeStepUnit, tvHomeTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null, as
    // annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
