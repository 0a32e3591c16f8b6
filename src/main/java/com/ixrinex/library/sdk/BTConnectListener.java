/*
 * Callbacks through which BTBluetoothManager reports every link event.
 */
package com.ixrinex.library.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixrinex.library.bean.BluetoothLeDevice;

/** Events of the watch link (BTBluetoothManager). States: 1 connecting, 2 connected, 3 disconnected. */
public interface BTConnectListener {
    void onConnectState(int state);

    void onScanDevice(BluetoothLeDevice device);

    void onCommand_d2a(byte[] data);

    void onCommand_d2a_raw(byte[] data);

    void onConnectDevice(BluetoothDevice device);

    /**
     * block counts OTA-characteristic writes since setUpgradeState(true); state is that write's
     * GATT status.
     */
    void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state);
}
