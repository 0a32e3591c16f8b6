/*
 * Binds the item_home_health1 card layout. It exposes the root LinearLayout a second time as
 * llHomeItemBg, together with four TextViews whose IDs name a date, a name, a unit and a value.
 * inflate builds the tree and delegates to bind. bind takes the background from the root itself,
 * then looks up the four text views and either builds the instance or throws on the first missing
 * one. bind also works on an existing card view.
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

public final class ItemHomeHealth1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, so changes made through either field, such as a
   * background, affect the same view.
   */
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

  /**
   * bind passes the root twice, once as rootView and once as llHomeItemBg.
   */
  private ItemHomeHealth1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeItemBg, @NonNull TextView tvHomeItemDate,
      @NonNull TextView tvHomeItemName, @NonNull TextView tvHomeItemUnit,
      @NonNull TextView tvHomeItemValue) {
    this.rootView = rootView;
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
  public static ItemHomeHealth1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView attaches at most once.
    View root = inflater.inflate(R.layout.item_home_health1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealth1Binding bind(@NonNull View rootView) {
    // The root layout doubles as the item background.
    LinearLayout llHomeItemBg = (LinearLayout) rootView;

    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The root cast before this block has already run, so a root that is not a LinearLayout throws
    // ClassCastException before any ID lookup happens.
    missingId: {
      // Lookups run date, name, unit, value; the first null one ends the block, and only its ID is
      // reported.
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

      // The second cast here cannot fail, because the same cast already succeeded when
      // llHomeItemBg was assigned.
      return new ItemHomeHealth1Binding((LinearLayout) rootView, llHomeItemBg, tvHomeItemDate,
          tvHomeItemName, tvHomeItemUnit, tvHomeItemValue);
    }
    // Only a break reaches here, with id set to the text view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
