/*
 * Binds the four views of a sport list row (name, pace, start time and the pace container) from
 * the row view into the holder's fields, and unbind sets them back to null. Unbind clears the
 * target first, so a second call throws an IllegalStateException.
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

public class SportAdapter$SportHolder_ViewBinding implements Unbinder {
  public SportAdapter.SportHolder target;

  @UiThread
  public SportAdapter$SportHolder_ViewBinding(SportAdapter.SportHolder target, View source) {
    this.target = target;

    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_pace, "field 'tvPace'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    // SportAdapter hides this container for modes without pace, so it must exist in the row layout
    // next to tvPace.
    target.llPace = Utils.findRequiredViewAsType(source, R.id.ll_pace, "field 'llPace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportAdapter.SportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMode = null;
    target.tvPace = null;
    target.tvStart = null;
    target.llPace = null;
  }
}
