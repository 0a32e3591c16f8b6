package com.ixrinex.running.service;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.data.PreferencesHelper;

import unnamed.ConnectionCallback;

/**
 * Brings the bound watch back: a reconnect scans for it for a while and connects when the scan sees its
 * address. Nothing happens while no watch is bound, while the link is up, or during a JieLi update.
 */
public class DeviceReconnect implements ConnectionCallback {

    private final BTBluetoothManager btBluetoothManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean otaUpdate;
    private boolean searching;

    public DeviceReconnect(BTBluetoothManager btBluetoothManager) {
        this.btBluetoothManager = btBluetoothManager;
    }

    /** Scans for the bound watch for delaySec seconds. */
    public void startReconnect1(int delaySec) {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
        if (otaUpdate || !preferencesHelper.isDeviceBind()
                || btBluetoothManager.getConnectState() != BTBluetoothManager.STATE_DISCONNECTED) {
            return;
        }
        searching = true;
        btBluetoothManager.setScanning(true);
        handler.removeCallbacks(stopSearch);
        handler.postDelayed(stopSearch, delaySec * 1000L);
    }

    /** A scan result: connects when it is the bound watch being searched for. */
    public boolean onScanDevice(BluetoothDevice device) {
        String address = PreferencesHelper.getInstance().getDeviceAddress();
        if (!searching || device == null || !device.getAddress().equals(address)) {
            return false;
        }
        stopSearch.run();
        btBluetoothManager.connect(address);
        return true;
    }

    public void setOTAUpdateState(boolean updating) {
        otaUpdate = updating;
        if (updating) {
            stopSearch.run();
        }
    }

    @Override
    public void onBluetoothOn() {
        searching = false;
        btBluetoothManager.setScanning(false);
    }

    /** 0 connects the bound address at once (its ACL link is already up); otherwise scans for delaySec seconds. */
    @Override
    public void connect(int delaySec) {
        if (delaySec == 0) {
            if (!otaUpdate && PreferencesHelper.getInstance().isDeviceBind()) {
                btBluetoothManager.connect(PreferencesHelper.getInstance().getDeviceAddress());
            }
        } else {
            startReconnect1(delaySec);
        }
    }

    private final Runnable stopSearch = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            if (searching) {
                searching = false;
                btBluetoothManager.setScanning(false);
            }
        }
    };
}
