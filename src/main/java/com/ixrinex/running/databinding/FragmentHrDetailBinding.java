/*
 * Gives typed access to the views of the fragment_hr_detail layout: a LineChart, a RecyclerView,
 * six TextViews and a nested LinearLayout, all under a LinearLayout root. inflate creates the tree
 * and hands its root to bind. bind finds each of the nine views in turn and builds the binding, or
 * stops at the first absent id and throws with its resource name. The constructor is private and
 * all fields are final, so the set of views is fixed once bind succeeds.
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

import com.mpchart.charting.charts.LineChart;
import com.ixrinex.running.R;

/**
 * Holds views only; it keeps no data for the chart or the list.
 */
public final class FragmentHrDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailHr;

  @NonNull
  public final RecyclerView rvDetailsHr;

  @NonNull
  public final TextView tvDetailHrAverage;

  @NonNull
  public final TextView tvDetailHrDescribe;

  @NonNull
  public final TextView tvDetailHrMax;

  @NonNull
  public final TextView tvDetailHrMeasure;

  @NonNull
  public final TextView tvDetailHrMin;

  @NonNull
  public final TextView tvDetailHrValue;

  /**
   * A LinearLayout inside the tree, separate from the root, although both share the same type.
   */
  @NonNull
  public final LinearLayout viewDetailsHrNotData;

  /**
   * Private; bind is the sole caller, and it passes only views it has confirmed to be present.
   */
  private FragmentHrDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailHr, @NonNull RecyclerView rvDetailsHr,
      @NonNull TextView tvDetailHrAverage, @NonNull TextView tvDetailHrDescribe,
      @NonNull TextView tvDetailHrMax, @NonNull TextView tvDetailHrMeasure,
      @NonNull TextView tvDetailHrMin, @NonNull TextView tvDetailHrValue,
      @NonNull LinearLayout viewDetailsHrNotData) {
    this.rootView = rootView;
    this.chartDetailHr = chartDetailHr;
    this.rvDetailsHr = rvDetailsHr;
    this.tvDetailHrAverage = tvDetailHrAverage;
    this.tvDetailHrDescribe = tvDetailHrDescribe;
    this.tvDetailHrMax = tvDetailHrMax;
    this.tvDetailHrMeasure = tvDetailHrMeasure;
    this.tvDetailHrMin = tvDetailHrMin;
    this.tvDetailHrValue = tvDetailHrValue;
    this.viewDetailsHrNotData = viewDetailsHrNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the caller must attach getRoot to a container.
   */
  @NonNull
  public static FragmentHrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. The parent, when given, still
    // supplies layout params, and a true attachToParent then requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_hr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout for the cast before construction; the nested
   * viewDetailsHrNotData is found by id, not by position.
   */
  @NonNull
  public static FragmentHrDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // Because id is assigned before every search, the value left after a break is the id that
    // failed. For example, a layout lacking rv_details_hr stops after one successful lookup and
    // reports rv_details_hr.
    missingId: {
      id = R.id.chart_detail_hr;
      LineChart chartDetailHr = rootView.findViewById(id);
      if (chartDetailHr == null) {
        break missingId;
      }

      id = R.id.rv_details_hr;
      RecyclerView rvDetailsHr = rootView.findViewById(id);
      if (rvDetailsHr == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_average;
      TextView tvDetailHrAverage = rootView.findViewById(id);
      if (tvDetailHrAverage == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_describe;
      TextView tvDetailHrDescribe = rootView.findViewById(id);
      if (tvDetailHrDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_max;
      TextView tvDetailHrMax = rootView.findViewById(id);
      if (tvDetailHrMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_measure;
      TextView tvDetailHrMeasure = rootView.findViewById(id);
      if (tvDetailHrMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_min;
      TextView tvDetailHrMin = rootView.findViewById(id);
      if (tvDetailHrMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_value;
      TextView tvDetailHrValue = rootView.findViewById(id);
      if (tvDetailHrValue == null) {
        break missingId;
      }

      id = R.id.view_details_hr_not_data;
      LinearLayout viewDetailsHrNotData = rootView.findViewById(id);
      if (viewDetailsHrNotData == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentHrDetailBinding((LinearLayout) rootView, chartDetailHr, rvDetailsHr,
          tvDetailHrAverage, tvDetailHrDescribe, tvDetailHrMax, tvDetailHrMeasure, tvDetailHrMin,
          tvDetailHrValue, viewDetailsHrNotData);
    }
    // Maps the failing numeric id to its full resource name so the exception text identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
