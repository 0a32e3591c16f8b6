package com.ixrinex.running.inteface;

/**
 * Phone notifications, SMS and calls to forward to the watch (CallbackNotification).
 */
public interface NotificationListener {
    void notificationReceive(String appName, String title, String content);

    void smsReceive(String number, String content);

    void callReceive(String number, String name);

    void callState(int state, String number);
}
