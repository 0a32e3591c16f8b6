/*
 * Bridges the JieLi OTA library's BluetoothOTAManager to the app's BTBluetoothManager, so firmware
 * upgrades use the app's existing BLE link. The library gets the device and GATT from the manager,
 * asks it to connect or disconnect, and writes upgrade packets through sendDataToDevice. Traffic
 * in the other direction goes through btConnectListener, which feeds connection changes, MTU
 * changes and raw incoming bytes back into the library. A single shared instance is built by
 * getInstance; callers then use init to report an existing connection and mark the upgrade as
 * running, and release to stop callbacks and clear that mark.
 */
package com.ixrinex.running.JLOTA;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.util.Log;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.Utils;

public class JieLiOTAManager extends BluetoothOTAManager {
    private BluetoothDevice bluetoothDevice;
    private final BTBluetoothManager bluetoothManager;
    /**
     * Lazily created shared instance, guarded by double-checked locking in getInstance.
     */
    private static JieLiOTAManager instance;

    private JieLiOTAManager(Context context) {
        super(context);
        this.bluetoothManager = BTBluetoothManager.getInstance();
        configureOTA();
    }

    /**
     * The context is used only by the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static JieLiOTAManager getInstance(Context context) {
        if (instance == null) {
            synchronized (JieLiOTAManager.class) {
                if (instance == null) {
                    instance = new JieLiOTAManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return bluetoothManager.getDevice();
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return bluetoothManager.getBluetoothGatt();
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        bluetoothManager.connect(device.getAddress());
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        // The device argument is ignored: the manager drops whatever link it currently holds.
        bluetoothManager.disconnect();
    }

    /**
     * Each packet goes through the manager's OTA command path, and true is returned whatever
     * happens, so the library treats every write as accepted.
     */
    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        ALog.e(TAG,"写入数据");
       bluetoothManager.sendCommand_a2d_OTA(data);
        return true;
    }

    @Override
    public void release() {
        // The library is released before the listener is removed, and the manager's upgrade flag
        // is cleared so it leaves upgrade mode.
        super.release();
        bluetoothManager.unregisterListener(btConnectListener);
        bluetoothManager.setUpgradeState(false);
    }

    /**
     * Turns manager callbacks into library input; the bluetoothDevice it records in
     * onConnectDevice is the device reported with each later state or data event.
     */
    private final BTConnectListener btConnectListener = new BTConnectListener() {
        @Override
        public void onScanDevice(BluetoothLeDevice device) {

        }

        @Override
        public void onConnectState(int connectState) {
            // The manager's state code is translated by changeConnectStatus before the library
            // sees it.
            int connectionState = changeConnectStatus(connectState);
            Log.d(TAG, "onConnectState: newConnectionState = " + connectionState);
            onBtDeviceConnection(bluetoothDevice, connectionState);
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int status) {
            // The manager's data block size is passed to the library as an MTU change.
            onMtuChanged(gatt, block, status);
        }

        @Override
        public void onCommand_d2a(byte[] content) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] content) {
            ALog.e(TAG,"数据接收回调");
            onReceiveDeviceData(bluetoothDevice, content);
        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {
            bluetoothDevice = device;
        }
    };

    /**
     * Uses a 20-byte MTU with no MTU negotiation, no automatic reconnect and no JL server, and
     * turns on device authentication with an auth timeout of 5000.
     */
    private void configureOTA() {
        BluetoothOTAConfigure configure = new BluetoothOTAConfigure();
        configure.setPriority(0);
        configure.setUseReconnect(false);
        configure.setUseAuthDevice(true);
        configure.setMtu(20);
        configure.setNeedChangeMtu(false);
        configure.setUseJLServer(false);
        configure(configure);
        /*-设置认证超时时间-*/
        RcspAuth.setAuthTimeout(5000);
        bluetoothManager.registerListener(btConnectListener);
    }

    /**
     * Needed when the link already exists before the upgrade starts, because no new connect event
     * would arrive. The state is sent as 2, which maps to 1, so the library starts from
     * "connected".
     */
    public void init() {
        bluetoothManager.registerListener(btConnectListener);
        bluetoothDevice = bluetoothManager.getDevice();
        if (Utils.isConnectBle()) {
            int connectionState = changeConnectStatus(2);
            Log.d(TAG, "init : 设备已连接 connectionState = " + connectionState);
            onBtDeviceConnection(bluetoothDevice, connectionState);
            // The upgrade flag is set only when a link exists; with no connection, init just
            // registers the listener and records the device.
            bluetoothManager.setUpgradeState(true);
        }
    }

    // Maps the SDK connect state to the OTA library's connection state: 2 (connected) -> 1, anything else -> 3
    public int changeConnectStatus(int connectState) {
        int connectionState;
        switch (connectState) {
            case 2:
                connectionState = 1;
                break;
            default:
                connectionState = 3;
                break;
        }
        return connectionState;
    }
}
