/*
 * Connects BPDetailFragment's fields to the views in its layout. It also routes clicks on the
 * previous, next and measure views to onViewClick, which tells them apart by id.
 */
package com.ixrinex.running.function.bpdetails;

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

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public class BPDetailFragment_ViewBinding implements Unbinder {
  public BPDetailFragment target;

  public View viewPrevious;

  public View viewNext;

  public View viewMeasure;

  @UiThread
  public BPDetailFragment_ViewBinding(final BPDetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each clickable view is kept in a field here as well as cast into the fragment, so that
    // unbind can later remove its listener.
    viewPrevious = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(viewPrevious, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    // DebouncingOnClickListener ignores clicks that follow each other in rapid succession, so a
    // quick double tap does not page the date twice or start two measurements.
    viewPrevious.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    viewNext = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(viewNext, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    viewNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Views without click handlers are only looked up and type-checked. A missing id or a wrong
    // type throws an exception that names the field.
    target.progressBPLow = Utils.findRequiredViewAsType(source, R.id.progress_bp_low, "field 'progressBPLow'", SemiCircleProgress.class);
    target.progressBPHeight = Utils.findRequiredViewAsType(source, R.id.progress_bp_height, "field 'progressBPHeight'", SemiCircleProgress.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewMeasure = Utils.findRequiredView(source, R.id.btMeasure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(viewMeasure, R.id.btMeasure, "field 'btMeasure'", TextView.class);
    viewMeasure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.viewNotData, "field 'viewNotData'", LinearLayout.class);
    target.rvBPValue = Utils.findRequiredViewAsType(source, R.id.rvBPValue, "field 'rvBPValue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPDetailFragment target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.progressBPLow = null;
    target.progressBPHeight = null;
    target.tvTime = null;
    target.btMeasure = null;
    target.viewNotData = null;
    target.rvBPValue = null;

    // The listeners are removed from the kept views so those views no longer reach the fragment
    // through the anonymous listeners. The view references are dropped after that.
    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
  }
}
