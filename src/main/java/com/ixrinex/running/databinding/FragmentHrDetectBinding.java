/*
 * Gives typed access to the views of the fragment_hr_detect layout: three LinearLayouts, a
 * ToggleButton and four TextViews under a ConstraintLayout root. The inflate overloads build the
 * tree and call bind. bind resolves the eight ids in order and returns an immutable binding, or
 * throws at the first id it cannot find. getRoot narrows the declared return type to
 * ConstraintLayout, so callers get the root's concrete type without casting.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

/**
 * Unlike the layouts with a LinearLayout root, this one requires a ConstraintLayout at the top of
 * the tree.
 */
public final class FragmentHrDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHrDetectHigh;

  @NonNull
  public final LinearLayout llHrDetectInterval;

  @NonNull
  public final LinearLayout llHrDetectLow;

  @NonNull
  public final ToggleButton tbHrDetectSwitch;

  @NonNull
  public final TextView tvHrDetectHigh;

  @NonNull
  public final TextView tvHrDetectInterval;

  @NonNull
  public final TextView tvHrDetectLow;

  @NonNull
  public final TextView tvHrDetectSwitch;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentHrDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHrDetectHigh, @NonNull LinearLayout llHrDetectInterval,
      @NonNull LinearLayout llHrDetectLow, @NonNull ToggleButton tbHrDetectSwitch,
      @NonNull TextView tvHrDetectHigh, @NonNull TextView tvHrDetectInterval,
      @NonNull TextView tvHrDetectLow, @NonNull TextView tvHrDetectSwitch) {
    this.rootView = rootView;
    this.llHrDetectHigh = llHrDetectHigh;
    this.llHrDetectInterval = llHrDetectInterval;
    this.llHrDetectLow = llHrDetectLow;
    this.tbHrDetectSwitch = tbHrDetectSwitch;
    this.tvHrDetectHigh = tvHrDetectHigh;
    this.tvHrDetectInterval = tvHrDetectInterval;
    this.tvHrDetectLow = tvHrDetectLow;
    this.tvHrDetectSwitch = tvHrDetectSwitch;
  }

  /**
   * Returns the same object passed to bind, typed as ConstraintLayout through a covariant override
   * of the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the returned view is the layout root, then attaches it manually. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentHrDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hr_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree with these eight ids can be bound, but its root must be a ConstraintLayout, or
   * the constructor-call cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHrDetectBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Each id is written before its lookup, so after a break id identifies the missing view. If
    // tb_hr_detect_switch were absent, the three LinearLayouts would have been found, and the
    // message would name tb_hr_detect_switch.
    missingId: {
      id = R.id.ll_hr_detect_high;
      LinearLayout llHrDetectHigh = rootView.findViewById(id);
      if (llHrDetectHigh == null) {
        break missingId;
      }

      id = R.id.ll_hr_detect_interval;
      LinearLayout llHrDetectInterval = rootView.findViewById(id);
      if (llHrDetectInterval == null) {
        break missingId;
      }

      id = R.id.ll_hr_detect_low;
      LinearLayout llHrDetectLow = rootView.findViewById(id);
      if (llHrDetectLow == null) {
        break missingId;
      }

      id = R.id.tb_hr_detect_switch;
      ToggleButton tbHrDetectSwitch = rootView.findViewById(id);
      if (tbHrDetectSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_high;
      TextView tvHrDetectHigh = rootView.findViewById(id);
      if (tvHrDetectHigh == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_interval;
      TextView tvHrDetectInterval = rootView.findViewById(id);
      if (tvHrDetectInterval == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_low;
      TextView tvHrDetectLow = rootView.findViewById(id);
      if (tvHrDetectLow == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_switch;
      TextView tvHrDetectSwitch = rootView.findViewById(id);
      if (tvHrDetectSwitch == null) {
        break missingId;
      }

      // Reached only once all eight views are non-null.
      return new FragmentHrDetectBinding((ConstraintLayout) rootView, llHrDetectHigh,
          llHrDetectInterval, llHrDetectLow, tbHrDetectSwitch, tvHrDetectHigh, tvHrDetectInterval,
          tvHrDetectLow, tvHrDetectSwitch);
    }
    // Reached only through a break. It converts the stored id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of leaving a field null, is what lets every public field carry
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
