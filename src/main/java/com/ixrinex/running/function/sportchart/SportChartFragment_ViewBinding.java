/*
 * Connects SportChartFragment's seventeen view fields to views found in source. Debounced clicks
 * on the previous and next date arrows go to onViewClick. Every lookup is required, so a layout
 * missing any of these ids fails in the constructor. unbind nulls every field, detaches both
 * listeners, and throws if called a second time.
 */
package com.ixrinex.running.function.sportchart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SportChartFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it first so that a repeated unbind can be detected.
   */
  private SportChartFragment target;

  /**
   * The two arrow views are stored here because unbind nulls the fragment fields before detaching
   * the listeners.
   */
  private View viewImgDatePrevious;

  private View viewImgDateNext;

  /**
   * Marked to run on the UI thread. Each arrow is first found as a plain View and then cast into
   * its field, so the same view object can receive the click listener.
   */
  @UiThread
  public SportChartFragment_ViewBinding(final SportChartFragment target, View source) {
    this.target = target;

    View view;
    target.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tv_date_str, "field 'tvDateStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    viewImgDatePrevious = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on an arrow
    // does not move the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    viewImgDateNext = view;
    // The next arrow gets the same debounced handling. Both arrows share onViewClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views without a click method use plain typed lookups. A view of the wrong class fails the
    // cast with a message naming the field.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvEntryValue = Utils.findRequiredViewAsType(source, R.id.tv_entry_value, "field 'tvEntryValue'", TextView.class);
    target.tvEntryUnit = Utils.findRequiredViewAsType(source, R.id.tv_entry_unit, "field 'tvEntryUnit'", TextView.class);
    target.viewStep = Utils.findRequiredViewAsType(source, R.id.view_step, "field 'viewStep'", LinearLayout.class);
    target.viewDistance = Utils.findRequiredViewAsType(source, R.id.view_distance, "field 'viewDistance'", LinearLayout.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit_1, "field 'tvDistanceUnit1'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabsIndicator, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is nulled. The fields below can then be
    // cleared while this binding already counts as unbound.
    SportChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvEntryValue = null;
    target.tvEntryUnit = null;
    target.viewStep = null;
    target.viewDistance = null;
    target.tvStep = null;
    target.tvTimes = null;
    target.tvCal = null;
    target.tvDistance = null;
    target.tvDistanceUnit1 = null;
    target.tabsIndicator = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;

    // Listeners are removed through the stored views, because the fragment's own fields are
    // already null at this point.
    viewImgDatePrevious.setOnClickListener(null);
    viewImgDatePrevious = null;
    viewImgDateNext.setOnClickListener(null);
    viewImgDateNext = null;
  }
}
