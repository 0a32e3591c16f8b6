/*
 * Holds one scan result for the connect list; name, address and HID support are fixed when the
 * bean is built.
 */
package com.ixrinex.running.bean;

/** One row of the connect screen: a watch seen by the scan. */
public class ScanLeDevice {

    private String deviceName;
    private String deviceAddress;
    private int rssi;
    private boolean supportHID;

    public ScanLeDevice(String deviceName, String deviceAddress, int rssi, boolean supportHID) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.rssi = rssi;
        this.supportHID = supportHID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * rssi is the only field with a setter, so a later scan result can refresh a row's signal
     * without building a new bean.
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isSupportHID() {
        return supportHID;
    }
}
