/*
 * Binds the item_details_bf_data row layout and exposes its five TextViews as final fields, one
 * whose ID names a time and four whose IDs name cholesterol, high- and low-density cholesterol and
 * triglyceride. inflate builds the view tree and passes it to bind. bind resolves every child by
 * ID in a fixed order and either returns a fully populated instance or throws. Because the
 * constructor is private and only bind calls it, no field of a returned instance is null. A caller
 * that already holds a row view can call bind directly.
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

public final class ItemDetailsBfDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailBfItemCholesterol;

  @NonNull
  public final TextView tvDetailBfItemHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfItemLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfItemTime;

  @NonNull
  public final TextView tvDetailBfItemTriglyceride;

  /**
   * bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemDetailsBfDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailBfItemCholesterol,
      @NonNull TextView tvDetailBfItemHighDensityCholesterol,
      @NonNull TextView tvDetailBfItemLowDensityCholesterol,
      @NonNull TextView tvDetailBfItemTime, @NonNull TextView tvDetailBfItemTriglyceride) {
    this.rootView = rootView;
    this.tvDetailBfItemCholesterol = tvDetailBfItemCholesterol;
    this.tvDetailBfItemHighDensityCholesterol = tvDetailBfItemHighDensityCholesterol;
    this.tvDetailBfItemLowDensityCholesterol = tvDetailBfItemLowDensityCholesterol;
    this.tvDetailBfItemTime = tvDetailBfItemTime;
    this.tvDetailBfItemTriglyceride = tvDetailBfItemTriglyceride;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBfDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the result is detached and has no container
    // layout parameters until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBfDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the view is added at most once,
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.item_details_bf_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBfDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the chain, so only
      // that view's ID is reported even if later views are also absent. For example, if the
      // cholesterol view is found but the high-density one is not, the break fires with id set to
      // tv_detail_bf_item_high_density_cholesterol, and the low-density, time and triglyceride
      // lookups never run.
      id = R.id.tv_detail_bf_item_cholesterol;
      TextView tvDetailBfItemCholesterol = rootView.findViewById(id);
      if (tvDetailBfItemCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_high_density_cholesterol;
      TextView tvDetailBfItemHighDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfItemHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_low_density_cholesterol;
      TextView tvDetailBfItemLowDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfItemLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_time;
      TextView tvDetailBfItemTime = rootView.findViewById(id);
      if (tvDetailBfItemTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_triglyceride;
      TextView tvDetailBfItemTriglyceride = rootView.findViewById(id);
      if (tvDetailBfItemTriglyceride == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemDetailsBfDataBinding((LinearLayout) rootView, tvDetailBfItemCholesterol,
          tvDetailBfItemHighDensityCholesterol, tvDetailBfItemLowDensityCholesterol,
          tvDetailBfItemTime, tvDetailBfItemTriglyceride);
    }
    // id still holds the value assigned just before the failing lookup, which the message turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
