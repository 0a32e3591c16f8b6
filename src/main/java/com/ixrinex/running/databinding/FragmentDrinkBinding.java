/*
 * Binds the fragment_drink layout: a recycler list, a toggle button and a text view under a
 * ConstraintLayout root. inflate reads the layout, attaches it only when asked, and hands it to
 * bind. bind builds the holder, or throws naming the first view it could not find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentDrinkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is ConstraintLayout to match this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDrinkList;

  @NonNull
  public final ToggleButton tbDrinkSwitch;

  @NonNull
  public final TextView tvDrinkSwitch;

  private FragmentDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDrinkList, @NonNull ToggleButton tbDrinkSwitch,
      @NonNull TextView tvDrinkSwitch) {
    this.rootView = rootView;
    this.rvDrinkList = rvDrinkList;
    this.tbDrinkSwitch = tbDrinkSwitch;
    this.tvDrinkSwitch = tvDrinkSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The separate addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id still holding that lookup's ID. If rv_drink_list
    // is missing, neither of the other two is searched.
    missingId: {
      id = R.id.rv_drink_list;
      RecyclerView rvDrinkList = rootView.findViewById(id);
      if (rvDrinkList == null) {
        break missingId;
      }

      id = R.id.tb_drink_switch;
      ToggleButton tbDrinkSwitch = rootView.findViewById(id);
      if (tbDrinkSwitch == null) {
        break missingId;
      }

      id = R.id.tv_drink_switch;
      TextView tvDrinkSwitch = rootView.findViewById(id);
      if (tvDrinkSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDrinkBinding((ConstraintLayout) rootView, rvDrinkList, tbDrinkSwitch,
          tvDrinkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
