/*
 * Binds the fragment_disturb layout, whose root is a ConstraintLayout, to six child views: two
 * linear layouts, a toggle button and three text views. The inflate overloads produce the root
 * view and then call bind. bind searches the children in field order and either returns the holder
 * or throws for the first missing view. Because all references are final and checked for null, a
 * binding that is returned can always be read without null checks.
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

public final class FragmentDisturbBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type directly without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDisturbEnd;

  @NonNull
  public final LinearLayout llDisturbStart;

  @NonNull
  public final ToggleButton tbDisturbSwitch;

  @NonNull
  public final TextView tvDisturbEnd;

  @NonNull
  public final TextView tvDisturbStart;

  @NonNull
  public final TextView tvDisturbSwitch;

  private FragmentDisturbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDisturbEnd, @NonNull LinearLayout llDisturbStart,
      @NonNull ToggleButton tbDisturbSwitch, @NonNull TextView tvDisturbEnd,
      @NonNull TextView tvDisturbStart, @NonNull TextView tvDisturbSwitch) {
    this.rootView = rootView;
    this.llDisturbEnd = llDisturbEnd;
    this.llDisturbStart = llDisturbStart;
    this.tbDisturbSwitch = tbDisturbSwitch;
    this.tvDisturbEnd = tvDisturbEnd;
    this.tvDisturbStart = tvDisturbStart;
    this.tvDisturbSwitch = tvDisturbSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is attached afterwards by addView, so true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisturbBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the ID of the failed lookup. For
    // example, if both linear layouts and tb_disturb_switch are found but tv_disturb_end is not,
    // the error names tv_disturb_end and the last two views are skipped.
    missingId: {
      id = R.id.ll_disturb_end;
      LinearLayout llDisturbEnd = rootView.findViewById(id);
      if (llDisturbEnd == null) {
        break missingId;
      }

      id = R.id.ll_disturb_start;
      LinearLayout llDisturbStart = rootView.findViewById(id);
      if (llDisturbStart == null) {
        break missingId;
      }

      id = R.id.tb_disturb_switch;
      ToggleButton tbDisturbSwitch = rootView.findViewById(id);
      if (tbDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_disturb_end;
      TextView tvDisturbEnd = rootView.findViewById(id);
      if (tvDisturbEnd == null) {
        break missingId;
      }

      id = R.id.tv_disturb_start;
      TextView tvDisturbStart = rootView.findViewById(id);
      if (tvDisturbStart == null) {
        break missingId;
      }

      id = R.id.tv_disturb_switch;
      TextView tvDisturbSwitch = rootView.findViewById(id);
      if (tvDisturbSwitch == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to ConstraintLayout. Binding a tree
      // whose root is any other type throws ClassCastException.
      return new FragmentDisturbBinding((ConstraintLayout) rootView, llDisturbEnd, llDisturbStart,
          tbDisturbSwitch, tvDisturbEnd, tvDisturbStart, tvDisturbSwitch);
    }
    // The message holds the resource name of the missing view rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
