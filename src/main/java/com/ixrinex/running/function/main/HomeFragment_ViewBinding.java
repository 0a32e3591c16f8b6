/*
 * Binds the home fragment's views by id into its public fields and wires the step ring's click to
 * onViewClick. Each lookup is a required one whose message names the field, so a missing or
 * wrongly typed view fails at bind time. unbind clears every bound field and the click listener,
 * and may run only once.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.circleprogress.CircleProgress;
import com.yd.saas.ks.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  public View cpStepsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The step ring is found once as a plain View, cast for the field, and kept for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.cp_steps, "field 'cpSteps' and method 'onViewClick'");
    target.cpSteps = Utils.castView(view, R.id.cp_steps, "field 'cpSteps'", CircleProgress.class);
    cpStepsView = view;
    // The debouncing listener filters out repeated taps in quick succession, so a double tap opens
    // the step details page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
    target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.titleName = null;
    target.cpSteps = null;
    target.tvGoal = null;
    target.tvDis = null;
    target.tvTime = null;
    target.tvCal = null;
    target.tvDistanceUnit = null;
    target.rvHome = null;
    target.swipeRefreshLayout = null;
    target.adFl = null;
    target.adClose = null;

    // Detaching the listener stops the ring's view from keeping a reference to the fragment.
    cpStepsView.setOnClickListener(null);
    cpStepsView = null;
  }
}
