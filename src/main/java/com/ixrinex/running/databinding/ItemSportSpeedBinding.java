/*
 * Gives typed access to the item_sport_speed layout: a LinearLayout root, a nested LinearLayout
 * container, and two required text children. Each inflate overload passes the root to bind. bind
 * looks up the container, then the number text, then the pace text, and throws a
 * NullPointerException naming the first missing id. Only a complete set of children produces a
 * binding.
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

public final class ItemSportSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportDetailItemView;

  @NonNull
  public final TextView tvSportDetailItemNumber;

  @NonNull
  public final TextView tvSportDetailItemPace;

  private ItemSportSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSportDetailItemView, @NonNull TextView tvSportDetailItemNumber,
      @NonNull TextView tvSportDetailItemPace) {
    this.rootView = rootView;
    this.llSportDetailItemView = llSportDetailItemView;
    this.tvSportDetailItemNumber = tvSportDetailItemNumber;
    this.tvSportDetailItemPace = tvSportDetailItemPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent supplies only layout parameters;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_sport_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: if ll_sport_detail_item_view and
    // tv_sport_detail_item_pace are both missing, id still holds the container's id at the first
    // break, so only the container is reported.
    missingId: {
      id = R.id.ll_sport_detail_item_view;
      // The container is found by id like the text children, and a view with that id that is not a
      // LinearLayout throws ClassCastException at this assignment.
      LinearLayout llSportDetailItemView = rootView.findViewById(id);
      if (llSportDetailItemView == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_item_number;
      TextView tvSportDetailItemNumber = rootView.findViewById(id);
      if (tvSportDetailItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_item_pace;
      TextView tvSportDetailItemPace = rootView.findViewById(id);
      if (tvSportDetailItemPace == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException when bind receives a view other than a
      // LinearLayout.
      return new ItemSportSpeedBinding((LinearLayout) rootView, llSportDetailItemView,
          tvSportDetailItemNumber, tvSportDetailItemPace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
