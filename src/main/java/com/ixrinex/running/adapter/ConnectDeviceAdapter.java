/*
 * Shows scanned devices in a list where every row has the same type. Each row is created as a
 * DevicesHolder, and ButterKnife binds the holder's views when it is constructed. convert then
 * writes the device's name and address into those views. It also picks a signal icon from the
 * device's RSSI.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ScanLeDevice;

import java.util.List;

/**
 * @description 连接设备适配器
 */
public class ConnectDeviceAdapter extends BaseTurboAdapter<ScanLeDevice, BaseViewHolder> {

    private static final String TAG = "ConnectDeviceAdapter";

    public ConnectDeviceAdapter(Context context, List<ScanLeDevice> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicesHolder(inflateItemView(R.layout.item_connect_device, parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanLeDevice item) {
        // Only holders built by onCreateDefViewHolder get filled; any other holder passed in is
        // left as it is.
        if (helper instanceof DevicesHolder) {
            String deviceName = item.getDeviceName();
            String deviceAddress = item.getDeviceAddress();
            int rssi = item.getRssi();
            DevicesHolder holder = (DevicesHolder) helper;
            holder.tvDeviceAddress.setText(deviceAddress);
            holder.tvDeviceName.setText(deviceName);
            // map the signal strength to one of five bar icons
            int rssiId = R.mipmap.item_device_rssi1;
            // Thresholds are tested from strongest down, so the first bound met wins. For example,
            // -70 fails -65 but meets -80 and shows four bars. A reading of -100 meets none and
            // keeps the one-bar default.
            if (rssi >= -65) { //good
                rssiId = R.mipmap.item_device_rssi5;
            } else if (rssi >= -80) {
                rssiId = R.mipmap.item_device_rssi4;
            } else if (rssi >= -88) { //not bad
                rssiId = R.mipmap.item_device_rssi3;
            } else if (rssi >= -95) {
                rssiId = R.mipmap.item_device_rssi2;
            }
            holder.imgDeviceRssi.setImageResource(rssiId);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Every position reports view type 1, so one row layout and holder serve the whole list.
        return 1;
    }

    class DevicesHolder extends BaseViewHolder {
        @BindView(R.id.tv_connect_item_address)
        TextView tvDeviceAddress;
        @BindView(R.id.tv_connect_item_name)
        TextView tvDeviceName;
        @BindView(R.id.img_connect_item_rssi)
        ImageView imgDeviceRssi;

        DevicesHolder(View view) {
            super(view);
            // This fills the three annotated fields, which convert dereferences without a null
            // check.
            ButterKnife.bind(this, view);
        }
    }


}
