/*
 * Binds the fragment_sedentary layout: a ConstraintLayout root whose eight children (three
 * LinearLayouts, one ToggleButton and four TextViews) become final fields. inflate creates the
 * view tree and passes it to bind; bind can also be called with a root the caller already has.
 * bind resolves the eight ids in sequence and either builds the holder or throws a
 * NullPointerException naming the first id not found. getRoot returns the root view that bind
 * received.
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

public final class FragmentSedentaryBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, unlike the LinearLayout roots of the other holders, so
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSedentaryAfter;

  @NonNull
  public final LinearLayout llSedentaryEnd;

  @NonNull
  public final LinearLayout llSedentaryStart;

  /**
   * A ToggleButton rather than a plain TextView; a layout change that swaps its type must also
   * change this field and the lookup in bind.
   */
  @NonNull
  public final ToggleButton tbSedentarySwitch;

  @NonNull
  public final TextView tvSedentaryAfter;

  @NonNull
  public final TextView tvSedentaryEnd;

  @NonNull
  public final TextView tvSedentaryStart;

  @NonNull
  public final TextView tvSedentarySwitch;

  /**
   * Private; the only caller is bind, which passes nine arguments, each known to be non-null.
   */
  private FragmentSedentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSedentaryAfter, @NonNull LinearLayout llSedentaryEnd,
      @NonNull LinearLayout llSedentaryStart, @NonNull ToggleButton tbSedentarySwitch,
      @NonNull TextView tvSedentaryAfter, @NonNull TextView tvSedentaryEnd,
      @NonNull TextView tvSedentaryStart, @NonNull TextView tvSedentarySwitch) {
    this.rootView = rootView;
    this.llSedentaryAfter = llSedentaryAfter;
    this.llSedentaryEnd = llSedentaryEnd;
    this.llSedentaryStart = llSedentaryStart;
    this.tbSedentarySwitch = tbSedentarySwitch;
    this.tvSedentaryAfter = tvSedentaryAfter;
    this.tvSedentaryEnd = tvSedentaryEnd;
    this.tvSedentaryStart = tvSedentaryStart;
    this.tvSedentarySwitch = tvSedentarySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of the parent; the attach step
    // is then done by hand with addView. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_sedentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSedentaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Eight lookups run in field order, each setting id before searching. If, say, the first five
    // are found but tv_sedentary_end is missing, the break leaves id equal to
    // R.id.tv_sedentary_end; the lookups for tv_sedentary_start and tv_sedentary_switch never run.
    missingId: {
      id = R.id.ll_sedentary_after;
      LinearLayout llSedentaryAfter = rootView.findViewById(id);
      if (llSedentaryAfter == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_end;
      LinearLayout llSedentaryEnd = rootView.findViewById(id);
      if (llSedentaryEnd == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_start;
      LinearLayout llSedentaryStart = rootView.findViewById(id);
      if (llSedentaryStart == null) {
        break missingId;
      }

      // findViewById here is generic, so the type is inferred from the ToggleButton variable; a
      // view with this id of another type fails with ClassCastException, not the null check.
      id = R.id.tb_sedentary_switch;
      ToggleButton tbSedentarySwitch = rootView.findViewById(id);
      if (tbSedentarySwitch == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_after;
      TextView tvSedentaryAfter = rootView.findViewById(id);
      if (tvSedentaryAfter == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_end;
      TextView tvSedentaryEnd = rootView.findViewById(id);
      if (tvSedentaryEnd == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_start;
      TextView tvSedentaryStart = rootView.findViewById(id);
      if (tvSedentaryStart == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_switch;
      TextView tvSedentarySwitch = rootView.findViewById(id);
      if (tvSedentarySwitch == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root must itself be a ConstraintLayout, or
      // this cast throws.
      return new FragmentSedentaryBinding((ConstraintLayout) rootView, llSedentaryAfter,
          llSedentaryEnd, llSedentaryStart, tbSedentarySwitch, tvSedentaryAfter, tvSedentaryEnd,
          tvSedentaryStart, tvSedentarySwitch);
    }
    // Only a break from the block above reaches here, so id is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
