/*
 * Binds the item_details_bs_data row layout and exposes three TextViews whose IDs name a time, a
 * unit and a value. inflate creates the view tree and forwards it to bind. bind checks each child
 * in turn and either returns an instance holding all three or throws on the first absent one. bind
 * can also be used on an existing row view without inflating.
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

public final class ItemDetailsBsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailBsItemTime;

  @NonNull
  public final TextView tvDetailBsItemUnit;

  @NonNull
  public final TextView tvDetailBsItemValue;

  /**
   * Only bind calls this, after confirming all three views exist, so every field of an instance is
   * non-null.
   */
  private ItemDetailsBsDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailBsItemTime, @NonNull TextView tvDetailBsItemUnit,
      @NonNull TextView tvDetailBsItemValue) {
    this.rootView = rootView;
    this.tvDetailBsItemTime = tvDetailBsItemTime;
    this.tvDetailBsItemUnit = tvDetailBsItemUnit;
    this.tvDetailBsItemValue = tvDetailBsItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the parent serves only for layout parameters; the
    // optional addView does the attaching.
    View root = inflater.inflate(R.layout.item_details_bs_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBsDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks run time, unit, value; if both unit and value are missing, only the unit ID
      // appears in the error, because the break skips the value lookup.
      id = R.id.tv_detail_bs_item_time;
      TextView tvDetailBsItemTime = rootView.findViewById(id);
      if (tvDetailBsItemTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_item_unit;
      TextView tvDetailBsItemUnit = rootView.findViewById(id);
      if (tvDetailBsItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_item_value;
      TextView tvDetailBsItemValue = rootView.findViewById(id);
      if (tvDetailBsItemValue == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemDetailsBsDataBinding((LinearLayout) rootView, tvDetailBsItemTime,
          tvDetailBsItemUnit, tvDetailBsItemValue);
    }
    // This runs only after a break, and it names the ID that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
