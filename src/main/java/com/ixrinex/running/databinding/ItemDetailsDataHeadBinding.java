/*
 * Binds the item_details_data_head layout, whose root is a RelativeLayout, and exposes two
 * TextViews as final fields. inflate produces the view tree and delegates to bind. bind finds both
 * children by ID and either builds the instance or throws a NullPointerException naming the first
 * ID it could not find. Existing views can be bound without inflating by calling bind directly.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemDetailsDataHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailBpItemText;

  @NonNull
  public final TextView tvSufaceTempTitle;

  /**
   * Reached only from bind once both views are found, so neither text field is null.
   */
  private ItemDetailsDataHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailBpItemText, @NonNull TextView tvSufaceTempTitle) {
    this.rootView = rootView;
    this.tvDetailBpItemText = tvDetailBpItemText;
    this.tvSufaceTempTitle = tvSufaceTempTitle;
  }

  /**
   * The return type is RelativeLayout rather than LinearLayout, matching the root cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the explicit addView handles
    // attachment instead.
    View root = inflater.inflate(R.layout.item_details_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsDataHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_detail_bp_item_text is checked first; if it is absent, tv_suface_temp_title is never
      // looked up, so its absence would not show until the first view exists.
      id = R.id.tv_detail_bp_item_text;
      TextView tvDetailBpItemText = rootView.findViewById(id);
      if (tvDetailBpItemText == null) {
        break missingId;
      }

      id = R.id.tv_suface_temp_title;
      TextView tvSufaceTempTitle = rootView.findViewById(id);
      if (tvSufaceTempTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ItemDetailsDataHeadBinding((RelativeLayout) rootView, tvDetailBpItemText,
          tvSufaceTempTitle);
    }
    // The failing ID is converted to its resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
