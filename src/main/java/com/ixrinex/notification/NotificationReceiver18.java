package com.ixrinex.notification;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixrinex.running.callback.CallbackNotification;

/**
 * Listens to the notifications other apps post and hands each one (package, title, text) to
 * CallbackNotification, which passes it on to the watch.
 */
public class NotificationReceiver18 extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        if (packageName.equals(getPackageName())) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (text == null) {
            return;
        }
        CallbackNotification.getInstance().callbackNotification(packageName,
                title == null ? "" : title.toString(), text.toString());
    }
}
