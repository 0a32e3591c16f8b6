/*
 * Assigns MoreDialFragment's grid and ad container by id on construction, and clears both in
 * unbind. A second unbind throws IllegalStateException because target is nulled first.
 */
package com.ixrinex.running.function.moredial;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoreDialFragment_ViewBinding implements Unbinder {
  public MoreDialFragment target;

  @UiThread
  public MoreDialFragment_ViewBinding(MoreDialFragment target, View source) {
    this.target = target;

    target.rvDial = Utils.findRequiredViewAsType(source, 2131298075, "field 'rvDial'", RecyclerView.class);
    target.adFl = Utils.findRequiredViewAsType(source, 2131296339, "field 'adFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, rvDial and adFl are null, which is what the null checks in showDialList and the
    // banner callback test for.
    target.rvDial = null;
    target.adFl = null;
  }
}
