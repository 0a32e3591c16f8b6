/*
 * Keeps typed references to the views of the fragment_bo_detail layout: a semicircle progress
 * control, a recycler list, two text fields and a layout for the no-data state. Both inflate
 * overloads inflate that layout and forward the root to bind. bind looks up five ids in sequence
 * and builds the binding only when all are present. Otherwise it throws with the name of the first
 * one absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public final class FragmentBoDetailBinding implements ViewBinding {
  /**
   * Layout root served by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom progress view from com.control.circleprogress. The assignment in bind casts
   * findViewById's result to this type, so an id on another view class fails there with
   * ClassCastException.
   */
  @NonNull
  public final SemiCircleProgress progressBoValue;

  @NonNull
  public final RecyclerView rvDetailsBo;

  @NonNull
  public final TextView tvDetailBoMeasure;

  @NonNull
  public final TextView tvDetailBoTime;

  /**
   * Required like the rest, so the layout must always contain this no-data layout even when data
   * exists.
   */
  @NonNull
  public final LinearLayout viewDetailsBoNotData;

  private FragmentBoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SemiCircleProgress progressBoValue, @NonNull RecyclerView rvDetailsBo,
      @NonNull TextView tvDetailBoMeasure, @NonNull TextView tvDetailBoTime,
      @NonNull LinearLayout viewDetailsBoNotData) {
    this.rootView = rootView;
    this.progressBoValue = progressBoValue;
    this.rvDetailsBo = rvDetailsBo;
    this.tvDetailBoMeasure = tvDetailBoMeasure;
    this.tvDetailBoTime = tvDetailBoTime;
    this.viewDetailsBoNotData = viewDetailsBoNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is deferred to the check below so the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_bo_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups proceed progress_bo_value, rv_details_bo, tv_detail_bo_measure, tv_detail_bo_time,
    // view_details_bo_not_data. When the first two exist but tv_detail_bo_measure does not, the
    // break leaves id set to R.id.tv_detail_bo_measure.
    missingId: {
      id = R.id.progress_bo_value;
      SemiCircleProgress progressBoValue = rootView.findViewById(id);
      if (progressBoValue == null) {
        break missingId;
      }

      id = R.id.rv_details_bo;
      RecyclerView rvDetailsBo = rootView.findViewById(id);
      if (rvDetailsBo == null) {
        break missingId;
      }

      id = R.id.tv_detail_bo_measure;
      TextView tvDetailBoMeasure = rootView.findViewById(id);
      if (tvDetailBoMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bo_time;
      TextView tvDetailBoTime = rootView.findViewById(id);
      if (tvDetailBoTime == null) {
        break missingId;
      }

      id = R.id.view_details_bo_not_data;
      LinearLayout viewDetailsBoNotData = rootView.findViewById(id);
      if (viewDetailsBoNotData == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast of rootView can still throw if the
      // root is not a LinearLayout.
      return new FragmentBoDetailBinding((LinearLayout) rootView, progressBoValue, rvDetailsBo,
          tvDetailBoMeasure, tvDetailBoTime, viewDetailsBoNotData);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
