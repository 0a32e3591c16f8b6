/*
 * Inflates the fragment_temp_detail layout, or wraps an existing view, and binds its root
 * LinearLayout and nine children to final fields: a LineChart, a RecyclerView, six TextViews and a
 * LinearLayout. inflate always finishes in bind, which looks the children up in field order, stops
 * at the first one that is absent and throws with its resource name. Otherwise bind calls the
 * private constructor, so every instance has all nine fields set. Nothing here fills the chart,
 * the list or the text, and callers do that through the fields.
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

public final class FragmentTempDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailTemp;

  /**
   * No adapter or layout manager is attached here, so the caller must set both before the list can
   * show rows.
   */
  @NonNull
  public final RecyclerView rvDetailsTemp;

  @NonNull
  public final TextView tvDetailTempDescribe;

  @NonNull
  public final TextView tvDetailTempMax;

  @NonNull
  public final TextView tvDetailTempMeasure;

  @NonNull
  public final TextView tvDetailTempMin;

  @NonNull
  public final TextView tvDetailTempUnit;

  @NonNull
  public final TextView tvDetailTempValue;

  /**
   * This view is required like every other child, so bind fails if the layout lacks it, whatever
   * its visibility.
   */
  @NonNull
  public final LinearLayout viewDetailsTempNotData;

  private FragmentTempDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailTemp, @NonNull RecyclerView rvDetailsTemp,
      @NonNull TextView tvDetailTempDescribe, @NonNull TextView tvDetailTempMax,
      @NonNull TextView tvDetailTempMeasure, @NonNull TextView tvDetailTempMin,
      @NonNull TextView tvDetailTempUnit, @NonNull TextView tvDetailTempValue,
      @NonNull LinearLayout viewDetailsTempNotData) {
    // The constructor stores the references as given. Null checks have already happened in bind,
    // its only caller.
    this.rootView = rootView;
    this.chartDetailTemp = chartDetailTemp;
    this.rvDetailsTemp = rvDetailsTemp;
    this.tvDetailTempDescribe = tvDetailTempDescribe;
    this.tvDetailTempMax = tvDetailTempMax;
    this.tvDetailTempMeasure = tvDetailTempMeasure;
    this.tvDetailTempMin = tvDetailTempMin;
    this.tvDetailTempUnit = tvDetailTempUnit;
    this.tvDetailTempValue = tvDetailTempValue;
    this.viewDetailsTempNotData = viewDetailsTempNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and a false attach flag, so the caller must place getRoot in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_temp_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If, say, chart_detail_temp and rv_details_temp resolve but tv_detail_temp_describe does not,
    // id is left at R.id.tv_detail_temp_describe and the message reports that name.
    missingId: {
      id = R.id.chart_detail_temp;
      // If the view under this ID is not a LineChart, the cast throws ClassCastException instead
      // of reaching the missing-view message.
      LineChart chartDetailTemp = (LineChart) rootView.findViewById(id);
      if (chartDetailTemp == null) {
        break missingId;
      }

      id = R.id.rv_details_temp;
      RecyclerView rvDetailsTemp = (RecyclerView) rootView.findViewById(id);
      if (rvDetailsTemp == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_describe;
      TextView tvDetailTempDescribe = (TextView) rootView.findViewById(id);
      if (tvDetailTempDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_max;
      TextView tvDetailTempMax = (TextView) rootView.findViewById(id);
      if (tvDetailTempMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_measure;
      TextView tvDetailTempMeasure = (TextView) rootView.findViewById(id);
      if (tvDetailTempMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_min;
      TextView tvDetailTempMin = (TextView) rootView.findViewById(id);
      if (tvDetailTempMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_unit;
      TextView tvDetailTempUnit = (TextView) rootView.findViewById(id);
      if (tvDetailTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_value;
      TextView tvDetailTempValue = (TextView) rootView.findViewById(id);
      if (tvDetailTempValue == null) {
        break missingId;
      }

      id = R.id.view_details_temp_not_data;
      LinearLayout viewDetailsTempNotData = (LinearLayout) rootView.findViewById(id);
      if (viewDetailsTempNotData == null) {
        break missingId;
      }

      // This runs only after all nine lookups returned views. If the root is not a LinearLayout,
      // the cast throws ClassCastException.
      return new FragmentTempDetailBinding((LinearLayout) rootView, chartDetailTemp, rvDetailsTemp,
          tvDetailTempDescribe, tvDetailTempMax, tvDetailTempMeasure, tvDetailTempMin,
          tvDetailTempUnit, tvDetailTempValue, viewDetailsTempNotData);
    }
    // The name comes from id as the break left it, so it always names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
