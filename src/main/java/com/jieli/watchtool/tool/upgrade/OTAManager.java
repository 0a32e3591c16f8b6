/*
 * Adapts the OTA library's BluetoothOTAManager to the app's shared Bluetooth link in
 * BluetoothHelper. Each library request (connected device, connect, disconnect, send raw data) is
 * handed to the helper. Connection changes reach the library through a listener that the
 * constructor registers and release() removes. Callers should therefore call release() once the
 * manager is no longer needed.
 */
package com.jieli.watchtool.tool.upgrade;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.watchtool.tool.bluetooth.BluetoothEventListener;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;

/**
 * The JieLi OTA library over the watch tool's own Bluetooth connection (BluetoothHelper).
 */
public class OTAManager extends BluetoothOTAManager {
    private final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();

    /**
     * Forwards every connection change from the helper into the library's own connection handling.
     */
    private final BluetoothEventListener mEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            onBtDeviceConnection(device, status);
        }
    };

    public OTAManager(Context context) {
        super(context);
        // These options are set and passed to configure() before any connection is reported, so
        // the library has them from the first event: no reconnect, device authentication on, MTU
        // 244.
        BluetoothOTAConfigure configure = new BluetoothOTAConfigure();
        configure.setUseReconnect(false);
        configure.setUseAuthDevice(true);
        configure.setMtu(244);
        configure(configure);
        mBluetoothHelper.addBluetoothEventListener(mEventListener);
        BluetoothDevice device = mBluetoothHelper.getConnectedBtDevice();
        // A link made before this manager existed is reported at once, so the library starts from
        // the current state instead of waiting for the next connection event.
        if (device != null) {
            onBtDeviceConnection(device, BluetoothHelper.STATE_CONNECTED);
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mBluetoothHelper.getConnectedBtDevice();
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        // No GATT handle is exposed; data goes out through sendDataToDevice on the helper's
        // Bluetooth op instead.
        return null;
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        mBluetoothHelper.connectDevice(device, null);
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        mBluetoothHelper.disconnectDevice(device);
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return mBluetoothHelper.getBluetoothOp().sendDataToDevice(device, data);
    }

    @Override
    public void release() {
        super.release();
        mBluetoothHelper.removeBluetoothEventListener(mEventListener);
    }
}
