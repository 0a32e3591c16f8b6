package com.ixrinex.running.inteface;

/** Watch link state as CallbackBleConnect reports it. */
public interface IBleConnectListener {
    void deviceConnecthing(boolean isReconnect);

    void connectSuccess();

    void connectFail();
}
