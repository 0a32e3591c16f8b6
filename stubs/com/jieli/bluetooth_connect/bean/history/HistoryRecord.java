package com.jieli.bluetooth_connect.bean.history;

/** Stand-in for the JieLi Bluetooth SDK's HistoryRecord (not served): a device connected before. */
public class HistoryRecord {
    private final String address;

    public HistoryRecord(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
