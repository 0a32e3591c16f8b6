/*
 * Broadcasts connection state changes to every registered IBleConnectListener through one
 * process-wide instance. Callers register listeners, then the connection code calls
 * callbackConnecting, callbackConnectSuccess or callbackDisconnect. Each of these walks the shared
 * list in registration order and invokes the matching listener method on the calling thread.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.IBleConnectListener;

import java.util.ArrayList;

/**
 * using to notification connectionStatus
 */

public class CallbackBleConnect {

    /**
     * Holds listeners in insertion order; registerConnectListener keeps duplicates out, so each
     * listener is told once per event.
     */
    private ArrayList<IBleConnectListener> arrConnectListener = null;
    private static CallbackBleConnect callbackBleConnect = null;
    private CallbackBleConnect(){
        arrConnectListener = new ArrayList<IBleConnectListener>();
    }
    /**
     * Double-checked lazy creation: the unlocked test skips the lock once the instance exists, and
     * the second test inside the lock stops two racing threads from both constructing one.
     */
    public static CallbackBleConnect getInstance(){
        if(callbackBleConnect == null ){
            synchronized (CallbackBleConnect.class){
                if(callbackBleConnect == null)
                    callbackBleConnect = new CallbackBleConnect();
            }
        }
        return callbackBleConnect;
    }

    public void registerConnectListener(IBleConnectListener iBleConnectListener){
        // Null is ignored, and a listener already present (by equals) is not added again, so
        // registering twice then unregistering once removes it fully.
        if(iBleConnectListener !=null && !arrConnectListener.contains(iBleConnectListener))
            arrConnectListener.add(iBleConnectListener);
    }

    public void unregisterConnectListener(IBleConnectListener iBleConnectListener){
        if(arrConnectListener != null)
            arrConnectListener.remove(iBleConnectListener);
    }


    public void addListener(IBleConnectListener listener){
        registerConnectListener(listener);
    }

    public void removeListener(IBleConnectListener listener){
        unregisterConnectListener(listener);
    }

    /**
     * isReconnect is passed unchanged to deviceConnecthing. A listener must not register or
     * unregister from inside any of these callbacks, because changing the ArrayList during the
     * for-each loop makes its iterator throw ConcurrentModificationException.
     */
    public void callbackConnecting(boolean isReconnect){
        if(arrConnectListener != null && !arrConnectListener.isEmpty()){
            for(IBleConnectListener item : arrConnectListener){
                item.deviceConnecthing(isReconnect);
            }
        }
    }

    public void callbackConnectSuccess(){
        if(arrConnectListener != null && !arrConnectListener.isEmpty()){
            for(IBleConnectListener item : arrConnectListener){
                item.connectSuccess();
            }
        }
    }
    public void callbackDisconnect(){
        if(arrConnectListener != null && !arrConnectListener.isEmpty()){
            for(IBleConnectListener item : arrConnectListener){
                item.connectFail();
            }
        }
    }
}
