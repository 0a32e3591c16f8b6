/*
 * Keeps the three text views of a blood sugar row holder in step with its row view. The
 * constructor looks each view up by id in the row and stores it on the holder. unbind sets those
 * fields back to null, so the holder no longer refers to the views.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DetailsBSAdapter$BloodSugarHolder_ViewBinding implements Unbinder {
  public DetailsBSAdapter.BloodSugarHolder holder;

  @UiThread
  public DetailsBSAdapter$BloodSugarHolder_ViewBinding(DetailsBSAdapter.BloodSugarHolder holder,
      View source) {
    this.holder = holder;

    // Utils.findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and the quoted field name goes into that error message.
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    holder.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsBSAdapter.BloodSugarHolder holder = this.holder;
    // After one unbind the stored holder is null, so a second call throws instead of clearing a
    // holder twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTime = null;
    holder.tvValue = null;
    holder.tvUnit = null;
  }
}
