/*
 * Looks up the fragment's style grid, history grid and empty-state layout in the given view and
 * stores them in its fields. Unbind sets them back to null and may run only once.
 */
package com.ixrinex.running.function.aiDial;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AiDIalFragment_ViewBinding implements Unbinder {
  public AiDIalFragment target;

  @UiThread
  public AiDIalFragment_ViewBinding(AiDIalFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type.
    target.styleRv = Utils.findRequiredViewAsType(source, R.id.styleRv, "field 'styleRv'", RecyclerView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.historyRv, "field 'historyRv'", RecyclerView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiDIalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated call hit the exception above.
    this.target = null;

    target.styleRv = null;
    target.historyRv = null;
    target.emptyRl = null;
  }
}
