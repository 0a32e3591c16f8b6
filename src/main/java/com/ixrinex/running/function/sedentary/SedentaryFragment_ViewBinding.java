/*
 * Connects SedentaryFragment to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it on the fragment. The seven weekday views and the interval,
 * start and end rows also get a debouncing click listener that calls the fragment's onViewClick,
 * and a private reference to each is kept. unbind clears the fragment's fields, detaches those
 * listeners through the kept references, and can run only once.
 */
package com.ixrinex.running.function.sedentary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SedentaryFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also makes it the guard against a second unbind.
   */
  private SedentaryFragment target;

  /**
   * Each view reference exists only so unbind can remove its click listener, because the
   * fragment's own field is nulled first.
   */
  private View viewTvMon;

  private View viewTvTue;

  private View viewTvWed;

  private View viewTvThu;

  private View viewTvFri;

  private View viewTvSat;

  private View viewTvSun;

  private View viewLlAfter;

  private View viewLlStart;

  private View viewLlEnd;

  /**
   * Must run on the UI thread. source is the inflated root, and every listed id must be present in
   * it, or the lookup throws with a message naming the field or method that needed the view.
   */
  @UiThread
  public SedentaryFragment_ViewBinding(final SedentaryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mon, "field 'tvMon' and method 'onViewClick'");
    target.tvMon = Utils.castView(view, R.id.tv_mon, "field 'tvMon'", TextView.class);
    viewTvMon = view;
    // The debouncing listener drops further clicks until the main thread has finished handling the
    // current one, so clicks queued together do not toggle a day more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Tuesday through Sunday repeat the Monday steps with their own ids and fields.
    view = Utils.findRequiredView(source, R.id.tv_tue, "field 'tvTue' and method 'onViewClick'");
    target.tvTue = Utils.castView(view, R.id.tv_tue, "field 'tvTue'", TextView.class);
    viewTvTue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wed, "field 'tvWed' and method 'onViewClick'");
    target.tvWed = Utils.castView(view, R.id.tv_wed, "field 'tvWed'", TextView.class);
    viewTvWed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thu, "field 'tvThu' and method 'onViewClick'");
    target.tvThu = Utils.castView(view, R.id.tv_thu, "field 'tvThu'", TextView.class);
    viewTvThu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fri, "field 'tvFri' and method 'onViewClick'");
    target.tvFri = Utils.castView(view, R.id.tv_fri, "field 'tvFri'", TextView.class);
    viewTvFri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sat, "field 'tvSat' and method 'onViewClick'");
    target.tvSat = Utils.castView(view, R.id.tv_sat, "field 'tvSat'", TextView.class);
    viewTvSat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sun, "field 'tvSun' and method 'onViewClick'");
    target.tvSun = Utils.castView(view, R.id.tv_sun, "field 'tvSun'", TextView.class);
    viewTvSun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The switch gets no click listener here; the fragment attaches its own checked-change
    // listener in loadData.
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_switch, "field 'tbSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_after, "field 'llAfter' and method 'onViewClick'");
    target.llAfter = Utils.castView(view, R.id.ll_after, "field 'llAfter'", LinearLayout.class);
    viewLlAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    viewLlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClick'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    viewLlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These four are display-only, so no separate reference is kept for them.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SedentaryFragment target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first so the fragment no longer holds any views after unbind; the
    // listeners are removed afterwards through the kept references.
    target.tvMon = null;
    target.tvTue = null;
    target.tvWed = null;
    target.tvThu = null;
    target.tvFri = null;
    target.tvSat = null;
    target.tvSun = null;
    target.tbSwitch = null;
    target.llAfter = null;
    target.llStart = null;
    target.llEnd = null;
    target.tvSwitch = null;
    target.tvAfter = null;
    target.tvStart = null;
    target.tvEnd = null;

    // Removing each listener releases the anonymous listener's reference to the fragment.
    viewTvMon.setOnClickListener(null);
    viewTvMon = null;
    viewTvTue.setOnClickListener(null);
    viewTvTue = null;
    viewTvWed.setOnClickListener(null);
    viewTvWed = null;
    viewTvThu.setOnClickListener(null);
    viewTvThu = null;
    viewTvFri.setOnClickListener(null);
    viewTvFri = null;
    viewTvSat.setOnClickListener(null);
    viewTvSat = null;
    viewTvSun.setOnClickListener(null);
    viewTvSun = null;
    viewLlAfter.setOnClickListener(null);
    viewLlAfter = null;
    viewLlStart.setOnClickListener(null);
    viewLlStart = null;
    viewLlEnd.setOnClickListener(null);
    viewLlEnd = null;
  }
}
