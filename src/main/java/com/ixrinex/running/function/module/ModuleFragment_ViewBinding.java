/*
 * Connects ModuleFragment's two RecyclerView fields to the rv_added and rv_not_added views under
 * the given root, and nulls them on unbind.
 */
package com.ixrinex.running.function.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.R;

public class ModuleFragment_ViewBinding implements Unbinder {
  public ModuleFragment target;

  @UiThread
  public ModuleFragment_ViewBinding(ModuleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, if a view is missing or is not a
    // RecyclerView.
    target.rvIn = Utils.findRequiredViewAsType(source, R.id.rv_added, "field 'rvIn'", RecyclerView.class);
    target.rvNotIn = Utils.findRequiredViewAsType(source, R.id.rv_not_added, "field 'rvNotIn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIn = null;
    target.rvNotIn = null;
  }
}
