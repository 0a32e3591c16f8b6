/*
 * Binds the fragment_ua_detail layout: a LinearLayout root with a line chart, two RecyclerViews,
 * four TextViews and a no-data LinearLayout, each reachable through a final field. Both inflate
 * overloads build the root from the layout resource and pass it to bind. bind finds all eight
 * children by ID before calling the private constructor, so every public field of a returned
 * instance is non-null.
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

public final class FragmentUaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailUa;

  @NonNull
  public final RecyclerView rvDetailUa;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailUaDescribe;

  @NonNull
  public final TextView tvDetailUaMax;

  @NonNull
  public final TextView tvDetailUaMin;

  @NonNull
  public final TextView tvDetailUaValue;

  @NonNull
  public final LinearLayout viewDetailUaNotData;

  private FragmentUaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailUa, @NonNull RecyclerView rvDetailUa,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailUaDescribe,
      @NonNull TextView tvDetailUaMax, @NonNull TextView tvDetailUaMin,
      @NonNull TextView tvDetailUaValue, @NonNull LinearLayout viewDetailUaNotData) {
    this.rootView = rootView;
    this.chartDetailUa = chartDetailUa;
    this.rvDetailUa = rvDetailUa;
    this.rvTime = rvTime;
    this.tvDetailUaDescribe = tvDetailUaDescribe;
    this.tvDetailUaMax = tvDetailUaMax;
    this.tvDetailUaMin = tvDetailUaMin;
    this.tvDetailUaValue = tvDetailUaValue;
    this.viewDetailUaNotData = viewDetailUaNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked to attach. With true, inflate would
    // return the parent rather than the layout's own root. The parent still supplies layout params
    // here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ua_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUaDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first failure. If rv_time and
    // tv_detail_ua_max were both absent, only rv_time would be reported.
    missingId: {
      id = R.id.chart_detail_ua;
      LineChart chartDetailUa = (LineChart) rootView.findViewById(id);
      if (chartDetailUa == null) {
        break missingId;
      }

      id = R.id.rv_detail_ua;
      RecyclerView rvDetailUa = (RecyclerView) rootView.findViewById(id);
      if (rvDetailUa == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = (RecyclerView) rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_describe;
      TextView tvDetailUaDescribe = (TextView) rootView.findViewById(id);
      if (tvDetailUaDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_max;
      TextView tvDetailUaMax = (TextView) rootView.findViewById(id);
      if (tvDetailUaMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_min;
      TextView tvDetailUaMin = (TextView) rootView.findViewById(id);
      if (tvDetailUaMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_value;
      TextView tvDetailUaValue = (TextView) rootView.findViewById(id);
      if (tvDetailUaValue == null) {
        break missingId;
      }

      id = R.id.view_detail_ua_not_data;
      LinearLayout viewDetailUaNotData = (LinearLayout) rootView.findViewById(id);
      if (viewDetailUaNotData == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentUaDetailBinding((LinearLayout) rootView, chartDetailUa, rvDetailUa, rvTime,
          tvDetailUaDescribe, tvDetailUaMax, tvDetailUaMin, tvDetailUaValue, viewDetailUaNotData);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
