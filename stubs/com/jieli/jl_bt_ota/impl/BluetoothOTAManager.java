package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.standin.WatchFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the JieLi OTA SDK's BluetoothOTAManager (not served). The subclass carries the link:
 * startOTA reads the firmware file set in the options, sends it through sendDataToDevice in blocks of the
 * configured MTU (about a hundredth of the image per main-thread message), reports progress in percent,
 * and when all is sent stores the image on the stand-in watch (OTA/ in com.jieli.standin.WatchFolder) and
 * reports the end. It fails when no device is connected (onBtDeviceConnection status 1), the file is
 * missing or a block is refused; release() cancels a running upgrade.
 */
public abstract class BluetoothOTAManager {
    public static final int ERR_NOT_CONNECTED = 1;
    public static final int ERR_FILE = 2;
    public static final int ERR_SEND = 3;
    protected final String TAG = getClass().getSimpleName();
    private static final int CONNECTED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BtEventCallback> callbacks = new ArrayList<>();
    private BluetoothOTAConfigure configure = new BluetoothOTAConfigure();
    private BluetoothDevice device;
    private int connection;
    private IUpgradeCallback upgradeCallback;
    private byte[] image;
    private int sent;

    /**
     * The context is ignored in this stub, unlike the JieLi SDK, which works with it.
     */
    public BluetoothOTAManager(Context context) {
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return configure;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        this.device = device;
        this.connection = status;
        for (BtEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onConnection(device, status);
        }
        if (status != CONNECTED && image != null) {
            fail(ERR_NOT_CONNECTED, "device disconnected");
        }
    }

    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS && mtu > 0) {
            configure.setMtu(mtu);
        }
    }

    /**
     * This stub only logs the length of what the device sends. The JieLi SDK reads this data as
     * the device's replies, and those replies drive the upgrade. Here the upgrade moves on only
     * when sendDataToDevice returns true.
     */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
        Log.d(TAG, "device data: " + (data == null ? 0 : data.length) + " bytes");
    }

    public void startOTA(IUpgradeCallback callback) {
        upgradeCallback = callback;
        handler.post(() -> {
            if (connection != CONNECTED) {
                fail(ERR_NOT_CONNECTED, "device not connected");
                return;
            }
            String path = configure.getFirmwareFilePath();
            try {
                image = Files.readAllBytes(new File(path == null ? "" : path).toPath());
            } catch (IOException e) {
                fail(ERR_FILE, "firmware file not readable: " + path);
                return;
            }
            sent = 0;
            callback.onStartOTA();
            handler.post(this::sendStep);
        });
    }

    public void release() {
        if (image != null) {
            image = null;
            handler.removeCallbacksAndMessages(null);
            if (upgradeCallback != null) upgradeCallback.onCancelOTA();
        }
        callbacks.clear();
    }

    private void sendStep() {
        if (image == null) return;
        int mtu = Math.max(configure.getMtu(), 20);
        int stepEnd = Math.min(image.length, sent + Math.max(mtu, image.length / 100));
        while (sent < stepEnd) {
            int end = Math.min(stepEnd, sent + mtu);
            if (!sendDataToDevice(device, Arrays.copyOfRange(image, sent, end))) {
                fail(ERR_SEND, "device refused data");
                return;
            }
            sent = end;
        }
        upgradeCallback.onProgress(0, image.length == 0 ? 100f : sent * 100f / image.length);
        if (sent < image.length) {
            handler.post(this::sendStep);
            return;
        }
        try {
            File dir = new File(WatchFolder.root(), "OTA");
            dir.mkdirs();
            Files.write(new File(dir, new File(configure.getFirmwareFilePath()).getName()).toPath(), image);
        } catch (IOException e) {
            fail(ERR_FILE, "image not stored: " + e.getMessage());
            return;
        }
        image = null;
        upgradeCallback.onStopOTA();
    }

    private void fail(int code, String message) {
        image = null;
        if (upgradeCallback != null) upgradeCallback.onError(new BaseError(code, message));
    }
}
