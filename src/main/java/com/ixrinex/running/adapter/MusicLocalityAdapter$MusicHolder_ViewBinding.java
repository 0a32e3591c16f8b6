/*
 * Looks up the name and duration text views of a local music row by id and stores them on the
 * holder; unbind clears both fields and the target, and a repeated unbind throws because the
 * target is already null.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MusicLocalityAdapter$MusicHolder_ViewBinding implements Unbinder {
  public MusicLocalityAdapter.MusicHolder target;

  @UiThread
  public MusicLocalityAdapter$MusicHolder_ViewBinding(MusicLocalityAdapter.MusicHolder target,
      View source) {
    this.target = target;

    // Both views are required in the row layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicLocalityAdapter.MusicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}
