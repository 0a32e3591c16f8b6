/*
 * Binds HRDetectFragment's eight annotated view fields from the given root view and sends clicks
 * on the interval, low and high rows to onViewClick, which tells the rows apart by view id. Each
 * lookup is required, so a missing id or a wrong view type fails during binding. unbind nulls the
 * fields, removes the three click listeners it kept references to, and throws if it is called a
 * second time.
 */
package com.ixrinex.running.function.detecthr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HRDetectFragment_ViewBinding implements Unbinder {
  public HRDetectFragment target;

  /**
   * These references to the three clickable rows let unbind remove their listeners after the
   * target's fields are cleared.
   */
  public View detectView;

  public View lowView;

  public View highView;

  @UiThread
  public HRDetectFragment_ViewBinding(final HRDetectFragment target, View source) {
    this.target = target;

    View view;
    target.tbSwitch = Utils.findRequiredViewAsType(source, 2131298248, "field 'tbSwitch'", ToggleButton.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the plain
    // view is also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, 2131297639, "field 'llDetect' and method 'onViewClick'");
    target.llDetect = Utils.castView(view, 2131297639, "field 'llDetect'", LinearLayout.class);
    detectView = view;
    // All three rows share one handler on the fragment. The debouncing listener drops a tap that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297640, "field 'llLow' and method 'onViewClick'");
    target.llLow = Utils.castView(view, 2131297640, "field 'llLow'", LinearLayout.class);
    lowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297638, "field 'llHigh' and method 'onViewClick'");
    target.llHigh = Utils.castView(view, 2131297638, "field 'llHigh'", LinearLayout.class);
    highView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, 2131298550, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, 2131298548, "field 'tvInterval'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, 2131298549, "field 'tvLow'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, 2131298547, "field 'tvHigh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRDetectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than repeat the cleanup.
    this.target = null;

    target.tbSwitch = null;
    target.llDetect = null;
    target.llLow = null;
    target.llHigh = null;
    target.tvSwitch = null;
    target.tvInterval = null;
    target.tvLow = null;
    target.tvHigh = null;

    // Removing the listeners stops the detached rows from calling into the fragment.
    detectView.setOnClickListener(null);
    detectView = null;
    lowView.setOnClickListener(null);
    lowView = null;
    highView.setOnClickListener(null);
    highView = null;
  }
}
