/*
 * Binds the item_home_health2 card layout, whose root is a RelativeLayout. It exposes that root
 * again as llHomeItemBg, along with an ImageView, an inner LinearLayout and four TextViews whose
 * IDs name a date, a name, a unit and a value. inflate creates the tree and hands it to bind. bind
 * checks the children in order and returns an instance only when every lookup succeeds, otherwise
 * throwing a NullPointerException with the first missing ID. A card view that already exists can
 * be passed to bind directly.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemHomeHealth2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHomeItemHealth;

  /**
   * This field holds the root view itself, not a child found by ID, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llHomeItemBg;

  /**
   * Despite its prefix, this field and llHomeItemBg have different types: this one is a
   * LinearLayout child, while llHomeItemBg is the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout llHomeItemTop;

  @NonNull
  public final TextView tvHomeItemDate;

  @NonNull
  public final TextView tvHomeItemName;

  @NonNull
  public final TextView tvHomeItemUnit;

  @NonNull
  public final TextView tvHomeItemValue;

  private ItemHomeHealth2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHomeItemHealth, @NonNull RelativeLayout llHomeItemBg,
      @NonNull LinearLayout llHomeItemTop, @NonNull TextView tvHomeItemDate,
      @NonNull TextView tvHomeItemName, @NonNull TextView tvHomeItemUnit,
      @NonNull TextView tvHomeItemValue) {
    this.rootView = rootView;
    this.imgHomeItemHealth = imgHomeItemHealth;
    this.llHomeItemBg = llHomeItemBg;
    this.llHomeItemTop = llHomeItemTop;
    this.tvHomeItemDate = tvHomeItemDate;
    this.tvHomeItemName = tvHomeItemName;
    this.tvHomeItemUnit = tvHomeItemUnit;
    this.tvHomeItemValue = tvHomeItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHealth2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the card detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView does it once when the caller requests it.
    View root = inflater.inflate(R.layout.item_home_health2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealth2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is checked first, so its absence is reported before anything else, including a
      // root of the wrong type.
      id = R.id.img_home_item_health;
      ImageView imgHomeItemHealth = rootView.findViewById(id);
      if (imgHomeItemHealth == null) {
        break missingId;
      }

      // The root layout doubles as the item background.
      RelativeLayout llHomeItemBg = (RelativeLayout) rootView;

      // The root cast above runs only after the icon lookup succeeds, so a missing icon is
      // reported as a missing view even when the root is also not a RelativeLayout.
      id = R.id.ll_home_item_top;
      LinearLayout llHomeItemTop = rootView.findViewById(id);
      if (llHomeItemTop == null) {
        break missingId;
      }

      // The four text lookups follow in field order; for example, if both unit and value are
      // missing, the error names tv_home_item_unit.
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

      // This cast repeats one that already succeeded, so at this point it cannot throw.
      return new ItemHomeHealth2Binding((RelativeLayout) rootView, imgHomeItemHealth, llHomeItemBg,
          llHomeItemTop, tvHomeItemDate, tvHomeItemName, tvHomeItemUnit, tvHomeItemValue);
    }
    // The message names the ID of whichever of the six looked-up views was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
