/*
 * Distributes phone events to every registered NotificationListener through one lazily created
 * shared instance. Four dispatch methods cover app notifications, SMS, incoming calls and
 * call-state changes. Each passes its arguments unchanged to the matching listener method, looping
 * over the list in registration order on the caller's thread.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.NotificationListener;

import java.util.ArrayList;

/**
 * Using to receive notification from device
 */
public class CallbackNotification {

    private ArrayList<NotificationListener> arrNotificationObserver = null;
    private static CallbackNotification callbackNotification = null;
    private CallbackNotification() {
        arrNotificationObserver = new ArrayList<NotificationListener>();
    }
    public static CallbackNotification getInstance(){
        if(callbackNotification == null){
            synchronized (CallbackNotification.class){
                if(callbackNotification == null)
                    callbackNotification = new CallbackNotification();
            }
        }
        return callbackNotification;
    }
    public void registerListener(NotificationListener obs){
        // Null and duplicate listeners are rejected, so each listener gets one call per event.
        if(obs != null && !arrNotificationObserver.contains(obs))
            arrNotificationObserver.add(obs);
    }

    public void unregisterListener(NotificationListener obs) {
        if(arrNotificationObserver != null )
            arrNotificationObserver.remove(obs);
    }

    /**
     * Listeners are called synchronously. A listener that registers or unregisters during this
     * loop makes the ArrayList iterator throw ConcurrentModificationException, and an exception
     * thrown by one listener stops delivery to those after it.
     */
    public void callbackNotification(String appName,String title,String content) {
        if (arrNotificationObserver != null && !arrNotificationObserver.isEmpty()) {
            for (NotificationListener item : arrNotificationObserver) {
                item.notificationReceive(appName, title, content);
            }
        }
    }

    public void callbackSMS(String numbers,String content){
        if (arrNotificationObserver != null && !arrNotificationObserver.isEmpty()) {
            for (NotificationListener item : arrNotificationObserver) {
                item.smsReceive(numbers, content);
            }
        }
    }

    public void callbackCall(String numbers,String name){
        if (arrNotificationObserver != null && !arrNotificationObserver.isEmpty()) {
            for (NotificationListener item : arrNotificationObserver) {
                item.callReceive(numbers,name);
            }
        }
    }

    /**
     * state is forwarded as an int with no check or mapping; its meaning is set by whoever calls
     * this.
     */
    public void callstateCall(int state,String number) {
        if (arrNotificationObserver != null && !arrNotificationObserver.isEmpty()) {
            for (NotificationListener item : arrNotificationObserver) {
                item.callState(state,number);
            }
        }

    }

}
