/*
 * Keeps a main-thread tick going that asks DeviceReconnect for a 30-second search once a minute.
 * startTimer schedules the first tick one full period out, each tick reposts itself, and stopTimer
 * breaks the chain. DeviceReconnect itself skips the search while no watch is bound, the link is
 * not down, or an update runs.
 */
package com.ixrinex.running.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** While the link is down, starts a reconnect search every minute (stopped once the watch is connected). */
public class MainTimer {

    private static final long PERIOD = 60 * 1000L;

    private final Context context;
    private final DeviceReconnect deviceReconnect;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainTimer(Context context, DeviceReconnect deviceReconnect) {
        this.context = context;
        this.deviceReconnect = deviceReconnect;
    }

    public void startTimer() {
        // Removing first means a second startTimer call restarts the countdown instead of adding a
        // parallel chain of ticks.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PERIOD);
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A 30-second scan inside a 60-second period leaves about 30 seconds without scanning
            // before the next search.
            deviceReconnect.startReconnect1(30);
            handler.postDelayed(this, PERIOD);
        }
    };
}
