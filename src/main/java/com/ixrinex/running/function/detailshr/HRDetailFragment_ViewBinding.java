/*
 * Looks up twelve views of HRDetailFragment by id and stores them on the target, then undoes this
 * on unbind. The date arrows and the measure button also get a debouncing click listener that
 * forwards to onViewClick. Those three views are kept here so unbind can remove their listeners.
 * Construction throws if any required view is missing.
 */
package com.ixrinex.running.function.detailshr;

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

import com.mpchart.charting.charts.LineChart;
import com.ixrinex.running.R;

public class HRDetailFragment_ViewBinding implements Unbinder {
  public HRDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  public View viewDatePrevious;

  public View viewDateNext;

  public View viewMeasure;

  @UiThread
  public HRDetailFragment_ViewBinding(final HRDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // findRequiredView followed by castView is used here, not findRequiredViewAsType, because the
    // raw view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.imgDatePrevious, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.imgDatePrevious, "field 'imgDatePrevious'", ImageView.class);
    viewDatePrevious = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a rapid
    // double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDateNext, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.imgDateNext, "field 'imgDateNext'", ImageView.class);
    viewDateNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btMeasure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.btMeasure, "field 'btMeasure'", TextView.class);
    viewMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.viewNotData, "field 'viewNotData'", LinearLayout.class);
    target.rvHRValue = Utils.findRequiredViewAsType(source, R.id.rvHRValue, "field 'rvHRValue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRDetailFragment target = this.target;
    // Because target is cleared first, a second unbind fails here and does not run on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvValue = null;
    target.btMeasure = null;
    target.tvMax = null;
    target.tvMin = null;
    target.tvAverage = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvHRValue = null;

    // The listeners are removed so these views no longer call back into the fragment after unbind.
    viewDatePrevious.setOnClickListener(null);
    viewDatePrevious = null;
    viewDateNext.setOnClickListener(null);
    viewDateNext = null;
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
  }
}
