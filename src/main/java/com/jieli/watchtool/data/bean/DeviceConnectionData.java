package com.jieli.watchtool.data.bean;

import android.bluetooth.BluetoothDevice;

/**
 * A change of the watch's connection: the device and its status (1 connected, 0 disconnected).
 */
public class DeviceConnectionData {
    private final BluetoothDevice device;
    private final int status;

    public DeviceConnectionData(BluetoothDevice device, int status) {
        this.device = device;
        this.status = status;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getStatus() {
        return status;
    }
}
