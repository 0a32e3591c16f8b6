/*
 * Inflates the fragment_temp_detect layout, or wraps an existing view, and binds its root
 * ConstraintLayout and five children to final fields: an ImageView, a LinearLayout, a ToggleButton
 * and two TextViews. inflate always ends in bind, which looks each child up in field order and
 * throws on the first one that is absent. Only after all five are found does bind call the private
 * constructor, so every field of an instance is set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentTempDetectBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout, so getRoot returns that type and bind casts the given view
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTempIcon;

  @NonNull
  public final LinearLayout llTempDetectInterval;

  @NonNull
  public final ToggleButton tbTempDetectSwitch;

  @NonNull
  public final TextView tvTempDetectInterval;

  @NonNull
  public final TextView tvTempDetectSwitch;

  private FragmentTempDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTempIcon, @NonNull LinearLayout llTempDetectInterval,
      @NonNull ToggleButton tbTempDetectSwitch, @NonNull TextView tvTempDetectInterval,
      @NonNull TextView tvTempDetectSwitch) {
    this.rootView = rootView;
    this.imgTempIcon = imgTempIcon;
    this.llTempDetectInterval = llTempDetectInterval;
    this.tbTempDetectSwitch = tbTempDetectSwitch;
    this.tvTempDetectInterval = tvTempDetectInterval;
    this.tvTempDetectSwitch = tvTempDetectSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. Here parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_temp_detect, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempDetectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If the image and the interval row are present but tb_temp_detect_switch is absent, id stays
    // at R.id.tb_temp_detect_switch and that name appears in the message.
    missingId: {
      id = R.id.img_temp_icon;
      ImageView imgTempIcon = (ImageView) rootView.findViewById(id);
      if (imgTempIcon == null) {
        break missingId;
      }

      id = R.id.ll_temp_detect_interval;
      LinearLayout llTempDetectInterval = (LinearLayout) rootView.findViewById(id);
      if (llTempDetectInterval == null) {
        break missingId;
      }

      id = R.id.tb_temp_detect_switch;
      // If the view with this ID is of another class, such as a plain Button, the cast throws
      // ClassCastException instead of the missing-view exception.
      ToggleButton tbTempDetectSwitch = (ToggleButton) rootView.findViewById(id);
      if (tbTempDetectSwitch == null) {
        break missingId;
      }

      id = R.id.tv_temp_detect_interval;
      TextView tvTempDetectInterval = (TextView) rootView.findViewById(id);
      if (tvTempDetectInterval == null) {
        break missingId;
      }

      id = R.id.tv_temp_detect_switch;
      TextView tvTempDetectSwitch = (TextView) rootView.findViewById(id);
      if (tvTempDetectSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTempDetectBinding((ConstraintLayout) rootView, imgTempIcon,
          llTempDetectInterval, tbTempDetectSwitch, tvTempDetectInterval, tvTempDetectSwitch);
    }
    // Turns the last tried ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
