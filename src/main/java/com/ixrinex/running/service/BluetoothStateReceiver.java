/*
 * Reacts to system Bluetooth broadcasts by reconnecting or disconnecting one saved device.
 * onReceive reads the auto-connect flag from AppConfig once per broadcast, then branches on the
 * action: adapter turned on, bond state changed, ACL link connected or ACL link disconnected. The
 * device branches act only when the broadcast device's address equals the saved address in
 * AppConfig. Each action goes to the ConnectionCallback, to the DeviceSession's reconnect, or to
 * the shared BtConnection connector, chosen by whether ActivityChecker reports classic or BLE
 * mode.
 */
package com.ixrinex.running.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.BtConnection;
import unnamed.ConnectionCallback;
import unnamed.DeviceSession;

/**
 * 蓝牙状态接收器
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    public ConnectionCallback callback;
    public DeviceSession service;
    public AppConfig settings;

    /**
     * Settings come from the AppConfig singleton, so every broadcast reads the current
     * auto-connect flag and saved address from that one instance.
     */
    public BluetoothStateReceiver(ConnectionCallback callback, DeviceSession service) {
        this.callback = callback;
        this.service = service;
        this.settings = AppConfig.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // The later branches call equals on the action, so a null action must return here first.
        if (intent.getAction() == null) return;

        // Read once before branching, so all checks for one broadcast see the same flag value.
        boolean autoConnectEnable = settings.isAutoConnect();

        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing extra yields 0, which is not STATE_ON, so it falls through to the default
            // case and nothing happens.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (blueState) {
                case BluetoothAdapter.STATE_ON:
                    callback.onBluetoothOn();
                    // onBluetoothOn runs at once, but connect(180) is posted 2000 ms later on a
                    // Handler bound to the looper of the thread running onReceive.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callback.connect(180);
                        }
                    }, 2000);
                    break;
                default:
                    break;
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String address = settings.getDeviceAddress();

            new StringBuilder().append("ACTION_BOND_STATE_CHANGED: device = ").append(device.getName())
                    .append(",").append(device.getAddress());

            if (address.equals(device.getAddress())) {
                // BOND_BONDED reconnects through the session. BOND_NONE drops the connector, but
                // only in classic mode. Any other bond state, such as bonding, is ignored.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDED:
                        if (autoConnectEnable) {
                            service.reconnect();

                        }
                        break;
                    case BluetoothDevice.BOND_NONE:
                        if (ActivityChecker.isClassicMode()) {
                            if (autoConnectEnable) {
                                BtConnection.getConnector().disconnect();

                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (intent.getAction().equals(
                BluetoothDevice.ACTION_ACL_CONNECTED)) {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            new StringBuilder().append("ACTION_ACL_CONNECTED: device = ").append(device.getName())
                    .append(",").append(device.getAddress());
            // Both the address match and auto-connect are required. Classic mode reconnects the
            // session and BLE mode calls connect(0). If neither mode is reported, nothing happens.
            if (settings.getDeviceAddress().equals(device.getAddress()) && autoConnectEnable) {
                if (ActivityChecker.isClassicMode()) {
                    service.reconnect();
                } else if (ActivityChecker.isBleMode()) {
                    callback.connect(0);
                }
            }
        } else if (intent.getAction().equals(
                BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            new StringBuilder().append("ACTION_ACL_DISCONNECTED: intent = ").append(intent.toString());
            // A link loss for the saved device closes the connector only in classic mode with
            // auto-connect on. In BLE mode this broadcast has no effect.
            if (settings.getDeviceAddress().equals(device.getAddress())) {
                if (ActivityChecker.isClassicMode() && autoConnectEnable) {
                    BtConnection.getConnector().disconnect();
                }
            }
        }
    }

    /**
     * Static accessor that returns the callback this receiver was built with.
     */
    public static ConnectionCallback getCallback(BluetoothStateReceiver receiver) {
        return receiver.callback;
    }
}
