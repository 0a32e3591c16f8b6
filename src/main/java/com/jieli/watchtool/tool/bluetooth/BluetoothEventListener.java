package com.jieli.watchtool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth events of the watch link; listeners override what they need.
 */
public class BluetoothEventListener {
    /**
     * @param status {@link BluetoothHelper#STATE_CONNECTED} or {@link BluetoothHelper#STATE_DISCONNECTED}
     */
    public void onConnection(BluetoothDevice device, int status) {
    }
}
