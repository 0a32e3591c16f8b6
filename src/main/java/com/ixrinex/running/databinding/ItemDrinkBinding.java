/*
 * Binds the item_drink row layout and exposes a ToggleButton plus two TextViews whose IDs name a
 * name and a time. inflate builds the view tree and passes it to bind. bind resolves the three
 * children in a fixed order and either returns a complete instance or throws on the first one that
 * is absent. A row view that already exists can be bound directly.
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
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemDrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbItemDrink;

  @NonNull
  public final TextView tvItemDrinkName;

  @NonNull
  public final TextView tvItemDrinkTime;

  /**
   * bind is the only caller and passes only views it found, so no field of an instance is null.
   */
  private ItemDrinkBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton tbItemDrink,
      @NonNull TextView tvItemDrinkName, @NonNull TextView tvItemDrinkTime) {
    this.rootView = rootView;
    this.tbItemDrink = tbItemDrink;
    this.tvItemDrinkName = tvItemDrinkName;
    this.tvItemDrinkTime = tvItemDrinkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent contributes only layout parameters; the addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.item_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is toggle, name, time; for example, if name and time are both missing, the error
      // reports tv_item_drink_name and the time lookup never runs.
      id = R.id.tb_item_drink;
      // The declared type decides the cast, so a view with this ID that is not a ToggleButton
      // throws ClassCastException here.
      ToggleButton tbItemDrink = rootView.findViewById(id);
      if (tbItemDrink == null) {
        break missingId;
      }

      id = R.id.tv_item_drink_name;
      TextView tvItemDrinkName = rootView.findViewById(id);
      if (tvItemDrinkName == null) {
        break missingId;
      }

      id = R.id.tv_item_drink_time;
      TextView tvItemDrinkTime = rootView.findViewById(id);
      if (tvItemDrinkTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ItemDrinkBinding((LinearLayout) rootView, tbItemDrink, tvItemDrinkName,
          tvItemDrinkTime);
    }
    // Builds the message from the ID that was being looked up when the break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
