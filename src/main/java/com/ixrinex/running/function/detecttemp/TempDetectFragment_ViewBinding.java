/*
 * Binds TempDetectFragment's four annotated view fields from the root view and sends clicks on the
 * interval row to onViewClick. Lookups are required, so a missing id or a wrong type fails during
 * binding. unbind nulls the fields, removes the listener and throws if it is called twice.
 */
package com.ixrinex.running.function.detecttemp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TempDetectFragment_ViewBinding implements Unbinder {
  public TempDetectFragment target;

  public View detectView;

  @UiThread
  public TempDetectFragment_ViewBinding(final TempDetectFragment target, View source) {
    this.target = target;

    View view;
    target.tbSwitch = Utils.findRequiredViewAsType(source, 2131298278, "field 'tbSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, 2131297709, "field 'tbDetect' and method 'onViewClick'");
    target.tbDetect = Utils.castView(view, 2131297709, "field 'tbDetect'", LinearLayout.class);
    // Kept so unbind can detach the row's listener after the fragment's field has been cleared.
    detectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, 2131298743, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, 2131298742, "field 'tvInterval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempDetectFragment target = this.target;
    // Clearing target first means any later unbind throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.tbDetect = null;
    target.tvSwitch = null;
    target.tvInterval = null;

    // Removing the listener stops the detached row from calling into the fragment.
    detectView.setOnClickListener(null);
    detectView = null;
  }
}
