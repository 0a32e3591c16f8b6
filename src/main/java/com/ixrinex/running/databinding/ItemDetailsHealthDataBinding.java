/*
 * Binds the item_details_health_data row layout and exposes an ImageView plus three TextViews
 * whose IDs name a date, a unit and a value. inflate creates the tree and passes it to bind. bind
 * resolves the four children in a fixed order and returns an instance only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first missing ID. Adapters holding an
 * existing row can call bind on it directly.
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

public final class ItemDetailsHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDetailsHealthIcon;

  @NonNull
  public final TextView tvDetailBpItemDate;

  @NonNull
  public final TextView tvDetailBpItemUnit;

  @NonNull
  public final TextView tvDetailBpItemValue;

  /**
   * Private because bind must first verify every view; an instance therefore never holds a null
   * view.
   */
  private ItemDetailsHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDetailsHealthIcon, @NonNull TextView tvDetailBpItemDate,
      @NonNull TextView tvDetailBpItemUnit, @NonNull TextView tvDetailBpItemValue) {
    this.rootView = rootView;
    this.imgDetailsHealthIcon = imgDetailsHealthIcon;
    this.tvDetailBpItemDate = tvDetailBpItemDate;
    this.tvDetailBpItemUnit = tvDetailBpItemUnit;
    this.tvDetailBpItemValue = tvDetailBpItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters, which the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added once by addView.
    View root = inflater.inflate(R.layout.item_details_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsHealthDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked before the text views, so a layout missing both the icon and the date
      // reports only img_details_health_icon.
      id = R.id.img_details_health_icon;
      ImageView imgDetailsHealthIcon = rootView.findViewById(id);
      if (imgDetailsHealthIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_date;
      TextView tvDetailBpItemDate = rootView.findViewById(id);
      if (tvDetailBpItemDate == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_unit;
      TextView tvDetailBpItemUnit = rootView.findViewById(id);
      if (tvDetailBpItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_item_value;
      TextView tvDetailBpItemValue = rootView.findViewById(id);
      if (tvDetailBpItemValue == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root and throws ClassCastException for any
      // other root type.
      return new ItemDetailsHealthDataBinding((LinearLayout) rootView, imgDetailsHealthIcon,
          tvDetailBpItemDate, tvDetailBpItemUnit, tvDetailBpItemValue);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
