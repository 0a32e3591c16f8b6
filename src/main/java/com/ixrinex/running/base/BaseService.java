/*
 * Base service that holds the notification manager, subscribes itself to the default EventBus for
 * its lifetime, and builds the ongoing notification used to run in the foreground. onCreate must
 * run before getNotification or pushNotification, because both use fields set there.
 * openForegroundService and pushNotification post under the same id, so a pushed notification
 * replaces the foreground one.
 */
package com.ixrinex.running.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.ixrinex.running.R;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseService extends Service {

    private static final String TAG = "Service";
    /**
     * Reuses the app_name resource id as a notification id; openForegroundService passes the same
     * number to startForeground.
     */
    protected static final int NOTIFICATION_ID = R.string.app_name;
    protected NotificationManager notificationManager;
    /**
     * Context taken from UIUtils in onCreate and used as the builder context for notifications.
     */
    private Context sContext = null;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = UIUtils.getContext();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // EventBus throws if the subscriber class and its superclasses have no @Subscribe methods,
        // so subclasses need at least one.
        registerEventBus(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    public boolean isEventBusRegisted(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegisted(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegisted(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    /**
     * On O and above, tickerString is both the channel name and the title. Below O, the title is
     * the app name and tickerString is unused. The content intent always opens MainActivity.
     */
    public Notification getNotification(String tickerString,String content) {
        final int SDK_INT = Build.VERSION.SDK_INT;
        Notification notification = null;
        if (SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, tickerString, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);


            Notification.Builder notificationBuilder = new Notification.Builder(sContext, channelId);
            PendingIntent contentIntent = PendingIntent.getActivity(BaseService.this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(tickerString)
                    .setSmallIcon(R.mipmap.app_notify_icon)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis());
            notification = notificationBuilder.build();
        } else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(sContext, getPackageName());
            // Flags 0 is allowed here because this branch only runs below O, where no mutability
            // flag is required.
            PendingIntent contentIntent = PendingIntent.getActivity(BaseService.this, 0, new Intent(this, MainActivity.class), 0);
            notificationBuilder.setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(UIUtils.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.app_notify_icon)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis());
            notification = notificationBuilder.build();
        }
        return notification;

    }

    public void openForegroundService(String tickerString,String content) {
        // Each call builds a fresh notification, so calling again updates the foreground
        // notification under the same id.
        startForeground(R.string.app_name, getNotification(tickerString,content));
    }

    public void closeForegroundService() {
        //使service脱离前台
        stopForeground(true);
    }

    public void pushNotification(Notification notification) {
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

}
