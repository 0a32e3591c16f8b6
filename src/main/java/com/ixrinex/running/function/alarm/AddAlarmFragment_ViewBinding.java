/*
 * Butter Knife binding for AddAlarmFragment. The constructor resolves fifteen views under the
 * given root into the fragment's fields. For the seven weekday labels and the delete button, it
 * also installs a click listener that calls the fragment's onViewClick. Each of those eight views
 * is kept in its own field so that unbind can remove its listener. unbind then nulls every bound
 * field and the target, and may be called only once.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.NumberPickerView;
import com.ixrinex.running.R;

public class AddAlarmFragment_ViewBinding implements Unbinder {
  private AddAlarmFragment target;

  /**
   * Each of these eight fields holds one clickable view so that its listener can be removed in
   * unbind.
   */
  private View view7f0904b8;

  private View view7f0904bc;

  private View view7f0904bd;

  private View view7f0904bb;

  private View view7f0904b7;

  private View view7f0904b9;

  private View view7f0904ba;

  private View view7f090070;

  /**
   * Takes the fragment's inflated root as source. Each lookup throws if its id is missing or the
   * view has another type, and the error message names the field.
   */
  public AddAlarmFragment_ViewBinding(final AddAlarmFragment target, View source) {
    this.target = target;

    View view;
    target.pickerHour = Utils.findRequiredViewAsType(source, R.id.picker_alarm_hour, "field 'pickerHour'", NumberPickerView.class);
    target.pickerMinute = Utils.findRequiredViewAsType(source, R.id.picker_alarm_minute, "field 'pickerMinute'", NumberPickerView.class);
    target.pickerType = Utils.findRequiredViewAsType(source, R.id.picker_alarm_type, "field 'pickerType'", NumberPickerView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_alarm_type, "field 'llType'", LinearLayout.class);
    target.llRing = Utils.findRequiredViewAsType(source, R.id.ll_alarm_ring, "field 'llRing'", LinearLayout.class);
    // The raw view is found first and cast separately because it serves both as the field value
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_mon, "field 'tvMon' and method 'onViewClick'");
    target.tvMon = Utils.castView(view, R.id.tv_remind_repeat_mon, "field 'tvMon'", TextView.class);
    view7f0904b8 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run its
    // reset after the previous one, so a fast double tap on a weekday reaches onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_tue, "field 'tvTue' and method 'onViewClick'");
    target.tvTue = Utils.castView(view, R.id.tv_remind_repeat_tue, "field 'tvTue'", TextView.class);
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_wed, "field 'tvWed' and method 'onViewClick'");
    target.tvWed = Utils.castView(view, R.id.tv_remind_repeat_wed, "field 'tvWed'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_thu, "field 'tvThu' and method 'onViewClick'");
    target.tvThu = Utils.castView(view, R.id.tv_remind_repeat_thu, "field 'tvThu'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_fri, "field 'tvFri' and method 'onViewClick'");
    target.tvFri = Utils.castView(view, R.id.tv_remind_repeat_fri, "field 'tvFri'", TextView.class);
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sat, "field 'tvSat' and method 'onViewClick'");
    target.tvSat = Utils.castView(view, R.id.tv_remind_repeat_sat, "field 'tvSat'", TextView.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remind_repeat_sun, "field 'tvSun' and method 'onViewClick'");
    target.tvSun = Utils.castView(view, R.id.tv_remind_repeat_sun, "field 'tvSun'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The delete button shares onViewClick with the weekday labels; the fragment tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.bt_alarm_delete, "field 'btDelete' and method 'onViewClick'");
    target.btDelete = Utils.castView(view, R.id.bt_alarm_delete, "field 'btDelete'", TextView.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The toggle and the list get no listener here; the fragment attaches those itself in
    // initView.
    target.tbRing = Utils.findRequiredViewAsType(source, R.id.tb_alarm_ring, "field 'tbRing'", ToggleButton.class);
    target.rvRing = Utils.findRequiredViewAsType(source, R.id.rv_alarm_ring, "field 'rvRing'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAlarmFragment target = this.target;
    // Throws on a second call instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed, which works because the saved view
    // references, not these fields, are used for the removal.
    target.pickerHour = null;
    target.pickerMinute = null;
    target.pickerType = null;
    target.llType = null;
    target.llRing = null;
    target.tvMon = null;
    target.tvTue = null;
    target.tvWed = null;
    target.tvThu = null;
    target.tvFri = null;
    target.tvSat = null;
    target.tvSun = null;
    target.btDelete = null;
    target.tbRing = null;
    target.rvRing = null;

    // Clearing each listener drops the anonymous listener's reference to the fragment.
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}
