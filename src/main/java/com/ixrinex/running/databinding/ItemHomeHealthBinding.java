/*
 * Holds typed references to the views of the item_home_health layout, so callers can fill in the
 * item without searching the tree again. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each required child by id and throws a NullPointerException naming the
 * first id it cannot find. When every child is present, bind hands all the references to the
 * private constructor. The root LinearLayout also serves as llHomeItemBg, so those two fields
 * point at the same object.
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

public final class ItemHomeHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeItemHealth;

  @NonNull
  public final LinearLayout llHomeItemBg;

  @NonNull
  public final TextView tvHomeItemDate;

  @NonNull
  public final TextView tvHomeItemName;

  @NonNull
  public final TextView tvHomeItemUnit;

  @NonNull
  public final TextView tvHomeItemValue;

  private ItemHomeHealthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeItemHealth, @NonNull LinearLayout llHomeItemBg,
      @NonNull TextView tvHomeItemDate, @NonNull TextView tvHomeItemName,
      @NonNull TextView tvHomeItemUnit, @NonNull TextView tvHomeItemValue) {
    this.rootView = rootView;
    this.imgHomeItemHealth = imgHomeItemHealth;
    this.llHomeItemBg = llHomeItemBg;
    this.tvHomeItemDate = tvHomeItemDate;
    this.tvHomeItemName = tvHomeItemName;
    this.tvHomeItemUnit = tvHomeItemUnit;
    this.tvHomeItemValue = tvHomeItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters have no container to resolve
    // against; use the three-argument form when the view will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false, so the parent only supplies layout
    // parameters and the method gets back the inflated root rather than the parent; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_home_health, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id holding the first
    // missing view; for example, if tv_home_item_name is absent, the image and date lookups
    // succeed, id becomes tv_home_item_name, and the exception reports that name.
    missingId: {
      id = R.id.img_home_item_health;
      ImageView imgHomeItemHealth = rootView.findViewById(id);
      if (imgHomeItemHealth == null) {
        break missingId;
      }

      // There is no lookup here: the background is the root itself cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      LinearLayout llHomeItemBg = (LinearLayout) rootView;

      id = R.id.tv_home_item_date;
      TextView tvHomeItemDate = rootView.findViewById(id);
      if (tvHomeItemDate == null) {
        break missingId;
      }

      id = R.id.tv_home_item_name;
      TextView tvHomeItemName = rootView.findViewById(id);
      if (tvHomeItemName == null) {
        break missingId;
      }

      id = R.id.tv_home_item_unit;
      TextView tvHomeItemUnit = rootView.findViewById(id);
      if (tvHomeItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_home_item_value;
      TextView tvHomeItemValue = rootView.findViewById(id);
      if (tvHomeItemValue == null) {
        break missingId;
      }

      return new ItemHomeHealthBinding((LinearLayout) rootView, imgHomeItemHealth, llHomeItemBg,
          tvHomeItemDate, tvHomeItemName, tvHomeItemUnit, tvHomeItemValue);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
