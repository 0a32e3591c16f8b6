/*
 * Binds and clears the three views of a device list row. The constructor looks up the address
 * text, the name text and the signal icon in the row by id. ButterKnife's required lookup throws
 * if any view is missing or of the wrong type.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ConnectDeviceAdapter$DevicesHolder_ViewBinding implements Unbinder {
  private ConnectDeviceAdapter.DevicesHolder target;

  public ConnectDeviceAdapter$DevicesHolder_ViewBinding(ConnectDeviceAdapter.DevicesHolder target,
      View source) {
    this.target = target;

    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_connect_item_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_connect_item_name, "field 'tvDeviceName'", TextView.class);
    target.imgDeviceRssi = Utils.findRequiredViewAsType(source, R.id.img_connect_item_rssi, "field 'imgDeviceRssi'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectDeviceAdapter.DevicesHolder target = this.target;
    // A second unbind throws because target was nulled by the first; nulling the holder's fields
    // drops its references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceAddress = null;
    target.tvDeviceName = null;
    target.imgDeviceRssi = null;
  }
}
