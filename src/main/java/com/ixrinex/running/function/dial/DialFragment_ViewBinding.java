/*
 * Connects DialFragment's ad container and dial list to views found under the source view, and
 * nulls them on unbind. The lookups are required, so a missing or mistyped view fails during
 * binding. The nulled adFl is what the fragment's ad callback checks before adding a banner.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialFragment_ViewBinding implements Unbinder {
  public DialFragment target;

  @UiThread
  public DialFragment_ViewBinding(DialFragment target, View source) {
    this.target = target;

    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
    target.rvDial = Utils.findRequiredViewAsType(source, R.id.rv_dial, "field 'rvDial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adFl = null;
    target.rvDial = null;
  }
}
