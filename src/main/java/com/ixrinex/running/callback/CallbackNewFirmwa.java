/*
 * Forwards a new firmware version and path to at most one INewFirmwaListener held by a shared
 * instance. Registering another listener replaces the previous one, and callbackNewFirmwa does
 * nothing when none is set.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.INewFirmwaListener;

public class CallbackNewFirmwa {

    private static CallbackNewFirmwa instance;

    private INewFirmwaListener iNewFirmwaListener;

    protected CallbackNewFirmwa() {

    }

    public static CallbackNewFirmwa getInstance() {
        if (instance == null)
            synchronized (CallbackNewFirmwa.class) {
                if (instance == null)
                    instance = new unnamed.OtaVersionChecker();
            }
        return instance;
    }

    public void registerListener(INewFirmwaListener l) {
        if (l != null) {
            iNewFirmwaListener = l;
        }
    }

    public void unregisterListener() {
        iNewFirmwaListener = null;
    }

    public void callbackNewFirmwa(int version, String path) {
        if (iNewFirmwaListener != null) {
            iNewFirmwaListener.onNewFirmwa(version, path);
        }
    }

}
