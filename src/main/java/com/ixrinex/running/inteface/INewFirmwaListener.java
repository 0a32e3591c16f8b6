package com.ixrinex.running.inteface;

/**
 * A newer firmware (type 0) or UI (type 1) version was found (CallbackNewFirmwa).
 */
public interface INewFirmwaListener {
    void onNewFirmwa(int type, String version);
}
