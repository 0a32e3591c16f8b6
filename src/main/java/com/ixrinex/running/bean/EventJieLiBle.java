/*
 * Immutable event describing a Bluetooth action together with an integer configuration value and a
 * device address. The two constants give the action strings for connect and disconnect.
 */
package com.ixrinex.running.bean;

public class EventJieLiBle {

    public static final String ACTION_BLE_CONNECT = "ble_connect";
    public static final String ACTION_BLE_DISCONNECT = "ble_disconnect";


    private final String action;
    private final int functionConfig1;
    private final String address;

    public EventJieLiBle(String action, int functionConfig1, String address) {
        this.action = action;
        this.functionConfig1 = functionConfig1;
        this.address = address;
    }

    public String getAction() {
        return action;
    }

    public int getFunctionConfig1() {
        return functionConfig1;
    }

    public String getAddress() {
        return address;
    }
}
