package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

/** Stand-in for the JieLi OTA SDK's BtEventCallback (not served): connection events; all no-ops here. */
public class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onBtDeviceConnection(BluetoothDevice device, int status) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }
}
