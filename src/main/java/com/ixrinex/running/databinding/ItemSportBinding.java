/*
 * Holds references to the item_sport layout: a LinearLayout root, a nested LinearLayout found by
 * id, and three required text children. inflate builds the view and delegates to bind. bind checks
 * the pace container, then the mode, pace and start texts in that order, and throws a
 * NullPointerException naming the first missing id. The pace container is looked up by id rather
 * than taken from the root.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportItemPace;

  @NonNull
  public final TextView tvSportItemMode;

  @NonNull
  public final TextView tvSportItemPace;

  @NonNull
  public final TextView tvSportItemStart;

  private ItemSportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSportItemPace,
      @NonNull TextView tvSportItemMode, @NonNull TextView tvSportItemPace,
      @NonNull TextView tvSportItemStart) {
    this.rootView = rootView;
    this.llSportItemPace = llSportItemPace;
    this.tvSportItemMode = tvSportItemMode;
    this.tvSportItemPace = tvSportItemPace;
    this.tvSportItemStart = tvSportItemStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups, so a break reports the first gap; for
    // example, with ll_sport_item_pace and tv_sport_item_mode present but tv_sport_item_pace
    // absent, the message names tv_sport_item_pace.
    missingId: {
      id = R.id.ll_sport_item_pace;
      // The result is assigned to a LinearLayout, so a view with this id of another type throws
      // ClassCastException before the null check.
      LinearLayout llSportItemPace = rootView.findViewById(id);
      if (llSportItemPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_mode;
      TextView tvSportItemMode = rootView.findViewById(id);
      if (tvSportItemMode == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_pace;
      TextView tvSportItemPace = rootView.findViewById(id);
      if (tvSportItemPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_start;
      TextView tvSportItemStart = rootView.findViewById(id);
      if (tvSportItemStart == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a LinearLayout throws ClassCastException.
      return new ItemSportBinding((LinearLayout) rootView, llSportItemPace, tvSportItemMode,
          tvSportItemPace, tvSportItemStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
