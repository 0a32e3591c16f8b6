/*
 * Attaches the page name label and the on/off toggle of a device page row to its holder. unbind
 * nulls both fields and throws if called again.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class DevicePageAdapter$DevicePageHolder_ViewBinding implements Unbinder {
  public DevicePageAdapter.DevicePageHolder holder;

  @UiThread
  public DevicePageAdapter$DevicePageHolder_ViewBinding(DevicePageAdapter.DevicePageHolder holder,
      View source) {
    this.holder = holder;

    holder.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tvPageName'", TextView.class);
    // The lookup throws unless the row has a ToggleButton at this id.
    holder.tbPage = Utils.findRequiredViewAsType(source, R.id.tb_page, "field 'tbPage'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicePageAdapter.DevicePageHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvPageName = null;
    holder.tbPage = null;
  }
}
