/*
 * Wraps one result from a Bluetooth LE scan: the platform device, the signal strength seen, and a
 * HID flag. All three are final and set once in the constructor.
 */
package com.ixrinex.library.bean;

import android.bluetooth.BluetoothDevice;

/** A device seen by a scan: the device, its signal strength and whether it advertises HID. */
public class BluetoothLeDevice {

    private final BluetoothDevice device;
    private final int rssi;
    private final boolean supportHID;

    /**
     * Nothing checks for a null device here, but getAddress and toString would throw on one.
     */
    public BluetoothLeDevice(BluetoothDevice device, int rssi, boolean supportHID) {
        this.device = device;
        this.rssi = rssi;
        this.supportHID = supportHID;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    /**
     * Returns the RSSI as it was passed in when this object was built. A later scan needs a new
     * object.
     */
    public int getRssi() {
        return rssi;
    }

    public boolean isSupportHID() {
        return supportHID;
    }

    @Override
    public String toString() {
        // This calls getAddress, so logging an instance with a null device throws too.
        return "BluetoothLeDevice{address=" + getAddress() + ", rssi=" + rssi + ", supportHID=" + supportHID + "}";
    }
}
