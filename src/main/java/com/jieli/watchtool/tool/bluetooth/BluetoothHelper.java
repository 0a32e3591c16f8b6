/*
 * Holds one connection manager from the Bluetooth library and a list of event listeners.
 * connectDevice and disconnectDevice call the manager and then report the resulting status to each
 * listener through onConnection. The connected device is whatever the manager reports, and
 * isConnected only tests it for null.
 */
package com.jieli.watchtool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙助手: the JieLi Bluetooth connection and the listeners of its events.
 */
public class BluetoothHelper {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built helper to
     * other threads.
     */
    private static volatile BluetoothHelper instance;
    private final BluetoothManager mBluetoothOp = new BluetoothManager();
    private final List<BluetoothEventListener> mListeners = new ArrayList<>();

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    public BluetoothManager getBluetoothOp() {
        return mBluetoothOp;
    }

    public void addBluetoothEventListener(BluetoothEventListener listener) {
        // Null and duplicate listeners are ignored, so each listener hears an event at most once.
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeBluetoothEventListener(BluetoothEventListener listener) {
        mListeners.remove(listener);
    }

    public void connectDevice(BluetoothDevice device, BleScanMessage bleScanMessage) {
        // A null device returns without notifying anyone.
        if (device == null) return;
        boolean connected = mBluetoothOp.connectBLEDevice(device);
        // The boolean from connectBLEDevice picks the status, so a failed attempt is reported too,
        // as STATE_DISCONNECTED.
        notifyConnection(device, connected ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    public void disconnectDevice(BluetoothDevice device) {
        // Only the device the manager reports as connected is disconnected; any other device, or
        // no connection, returns without notifying.
        if (device == null || !device.equals(mBluetoothOp.getConnectedDevice())) return;
        mBluetoothOp.disconnectBtDevice(device);
        notifyConnection(device, STATE_DISCONNECTED);
    }

    public BluetoothDevice getConnectedBtDevice() {
        return mBluetoothOp.getConnectedDevice();
    }

    public boolean isConnected() {
        return getConnectedBtDevice() != null;
    }

    public void removeHistoryRecord(String address, OnHistoryRecordCallback callback) {
        mBluetoothOp.removeHistoryRecord(address, callback);
    }

    /**
     * Ends scanning and the connection and drops the listeners; the next getInstance builds a new helper.
     */
    public void destroy() {
        mBluetoothOp.destroy();
        mListeners.clear();
        instance = null;
    }

    private void notifyConnection(BluetoothDevice device, int status) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (BluetoothEventListener listener : new ArrayList<>(mListeners)) {
            listener.onConnection(device, status);
        }
    }
}
