/*
 * Connects TestActivity's layout to its fields. The constructor finds each view by ID, stores it
 * on the activity, and gives every button a debouncing listener that forwards the click to
 * onViewClick. Each button's View is also kept in a field here so unbind can later take the
 * listener off it. After one call to unbind, both the activity's fields and these references are
 * null, and a second call throws.
 */
package com.ixrinex.running.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind; unbind also uses it to detect a second call.
   */
  public TestActivity target;

  /**
   * These View fields exist only so unbind can detach the click listeners; the activity's own
   * button fields are cleared separately.
   */
  public View viewBtBind;

  public View viewBtFind;

  public View viewBtNotify;

  public View viewBtSetHour;

  public View viewBtSetSynch;

  public View viewBtRequestData;

  public View viewBtUnbind;

  public View viewBtTest;

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the ID is not in the
    // layout, so a layout change breaks binding at once instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Each button is looked up as a plain View first, so the same object can be cast for the
    // field, saved for unbind and given the listener. The description string names both uses in
    // any error.
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onViewClick'");
    target.btBind = Utils.castView(view, R.id.bt_bind, "field 'btBind'", Button.class);
    viewBtBind = view;
    // The debouncing listener ignores a click, on this or another debounced view, that arrives
    // before the main thread re-enables clicking after the previous one. A fast double tap
    // therefore runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so each listener keeps the activity reachable until unbind
        // removes it.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unbind, "field 'btUnbind' and method 'onViewClick'");
    target.btUnbind = Utils.castView(view, R.id.bt_unbind, "field 'btUnbind'", Button.class);
    viewBtUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_find, "field 'btFind' and method 'onViewClick'");
    target.btFind = Utils.castView(view, R.id.bt_find, "field 'btFind'", Button.class);
    viewBtFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_notify, "field 'btNotify' and method 'onViewClick'");
    target.btNotify = Utils.castView(view, R.id.bt_notify, "field 'btNotify'", Button.class);
    viewBtNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_hour, "field 'btSetHour' and method 'onViewClick'");
    target.btSetHour = Utils.castView(view, R.id.bt_set_hour, "field 'btSetHour'", Button.class);
    viewBtSetHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set_synch, "field 'btSetSynch' and method 'onViewClick'");
    target.btSetSynch = Utils.castView(view, R.id.bt_set_synch, "field 'btSetSynch'", Button.class);
    viewBtSetSynch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request_data, "field 'btRequestData' and method 'onViewClick'");
    target.btRequestData = Utils.castView(view, R.id.bt_request_data, "field 'btRequestData'", Button.class);
    viewBtRequestData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "field 'btTest' and method 'onViewClick'");
    target.btTest = Utils.castView(view, R.id.bt_test, "field 'btTest'", Button.class);
    viewBtTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of the bound layout.
    target.toolbar = null;
    target.titleName = null;
    target.btBind = null;
    target.btUnbind = null;
    target.btFind = null;
    target.btNotify = null;
    target.btSetHour = null;
    target.btSetSynch = null;
    target.btRequestData = null;
    target.btTest = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target; the saved View is then released too.
    viewBtBind.setOnClickListener(null);
    viewBtBind = null;
    viewBtUnbind.setOnClickListener(null);
    viewBtUnbind = null;
    viewBtFind.setOnClickListener(null);
    viewBtFind = null;
    viewBtNotify.setOnClickListener(null);
    viewBtNotify = null;
    viewBtSetHour.setOnClickListener(null);
    viewBtSetHour = null;
    viewBtSetSynch.setOnClickListener(null);
    viewBtSetSynch = null;
    viewBtRequestData.setOnClickListener(null);
    viewBtRequestData = null;
    viewBtTest.setOnClickListener(null);
    viewBtTest = null;
  }
}
