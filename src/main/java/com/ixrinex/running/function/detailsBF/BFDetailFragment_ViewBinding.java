/*
 * Connects a BFDetailFragment to its layout. The constructor finds each annotated view by id in
 * the source view, stores it in the fragment's field and wires the two date arrows to onViewClick.
 * unbind reverses this by clearing every field and detaching both click listeners, and it may run
 * only once for each binding. The two arrow views are also kept in this class, because unbind
 * still needs them after the fragment's fields are cleared.
 */
package com.ixrinex.running.function.detailsBF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;
import com.mpchart.charting.charts.LineChart;

public class BFDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BFDetailFragment target;

  /**
   * Kept here so unbind can remove the arrow's click listener after the fragment's own field has
   * been cleared.
   */
  public View imgDatePreviousView;

  public View imgDateNextView;

  @UiThread
  public BFDetailFragment_ViewBinding(final BFDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each arrow is looked up once as a plain View and then cast, so a single lookup serves both
    // the field and the listener. The message names both the field and the method, so a missing id
    // reports what needed it.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a fast
    // double tap on an arrow calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    imgDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both arrows share onViewClick, which tells them apart by the clicked view's id.
        target.onViewClick(clicked);
      }
    });
    // Every remaining lookup is required and typed: a missing id, or a view of another class,
    // throws here instead of leaving a null field.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol, "field 'tvCholesterol'", TextView.class);
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride, "field 'tvTriglyceride'", TextView.class);
    target.tvHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_high_density_cholesterol, "field 'tvHighDensityCholesterol'", TextView.class);
    target.tvLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_low_density_cholesterol, "field 'tvLowDensityCholesterol'", TextView.class);
    target.tvMaxCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_max_cholesterol, "field 'tvMaxCholesterol'", TextView.class);
    target.tvMinCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_min_cholesterol, "field 'tvMinCholesterol'", TextView.class);
    target.tvMaxTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_max_triglyceride, "field 'tvMaxTriglyceride'", TextView.class);
    target.tvMinTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_min_triglyceride, "field 'tvMinTriglyceride'", TextView.class);
    target.tvMaxHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_max_high_density_cholesterol, "field 'tvMaxHighDensityCholesterol'", TextView.class);
    target.tvMinHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_min_high_density_cholesterol, "field 'tvMinHighDensityCholesterol'", TextView.class);
    target.tvMaxLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_max_low_density_cholesterol, "field 'tvMaxLowDensityCholesterol'", TextView.class);
    target.tvMinLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_min_low_density_cholesterol, "field 'tvMinLowDensityCholesterol'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvBSValue = Utils.findRequiredViewAsType(source, R.id.rv_bs_value, "field 'rvBSValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFDetailFragment target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds views from a layout that has been
    // torn down.
    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvCholesterol = null;
    target.tvTriglyceride = null;
    target.tvHighDensityCholesterol = null;
    target.tvLowDensityCholesterol = null;
    target.tvMaxCholesterol = null;
    target.tvMinCholesterol = null;
    target.tvMaxTriglyceride = null;
    target.tvMinTriglyceride = null;
    target.tvMaxHighDensityCholesterol = null;
    target.tvMinHighDensityCholesterol = null;
    target.tvMaxLowDensityCholesterol = null;
    target.tvMinLowDensityCholesterol = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvBSValue = null;
    target.rv_time = null;

    // Listeners are detached through the saved views because the fragment's fields are already
    // null by this point, and each saved view is used before it is nulled.
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
  }
}
