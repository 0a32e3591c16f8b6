/*
 * Gathers the eight child views of the fragment_bs_detail layout into final fields on one object:
 * a line chart, two recycler lists, four text views and a linear layout. Every instance is built
 * through bind. The inflate overloads read the layout, attach it if asked, and then call bind,
 * which checks each view in turn and either builds the binding or throws. Callers read the public
 * fields directly, and getRoot returns the top LinearLayout that contains them.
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

public final class FragmentBsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailBs;

  @NonNull
  public final RecyclerView rvDetailBs;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailBsDescribe;

  @NonNull
  public final TextView tvDetailBsMax;

  @NonNull
  public final TextView tvDetailBsMin;

  @NonNull
  public final TextView tvDetailBsValue;

  @NonNull
  public final LinearLayout viewDetailBsNotData;

  private FragmentBsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailBs, @NonNull RecyclerView rvDetailBs,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailBsDescribe,
      @NonNull TextView tvDetailBsMax, @NonNull TextView tvDetailBsMin,
      @NonNull TextView tvDetailBsValue, @NonNull LinearLayout viewDetailBsNotData) {
    this.rootView = rootView;
    this.chartDetailBs = chartDetailBs;
    this.rvDetailBs = rvDetailBs;
    this.rvTime = rvTime;
    this.tvDetailBsDescribe = tvDetailBsDescribe;
    this.tvDetailBsMax = tvDetailBsMax;
    this.tvDetailBsMin = tvDetailBsMin;
    this.tvDetailBsValue = tvDetailBsValue;
    this.viewDetailBsNotData = viewDetailBsNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the caller must attach the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first. A null result breaks to the throw below with id
    // still holding that ID. For example, if chart_detail_bs and rv_detail_bs are found but
    // rv_time is not, checking stops at the third step and the error names rv_time, even if later
    // views are missing too.
    missingId: {
      id = R.id.chart_detail_bs;
      LineChart chartDetailBs = rootView.findViewById(id);
      if (chartDetailBs == null) {
        break missingId;
      }

      id = R.id.rv_detail_bs;
      RecyclerView rvDetailBs = rootView.findViewById(id);
      if (rvDetailBs == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_describe;
      TextView tvDetailBsDescribe = rootView.findViewById(id);
      if (tvDetailBsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_max;
      TextView tvDetailBsMax = rootView.findViewById(id);
      if (tvDetailBsMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_min;
      TextView tvDetailBsMin = rootView.findViewById(id);
      if (tvDetailBsMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_value;
      TextView tvDetailBsValue = rootView.findViewById(id);
      if (tvDetailBsValue == null) {
        break missingId;
      }

      id = R.id.view_detail_bs_not_data;
      LinearLayout viewDetailBsNotData = rootView.findViewById(id);
      if (viewDetailBsNotData == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null, which is why every
      // field can be marked @NonNull. The cast requires the root view itself to be a LinearLayout.
      return new FragmentBsDetailBinding((LinearLayout) rootView, chartDetailBs, rvDetailBs, rvTime,
          tvDetailBsDescribe, tvDetailBsMax, tvDetailBsMin, tvDetailBsValue, viewDetailBsNotData);
    }
    // The failure is raised as NullPointerException, with the readable resource name of the first
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
