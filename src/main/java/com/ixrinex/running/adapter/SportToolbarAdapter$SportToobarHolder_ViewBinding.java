/*
 * Looks up the single name text view of a sport toolbar row and stores it in the holder; unbind
 * clears it along with the target, and a second unbind throws because the target is already gone.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportToolbarAdapter$SportToobarHolder_ViewBinding implements Unbinder {
  public SportToolbarAdapter.SportToobarHolder target;

  @UiThread
  public SportToolbarAdapter$SportToobarHolder_ViewBinding(
      SportToolbarAdapter.SportToobarHolder target, View source) {
    this.target = target;

    // The row layout must contain this id as a TextView or binding fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportToolbarAdapter.SportToobarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
