/*
 * Attaches the selection radio button and the edit label of a watch face row to its holder. unbind
 * nulls both fields and can run only once per binding.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DeviceDialAdapter$DialHolder_ViewBinding implements Unbinder {
  public DeviceDialAdapter.DialHolder holder;

  @UiThread
  public DeviceDialAdapter$DialHolder_ViewBinding(DeviceDialAdapter.DialHolder holder,
      View source) {
    this.holder = holder;

    // The lookup throws if the row lacks this id or the view there is not a RadioButton.
    holder.rbIndex = Utils.findRequiredViewAsType(source, R.id.rb_item_select, "field 'rbIndex'", RadioButton.class);
    holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_item_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDialAdapter.DialHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rbIndex = null;
    holder.tvEdit = null;
  }
}
