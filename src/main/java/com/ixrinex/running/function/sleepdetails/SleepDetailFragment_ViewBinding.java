/*
 * Fills every bound field of SleepDetailFragment from the given source view and attaches debounced
 * click listeners to the two date arrows, both of which call onViewClick. It keeps its own
 * references to the two arrow views, because unbind sets the fragment's fields to null before it
 * removes the listeners. unbind works once; a second call throws.
 */
package com.ixrinex.running.function.sleepdetails;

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
import com.mpchart.charting.charts.HorizontalBarChart;
import com.ixrinex.running.R;

public class SleepDetailFragment_ViewBinding implements Unbinder {
  /**
   * Not null between the constructor and unbind; setting it to null marks the bindings as cleared.
   */
  public SleepDetailFragment target;

  /**
   * Kept here because unbind needs this view to remove its listener after target.imgDatePrevious
   * is already null.
   */
  public View imgDatePreviousView;

  public View imgDateNextView;

  @UiThread
  public SleepDetailFragment_ViewBinding(final SleepDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The view is found and cast in two steps, because the same view is both stored as a typed
    // field and given a click listener. The error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // dispatched, so a fast double tap does not step the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself so that onViewClick can switch on its id.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    imgDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Every remaining view is required; a missing id or a wrong type throws during binding and
    // names the field.
    target.tvAwake = Utils.findRequiredViewAsType(source, R.id.tv_awake, "field 'tvAwake'", TextView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'tvLight'", TextView.class);
    target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_deep, "field 'tvDeep'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvDateDescribe = Utils.findRequiredViewAsType(source, R.id.tv_date_describe, "field 'tvDateDescribe'", TextView.class);
    target.tvDayTimes = Utils.findRequiredViewAsType(source, R.id.tv_day_times, "field 'tvDayTimes'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabs_indicator, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.dayBarChart = Utils.findRequiredViewAsType(source, R.id.dayBarChart, "field 'dayBarChart'", HorizontalBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDetailFragment target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch these views after unbind, since every bound field is null from
    // here on.
    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvAwake = null;
    target.tvLight = null;
    target.tvDeep = null;
    target.tvTotal = null;
    target.tvDateDescribe = null;
    target.tvDayTimes = null;
    target.tabsIndicator = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;
    target.dayBarChart = null;

    // The listeners are removed through the kept views, which drops each listener's reference to
    // the fragment.
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
  }
}
