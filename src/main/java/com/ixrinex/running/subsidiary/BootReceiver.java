/*
 * Turns system time, timezone and locale change broadcasts into EventBus events. A time change and
 * a timezone change are handled the same way: each posts an EventMainService tagged "time_change"
 * on the default EventBus and then calls EventCenter's onTimeChanged. A locale change posts
 * "locale_changed" only. A null action and any other action are ignored.
 */
package com.ixrinex.running.subsidiary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrinex.running.bean.EventMainService;

import unnamed.EventCenter;
import org.greenrobot.eventbus.EventBus;

public class BootReceiver extends BroadcastReceiver {
    public static final String TAG = BootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent.getAction()) {
            return;
        }

        new StringBuilder().append("onReceive(), action=").append(intent.getAction());

        // The time and timezone branches are identical, so subscribers cannot tell which of the
        // two broadcasts fired.
        if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED)) {
            EventMainService eventMainService = new EventMainService("time_change");
            EventBus.getDefault().post(eventMainService);
            EventCenter.getInstance().onTimeChanged();
        } else if (intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)) {
            EventMainService eventMainService = new EventMainService("time_change");
            EventBus.getDefault().post(eventMainService);
            EventCenter.getInstance().onTimeChanged();
        } else if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            EventMainService eventMainService = new EventMainService("locale_changed");
            EventBus.getDefault().post(eventMainService);
        }
    }
}
