package com.ixrinex.running.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;

import unnamed.DeviceSession;

/**
 * The bind handshake: on connect the app sends the bind request (clock and 12/24 h flag); the watch's bind
 * reply (type 0x61, handled by ReceiveDataParse) confirms or refuses it. A confirmed bind stores the watch,
 * reports the link as connected and sends the time, the language, a battery request and requests for the watch's
 * settings (pages, custom dial, QR codes) and sport modes. A watch that does not answer within 10 s is disconnected.
 */
public class DeviceBindOperat implements DeviceSession {

    private static final long BIND_TIMEOUT = 10 * 1000L;

    private final Context mContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BTBluetoothManager btBluetoothManager;
    private BTCommandManager btCommandManager;
    private PreferencesHelper preferencesHelper;

    public DeviceBindOperat(Context context) {
        mContext = context;
    }

    public void init() {
        btBluetoothManager = BTBluetoothManager.getInstance();
        btCommandManager = BTCommandManager.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    public void runBindOperat() {
        handler.removeCallbacks(bindTimeout);
        handler.postDelayed(bindTimeout, BIND_TIMEOUT);
        btCommandManager.sendClockSetting(mContext, System.currentTimeMillis() / 1000);
    }

    /** Every decoded frame passes here first; the bind reply ends the wait. */
    public void commandReturn(byte type, Object data) {
        if (type == 97) {
            handler.removeCallbacks(bindTimeout);
        }
    }

    public void deviceConfirmBind() {
        BluetoothDevice device = btBluetoothManager.getDevice();
        if (device != null) {
            preferencesHelper.setDeviceAddress(device.getAddress());
            preferencesHelper.setDeviceName(device.getName());
        }
        preferencesHelper.setDeviceBind(true);
        CallbackBleConnect.getInstance().callbackConnectSuccess();
        btCommandManager.command_a2d_setTime();
        btCommandManager.command_a2d_setLanguage(Utils.getSystemLanguage());
        btCommandManager.command_a2d_requestData(128);
        // the watch's settings: its pages, its custom dial size and its QR-code kinds and sizes
        btCommandManager.sendOpcode12();
        btCommandManager.command_a2d_getCustomThemeData();
        btCommandManager.sendOpcode17();
        btCommandManager.sendOpcode30(); // its sport modes (type 30), which the sport screens offer
        btCommandManager.sendSyncRequest(); // its QR-bind report (0x47): the wallet and card kinds it takes
    }

    public void deviceCancelBind() {
        handler.removeCallbacks(bindTimeout);
        preferencesHelper.setDeviceBind(false);
        preferencesHelper.setDeviceAddress("");
        btBluetoothManager.disconnect();
    }

    /** The watch's bond came up again: bind over the open link. */
    @Override
    public void reconnect() {
        if (btBluetoothManager.getConnectState() == BTBluetoothManager.STATE_CONNECTED) {
            runBindOperat();
        }
    }

    private final Runnable bindTimeout = new Runnable() {
        @Override
        public void run() {
            btBluetoothManager.disconnect();
        }
    };
}
