/*
 * Connects StepDetailFragment's text views, tab views and bar chart to the views found under the
 * source view. It also routes taps on the previous and next date images to the fragment's
 * onViewClick. Every lookup is required, so a missing id or a wrong view type throws during
 * construction. unbind clears every field, removes both click listeners, and may run only once.
 */
package com.ixrinex.running.function.stepdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

public class StepDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a repeated unbind call throw IllegalStateException.
   */
  public StepDetailFragment target;

  /**
   * Kept separately from the fragment's field so unbind can still remove the click listener after
   * that field is nulled.
   */
  public View viewDatePrevious;

  public View viewDateNext;

  @UiThread
  public StepDetailFragment_ViewBinding(final StepDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDateStr'", TextView.class);
    // One lookup serves both the field and the click listener, so its error message names both.
    view = Utils.findRequiredView(source, R.id.imgDatePrevious, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.imgDatePrevious, "field 'imgDatePrevious'", ImageView.class);
    viewDatePrevious = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a fast double
    // tap moves the date only once. The tap is then passed to onViewClick with the tapped view,
    // whose id selects the direction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDateNext, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.imgDateNext, "field 'imgDateNext'", ImageView.class);
    viewDateNext = view;
    // Same routing as the previous image. onViewClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tvCal, "field 'tvCal'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tvDis, "field 'tvDis'", TextView.class);
    target.tvDisUnit = Utils.findRequiredViewAsType(source, R.id.tvDisUnit, "field 'tvDisUnit'", TextView.class);
    target.tvTotalStep = Utils.findRequiredViewAsType(source, R.id.tvTotalStep, "field 'tvTotalStep'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tab_step_stepnum, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_step_detail_day, "field 'tabDay'", AlphaTabView.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_step_detail_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_step_detail_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.step_detail_bar_chart, "field 'barChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvStep = null;
    target.tvCal = null;
    target.tvTimes = null;
    target.tvDis = null;
    target.tvDisUnit = null;
    target.tvTotalStep = null;
    target.tabsIndicator = null;
    target.tabDay = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;

    // Removing the listeners means the image views no longer keep the fragment reachable through
    // the anonymous listener classes once bindings are cleared.
    viewDatePrevious.setOnClickListener(null);
    viewDatePrevious = null;
    viewDateNext.setOnClickListener(null);
    viewDateNext = null;
  }
}
