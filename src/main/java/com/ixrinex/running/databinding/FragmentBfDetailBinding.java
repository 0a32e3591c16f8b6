/*
 * Keeps typed references to the views of the fragment_bf_detail layout: a line chart, two recycler
 * lists, a column of text fields and a layout for the no-data state. inflate builds the tree and
 * forwards its root to bind. bind walks sixteen ids in a fixed order, breaking out at the first
 * that cannot be found. Only when every lookup succeeds is the private constructor called, so a
 * returned binding never holds a null view. Callers read the public final fields directly after
 * construction.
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

public final class FragmentBfDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so a layout with any other
   * root type fails with ClassCastException even when every child exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart type comes from the com.mpchart library. findViewById's generic result is cast on
   * assignment, so an id bound to a different view class throws ClassCastException in bind rather
   * than returning null.
   */
  @NonNull
  public final LineChart chartDetailBf;

  @NonNull
  public final RecyclerView rvDetailBf;

  /**
   * Looked up by the plain id rv_time, not an id carrying the bf prefix like its siblings, so the
   * lookup depends on that exact name existing in this layout.
   */
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailBfCholesterol;

  @NonNull
  public final TextView tvDetailBfDescribe;

  @NonNull
  public final TextView tvDetailBfHighCholesterol;

  @NonNull
  public final TextView tvDetailBfLowCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxTriglyceride;

  @NonNull
  public final TextView tvDetailBfMinCholesterol;

  @NonNull
  public final TextView tvDetailBfMinHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMinLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMinTriglyceride;

  @NonNull
  public final TextView tvDetailBfTriglyceride;

  /**
   * The LinearLayout for the no-data state; it is required like every other field, so the layout
   * must declare it even if it starts hidden.
   */
  @NonNull
  public final LinearLayout viewDetailBfNotData;

  /**
   * Thirteen of the seventeen view parameters are TextView, so their position alone decides which
   * field each view lands in. Reordering parameters here or arguments in bind still compiles but
   * silently swaps which text field a caller writes to.
   */
  private FragmentBfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailBf, @NonNull RecyclerView rvDetailBf,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailBfCholesterol,
      @NonNull TextView tvDetailBfDescribe, @NonNull TextView tvDetailBfHighCholesterol,
      @NonNull TextView tvDetailBfLowCholesterol, @NonNull TextView tvDetailBfMaxCholesterol,
      @NonNull TextView tvDetailBfMaxHighDensityCholesterol,
      @NonNull TextView tvDetailBfMaxLowDensityCholesterol,
      @NonNull TextView tvDetailBfMaxTriglyceride, @NonNull TextView tvDetailBfMinCholesterol,
      @NonNull TextView tvDetailBfMinHighDensityCholesterol,
      @NonNull TextView tvDetailBfMinLowDensityCholesterol,
      @NonNull TextView tvDetailBfMinTriglyceride, @NonNull TextView tvDetailBfTriglyceride,
      @NonNull LinearLayout viewDetailBfNotData) {
    this.rootView = rootView;
    this.chartDetailBf = chartDetailBf;
    this.rvDetailBf = rvDetailBf;
    this.rvTime = rvTime;
    this.tvDetailBfCholesterol = tvDetailBfCholesterol;
    this.tvDetailBfDescribe = tvDetailBfDescribe;
    this.tvDetailBfHighCholesterol = tvDetailBfHighCholesterol;
    this.tvDetailBfLowCholesterol = tvDetailBfLowCholesterol;
    this.tvDetailBfMaxCholesterol = tvDetailBfMaxCholesterol;
    this.tvDetailBfMaxHighDensityCholesterol = tvDetailBfMaxHighDensityCholesterol;
    this.tvDetailBfMaxLowDensityCholesterol = tvDetailBfMaxLowDensityCholesterol;
    this.tvDetailBfMaxTriglyceride = tvDetailBfMaxTriglyceride;
    this.tvDetailBfMinCholesterol = tvDetailBfMinCholesterol;
    this.tvDetailBfMinHighDensityCholesterol = tvDetailBfMinHighDensityCholesterol;
    this.tvDetailBfMinLowDensityCholesterol = tvDetailBfMinLowDensityCholesterol;
    this.tvDetailBfMinTriglyceride = tvDetailBfMinTriglyceride;
    this.tvDetailBfTriglyceride = tvDetailBfTriglyceride;
    this.viewDetailBfNotData = viewDetailBfNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, leaving the
    // root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the value returned is the layout root itself.
    // LayoutInflater returns the parent when attaching, which would break the lookups and the
    // LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_bf_detail, parent, false);
    // With a null parent this path throws NullPointerException at addView, so callers passing true
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is added to the parent before bind runs, so a missing view throws after the
    // parent has already received the root.
    return bind(root);
  }

  @NonNull
  public static FragmentBfDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup searches the whole subtree under rootView. Only the first missing id reaches
    // the message: if both tv_detail_bf_max_triglyceride and tv_detail_bf_triglyceride are absent,
    // the earlier max_triglyceride id is reported, because the block exits before the later check
    // runs.
    missingId: {
      id = R.id.chart_detail_bf;
      LineChart chartDetailBf = rootView.findViewById(id);
      if (chartDetailBf == null) {
        break missingId;
      }

      id = R.id.rv_detail_bf;
      RecyclerView rvDetailBf = rootView.findViewById(id);
      if (rvDetailBf == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      // The eleven text field lookups from here on follow the same order as the constructor
      // parameters, which keeps the argument list below aligned with them.
      id = R.id.tv_detail_bf_cholesterol;
      TextView tvDetailBfCholesterol = rootView.findViewById(id);
      if (tvDetailBfCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_describe;
      TextView tvDetailBfDescribe = rootView.findViewById(id);
      if (tvDetailBfDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_high_cholesterol;
      TextView tvDetailBfHighCholesterol = rootView.findViewById(id);
      if (tvDetailBfHighCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_low_cholesterol;
      TextView tvDetailBfLowCholesterol = rootView.findViewById(id);
      if (tvDetailBfLowCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_cholesterol;
      TextView tvDetailBfMaxCholesterol = rootView.findViewById(id);
      if (tvDetailBfMaxCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_high_density_cholesterol;
      TextView tvDetailBfMaxHighDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfMaxHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_low_density_cholesterol;
      TextView tvDetailBfMaxLowDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfMaxLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_triglyceride;
      TextView tvDetailBfMaxTriglyceride = rootView.findViewById(id);
      if (tvDetailBfMaxTriglyceride == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_cholesterol;
      TextView tvDetailBfMinCholesterol = rootView.findViewById(id);
      if (tvDetailBfMinCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_high_density_cholesterol;
      TextView tvDetailBfMinHighDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfMinHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_low_density_cholesterol;
      TextView tvDetailBfMinLowDensityCholesterol = rootView.findViewById(id);
      if (tvDetailBfMinLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_triglyceride;
      TextView tvDetailBfMinTriglyceride = rootView.findViewById(id);
      if (tvDetailBfMinTriglyceride == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_triglyceride;
      TextView tvDetailBfTriglyceride = rootView.findViewById(id);
      if (tvDetailBfTriglyceride == null) {
        break missingId;
      }

      // Last check; failing here means all fifteen earlier views were found.
      id = R.id.view_detail_bf_not_data;
      LinearLayout viewDetailBfNotData = rootView.findViewById(id);
      if (viewDetailBfNotData == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since most of these share the TextView
      // type and a mix-up would not be caught by the compiler.
      return new FragmentBfDetailBinding((LinearLayout) rootView, chartDetailBf, rvDetailBf, rvTime,
          tvDetailBfCholesterol, tvDetailBfDescribe, tvDetailBfHighCholesterol,
          tvDetailBfLowCholesterol, tvDetailBfMaxCholesterol, tvDetailBfMaxHighDensityCholesterol,
          tvDetailBfMaxLowDensityCholesterol, tvDetailBfMaxTriglyceride, tvDetailBfMinCholesterol,
          tvDetailBfMinHighDensityCholesterol, tvDetailBfMinLowDensityCholesterol,
          tvDetailBfMinTriglyceride, tvDetailBfTriglyceride, viewDetailBfNotData);
    }
    // The numeric id kept from the failing step is turned into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a missing view, so callers catching that type also
    // catch layout mismatches from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
