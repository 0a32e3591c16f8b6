/*
 * Finds BPDetectFragment's switch, interval row, labels and icon under the fragment's view. Taps
 * on the tb_detect row go to onViewClick. The binding keeps the target and that row so unbind can
 * null each bound field and remove the listener. A binding supports one unbind only.
 */
package com.ixrinex.running.function.detectbp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BPDetectFragment_ViewBinding implements Unbinder {
  public BPDetectFragment target;

  public View tbDetectView;

  @UiThread
  public BPDetectFragment_ViewBinding(final BPDetectFragment target, View source) {
    this.target = target;

    View view;
    // This throws if tb_switch is missing or is not a ToggleButton, naming the field from the
    // quoted text.
    target.tbSwitch = Utils.findRequiredViewAsType(source, R.id.tb_switch, "field 'tbSwitch'", ToggleButton.class);
    // The row is found once, cast for the tbDetect field and kept in tbDetectView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tb_detect, "field 'tbDetect' and method 'onViewClick'");
    target.tbDetect = Utils.castView(view, R.id.tb_detect, "field 'tbDetect'", LinearLayout.class);
    tbDetectView = view;
    // Quick repeat taps are ignored by the debouncing listener, so one burst asks the presenter
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPDetectFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSwitch = null;
    target.tbDetect = null;
    target.tvSwitch = null;
    target.tvInterval = null;
    target.imgIcon = null;

    // Detaching the listener keeps a late tap from reaching onViewClick after the fragment's
    // fields are nulled.
    tbDetectView.setOnClickListener(null);
    tbDetectView = null;
  }
}
