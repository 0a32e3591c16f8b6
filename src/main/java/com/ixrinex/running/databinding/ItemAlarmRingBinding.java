/*
 * Binds the item_alarm_ring layout, an ImageView and a TextView under a LinearLayout root. Either
 * inflate overload produces the view and passes it to bind. bind looks up both children and
 * constructs the binding only when both exist, so its two public fields are non-null.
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
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemAlarmRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemAlarmRing;

  @NonNull
  public final TextView tvItemAlarmRingName;

  private ItemAlarmRingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemAlarmRing, @NonNull TextView tvItemAlarmRingName) {
    this.rootView = rootView;
    this.imgItemAlarmRing = imgItemAlarmRing;
    this.tvItemAlarmRingName = tvItemAlarmRingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmRingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row's own root reaches bind; a requested attach is done below.
    View root = inflater.inflate(R.layout.item_alarm_ring, parent, false);
    // True with a null parent would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmRingBinding bind(@NonNull View rootView) {
    // After a break, holds the ID whose lookup came back null.
    int id;
    missingId: {
      id = R.id.img_item_alarm_ring;
      ImageView imgItemAlarmRing = (ImageView) rootView.findViewById(id);
      if (imgItemAlarmRing == null) {
        break missingId;
      }

      id = R.id.tv_item_alarm_ring_name;
      TextView tvItemAlarmRingName = (TextView) rootView.findViewById(id);
      if (tvItemAlarmRingName == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new ItemAlarmRingBinding((LinearLayout) rootView, imgItemAlarmRing,
          tvItemAlarmRingName);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
