/*
 * Binds the fragment_sport layout, a LinearLayout root with a RecyclerView, a NestedScrollView, a
 * LinearLayout and two included sub-layouts. For each included sub-layout, bind finds its root by
 * id and hands it to that sub-layout's own binding type, so the holder keeps nested binding
 * objects rather than raw views. inflate creates the tree and calls bind; bind fails with the
 * first missing id's name, or else builds the holder through the private constructor.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSport;

  /**
   * Typed as a nested binding, not a View; reach the included layout's children through this
   * object.
   */
  @NonNull
  public final LayoutSportCyclingBinding viewSportCycling;

  /**
   * A NestedScrollView and a LinearLayout are kept side by side; nothing here sets their
   * visibility, which is left to the code that uses the holder.
   */
  @NonNull
  public final NestedScrollView viewSportHaveData;

  @NonNull
  public final LinearLayout viewSportNotData;

  /**
   * The second nested binding, built the same way as viewSportCycling from the view found at
   * view_sport_other.
   */
  @NonNull
  public final LayoutSportOtherBinding viewSportOther;

  /**
   * Private; bind passes the two nested bindings in place of the views they were built from.
   */
  private FragmentSportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSport,
      @NonNull LayoutSportCyclingBinding viewSportCycling,
      @NonNull NestedScrollView viewSportHaveData, @NonNull LinearLayout viewSportNotData,
      @NonNull LayoutSportOtherBinding viewSportOther) {
    this.rootView = rootView;
    this.rvSport = rvSport;
    this.viewSportCycling = viewSportCycling;
    this.viewSportHaveData = viewSportHaveData;
    this.viewSportNotData = viewSportNotData;
    this.viewSportOther = viewSportOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root for bind, and addView performs the attach; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Five ids are checked in order: rv_sport, view_sport_cycling, view_sport_have_data,
    // view_sport_not_data, view_sport_other. If the first three are found but view_sport_not_data
    // is missing, id is left at R.id.view_sport_not_data and view_sport_other is never looked up
    // or bound.
    missingId: {
      id = R.id.rv_sport;
      RecyclerView rvSport = rootView.findViewById(id);
      if (rvSport == null) {
        break missingId;
      }

      // This id marks the root of the included sub-layout, so it is looked up as a plain View.
      id = R.id.view_sport_cycling;
      View viewSportCycling = rootView.findViewById(id);
      if (viewSportCycling == null) {
        break missingId;
      }
      // The included root is bound before the next id is set, so any failure inside
      // LayoutSportCyclingBinding.bind surfaces from that call rather than through this method's
      // missing-id message.
      LayoutSportCyclingBinding binding_viewSportCycling = LayoutSportCyclingBinding.bind(viewSportCycling);

      id = R.id.view_sport_have_data;
      NestedScrollView viewSportHaveData = rootView.findViewById(id);
      if (viewSportHaveData == null) {
        break missingId;
      }

      id = R.id.view_sport_not_data;
      LinearLayout viewSportNotData = rootView.findViewById(id);
      if (viewSportNotData == null) {
        break missingId;
      }

      id = R.id.view_sport_other;
      View viewSportOther = rootView.findViewById(id);
      if (viewSportOther == null) {
        break missingId;
      }
      // Bound the same way as the cycling sub-layout, after its root has passed the null check.
      LayoutSportOtherBinding binding_viewSportOther = LayoutSportOtherBinding.bind(viewSportOther);

      // Reached only when all five lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentSportBinding((LinearLayout) rootView, rvSport, binding_viewSportCycling,
          viewSportHaveData, viewSportNotData, binding_viewSportOther);
    }
    // id holds the lookup that broke out, rendered as "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
