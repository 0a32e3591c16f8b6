/*
 * Resolves the index label, speed label and background container of a split-time row from the row
 * view into the holder, and unbind clears the target and those three fields. Because the target is
 * nulled on the first unbind, a second call throws rather than clearing twice.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportSpeedAdapter$SportSpeedHolder_ViewBinding implements Unbinder {
  public SportSpeedAdapter.SportSpeedHolder target;

  @UiThread
  public SportSpeedAdapter$SportSpeedHolder_ViewBinding(SportSpeedAdapter.SportSpeedHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    // This container gets a different background for the average row, so it is needed as well as
    // the two labels.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportSpeedAdapter.SportSpeedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvSpeed = null;
    target.llView = null;
  }
}
