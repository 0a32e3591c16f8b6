/*
 * Binds the views of a DrinkFragment layout to its fields and sets up click handling, then removes
 * both again. The constructor looks up each view in the source hierarchy and stores it on the
 * target. The seven day labels also get debounced click listeners that all call the fragment's
 * single onViewClick with the clicked view. unbind must run after the constructor and at most
 * once, and it clears every field and listener the constructor set.
 */
package com.ixrinex.running.function.drink;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DrinkFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone,
   * which makes a second unbind throw.
   */
  public DrinkFragment target;

  /**
   * Kept here rather than read back from the target, because unbind nulls the target's fields
   * before it removes the listeners; the same holds for the other six day views.
   */
  public View viewTvMon;

  public View viewTvTue;

  public View viewTvWed;

  public View viewTvThu;

  public View viewTvFri;

  public View viewTvSat;

  public View viewTvSun;

  @UiThread
  public DrinkFragment_ViewBinding(final DrinkFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: ButterKnife's Utils throws if the id is missing from the layout or, in
    // castView, if the view has another type, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_mon, "field 'tvMon' and method 'onViewClick'");
    target.tvMon = Utils.castView(view, R.id.tv_mon, "field 'tvMon'", TextView.class);
    viewTvMon = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so rapid
    // taps give one onViewClick call. The clicked view is passed on, which lets one handler serve
    // all seven days.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tue, "field 'tvTue' and method 'onViewClick'");
    target.tvTue = Utils.castView(view, R.id.tv_tue, "field 'tvTue'", TextView.class);
    viewTvTue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wed, "field 'tvWed' and method 'onViewClick'");
    target.tvWed = Utils.castView(view, R.id.tv_wed, "field 'tvWed'", TextView.class);
    viewTvWed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thu, "field 'tvThu' and method 'onViewClick'");
    target.tvThu = Utils.castView(view, R.id.tv_thu, "field 'tvThu'", TextView.class);
    viewTvThu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fri, "field 'tvFri' and method 'onViewClick'");
    target.tvFri = Utils.castView(view, R.id.tv_fri, "field 'tvFri'", TextView.class);
    viewTvFri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sat, "field 'tvSat' and method 'onViewClick'");
    target.tvSat = Utils.castView(view, R.id.tv_sat, "field 'tvSat'", TextView.class);
    viewTvSat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sun, "field 'tvSun' and method 'onViewClick'");
    target.tvSun = Utils.castView(view, R.id.tv_sun, "field 'tvSun'", TextView.class);
    viewTvSun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These three are fields only, with no click handler, so no extra view reference is kept for
    // them.
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_switch_07c7, "field 'tbSwitch'", ToggleButton.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch_08d9, "field 'tvSwitch'", TextView.class);
    target.rvDrinkView = Utils.findRequiredViewAsType(source, R.id.rv_drink_view, "field 'rvDrinkView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkFragment target = this.target;
    // Guards against a second call; the target reference is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMon = null;
    target.tvTue = null;
    target.tvWed = null;
    target.tvThu = null;
    target.tvFri = null;
    target.tvSat = null;
    target.tvSun = null;
    target.tbSwitch = null;
    target.tvSwitch = null;
    target.rvDrinkView = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the day
    // views no longer keep it reachable.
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
  }
}
