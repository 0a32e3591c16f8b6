/*
 * Holds typed references to the views of the item_sport_toolbar layout: a LinearLayout root and
 * one TextView. Both inflate overloads load the layout and hand its root to bind. bind looks the
 * TextView up by ID and either builds the holder or throws a NullPointerException naming the
 * absent ID. Callers take getRoot for the view to display and use the public field to set its
 * text.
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

public final class ItemSportToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportToolbarItemName;

  private ItemSportToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportToolbarItemName) {
    this.rootView = rootView;
    this.tvSportToolbarItemName = tvSportToolbarItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching. A null parent with attachToParent true
    // throws a NullPointerException at that addView.
    View root = inflater.inflate(R.layout.item_sport_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sport_toolbar_item_name;
      TextView tvSportToolbarItemName = rootView.findViewById(id);
      if (tvSportToolbarItemName == null) {
        break missingId;
      }

      return new ItemSportToolbarBinding((LinearLayout) rootView, tvSportToolbarItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
