/*
 * Tells every registered ISystemTimeListener that the system time changed, through one shared
 * instance built lazily under double-checked locking as unnamed.EventCenter. The event carries no
 * data.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.ISystemTimeListener;

import java.util.ArrayList;

public class CallbackTimeChange {

    private ArrayList<ISystemTimeListener> arrConnectListener = null;
    private static CallbackTimeChange instance = null;
    protected CallbackTimeChange(){
        arrConnectListener = new ArrayList<ISystemTimeListener>();
    }
    public static CallbackTimeChange getInstance(){
        if(instance == null ){
            synchronized (CallbackTimeChange.class){
                if(instance == null)
                    instance = new unnamed.EventCenter();
            }
        }
        return instance;
    }

    /**
     * Null and duplicate listeners are kept out, so each listener is told once per change, in
     * registration order.
     */
    public void registerListener(ISystemTimeListener iBleConnectListener){
        if(iBleConnectListener !=null && !arrConnectListener.contains(iBleConnectListener))
            arrConnectListener.add(iBleConnectListener);
    }

    public void unregisterListener(ISystemTimeListener iBleConnectListener){
        if(arrConnectListener != null)
            arrConnectListener.remove(iBleConnectListener);
    }


    /**
     * An empty list makes this a no-op. A listener that unregisters itself inside onChange makes
     * the for-each loop throw ConcurrentModificationException.
     */
    public void callbackTimeChange(){
        if(arrConnectListener != null && !arrConnectListener.isEmpty()){
            for(ISystemTimeListener item : arrConnectListener){
                item.onChange();
            }
        }
    }

}
