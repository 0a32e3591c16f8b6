package com.jieli.bluetooth_connect.bean.ble;

/** Stand-in for the JieLi Bluetooth SDK's BleScanMessage (not served): what a scan saw of a device; empty here. */
public class BleScanMessage {
}
