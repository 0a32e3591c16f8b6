/*
 * Connects TempDetailFragment's fields to views in its inflated layout and routes clicks on the
 * previous-date, next-date and measure views to onViewClick. The constructor looks up each
 * required view by id and fails at once if a view is missing or has the wrong type. It keeps the
 * three clickable views so that unbind can remove their listeners. unbind clears every bound field
 * and listener and may run only once.
 */
package com.ixrinex.running.function.detailstemp;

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

public class TempDetailFragment_ViewBinding implements Unbinder {
  public TempDetailFragment target;

  /**
   * Held only so that unbind can clear the click listener, because the matching fragment field is
   * already null by that point.
   */
  public View viewPrevious;

  public View viewNext;

  public View viewMeasure;

  @UiThread
  public TempDetailFragment_ViewBinding(final TempDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // findRequiredView followed by castView is used instead of the typed lookup because the
    // untyped View is needed both for the listener and for viewPrevious.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    viewPrevious = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClick, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The measure button follows the same pattern and is typed as TextView, matching the fragment
    // field.
    view = Utils.findRequiredView(source, R.id.bt_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.bt_measure, "field 'btMeasure'", TextView.class);
    viewMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    // lineChart, viewNotData and rvTemperature are bound without listeners; the fragment sets up
    // their behaviour itself in initView.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvTemperature = Utils.findRequiredViewAsType(source, R.id.rv_temperature, "field 'rvTemperature'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempDetailFragment target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.btMeasure = null;
    target.tvMax = null;
    target.tvMin = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvTemperature = null;

    // Listeners are removed through the saved views because the fragment fields were nulled just
    // above; this also drops the listeners' references to the fragment.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
  }
}
