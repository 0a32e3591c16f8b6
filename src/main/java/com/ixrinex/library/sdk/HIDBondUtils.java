/*
 * Static helpers that look up a watch by MAC on the default adapter and read, start or remove its
 * bond. Removal and the transport-specific bond go through reflection, and their failures are
 * logged rather than thrown.
 */
package com.ixrinex.library.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.lang.reflect.Method;

/** Bonding of watches that also act as HID devices. */
@SuppressLint("MissingPermission")
public class HIDBondUtils {

    private static final String TAG = "HIDBondUtils";

    /** 2 when the watch is bonded (paired), 1 while bonding, 0 otherwise. */
    public static int pairConnectedState(String mac) {
        // An unusable MAC or a missing adapter reads as 0, the same as not bonded.
        BluetoothDevice device = remote(mac);
        if (device == null) {
            return 0;
        }
        switch (device.getBondState()) {
            case BluetoothDevice.BOND_BONDED:
                return 2;
            case BluetoothDevice.BOND_BONDING:
                return 1;
            default:
                return 0;
        }
    }

    /** Starts bonding over the given transport (BluetoothDevice.createBond(int) is hidden, hence the reflection). */
    public static boolean createBond(Class<?> deviceClass, BluetoothDevice device, int transport) {
        try {
            // Looked up on deviceClass but invoked on device, so device must be an instance of
            // deviceClass.
            Method method = deviceClass.getMethod("createBond", int.class);
            return (Boolean) method.invoke(device, transport);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "createBond(transport) unavailable: " + e);
            return device.createBond();
        }
    }

    public static void removePairDevice(String mac) {
        BluetoothDevice device = remote(mac);
        // Skips devices that are not bonded; a failed removal is only logged, so callers can't
        // tell it apart from success.
        if (device == null || device.getBondState() == BluetoothDevice.BOND_NONE) {
            return;
        }
        try {
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "removeBond failed: " + e);
        }
    }

    private static BluetoothDevice remote(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}
