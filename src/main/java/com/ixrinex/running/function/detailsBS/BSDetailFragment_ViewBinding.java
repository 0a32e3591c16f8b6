/*
 * Looks up each bound view in the fragment's layout by id and assigns it to the fragment's fields.
 * The two date arrows also get debounced click listeners that call onViewClick. Those two views
 * are kept in their own fields so unbind can detach the listeners later. unbind nulls every field,
 * detaches both listeners, and fails if it is called twice.
 */
package com.ixrinex.running.function.detailsBS;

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

public class BSDetailFragment_ViewBinding implements Unbinder {
  private BSDetailFragment target;

  private View datePreviousView;

  private View dateNextView;

  @UiThread
  public BSDetailFragment_ViewBinding(final BSDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    datePreviousView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap moves the date only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    dateNextView = view;
    // The next arrow is wired the same way and calls the same handler, which tells the two apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvBSValue = Utils.findRequiredViewAsType(source, R.id.rv_blood_sugar_value, "field 'rvBSValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BSDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw the
    // IllegalStateException above.
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvValue = null;
    target.tvMax = null;
    target.tvMin = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvBSValue = null;
    target.rv_time = null;

    // Detaching the listeners means the arrow views no longer hold the fragment through their
    // click callbacks.
    datePreviousView.setOnClickListener(null);
    datePreviousView = null;
    dateNextView.setOnClickListener(null);
    dateNextView = null;
  }
}
