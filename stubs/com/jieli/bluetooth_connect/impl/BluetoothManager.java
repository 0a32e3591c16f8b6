package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JieLi Bluetooth SDK's connection manager (not served). Scanning uses the phone's BLE
 * scanner for the given time and keeps the devices it finds; the JieLi channel to the stand-in watch needs no
 * handshake, so connecting records the device as connected (and in the history) at once,
 * and data sent to the connected device is taken.
 */
public class BluetoothManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothDevice> found = new ArrayList<>();
    private final List<HistoryRecord> history = new ArrayList<>();
    private BluetoothDevice connected;
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (!found.contains(result.getDevice())) found.add(result.getDevice());
        }
    };

    public boolean startBLEScan(long timeout) {
        BluetoothLeScanner scanner = scanner();
        if (scanner == null) return false;
        found.clear();
        scanner.startScan(scanCallback);
        scanning = true;
        handler.postDelayed(this::stopBLEScan, timeout);
        return true;
    }

    public void stopBLEScan() {
        handler.removeCallbacksAndMessages(null);
        BluetoothLeScanner scanner = scanner();
        if (scanning && scanner != null) scanner.stopScan(scanCallback);
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public List<BluetoothDevice> getDiscoveredBluetoothDevices() {
        return new ArrayList<>(found);
    }

    public boolean connectBLEDevice(BluetoothDevice device) {
        connected = device;
        removeRecord(device.getAddress());
        history.add(new HistoryRecord(device.getAddress()));
        return true;
    }

    public void disconnectBtDevice(BluetoothDevice device) {
        if (connected != null && connected.equals(device)) connected = null;
    }

    /** Data to the connected stand-in watch: taken while that device is connected. */
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return device != null && device.equals(connected) && data != null;
    }

    public BluetoothDevice getConnectedDevice() {
        return connected;
    }

    public void removeHistoryRecord(String address, OnHistoryRecordCallback callback) {
        HistoryRecord record = removeRecord(address);
        if (record != null) {
            callback.onSuccess(record);
        } else {
            callback.onFailed(1, "no record of " + address);
        }
    }

    public void destroy() {
        stopBLEScan();
        connected = null;
    }

    private HistoryRecord removeRecord(String address) {
        for (HistoryRecord record : history) {
            if (record.getAddress().equals(address)) {
                history.remove(record);
                return record;
            }
        }
        return null;
    }

    private static BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }
}
