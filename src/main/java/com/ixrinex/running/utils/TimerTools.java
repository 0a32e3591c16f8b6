/*
 * Each start cancels the current java.util.Timer and builds a new one, whose own thread runs the
 * wrapped task once after the delay or repeatedly every period. The methods are synchronized, so
 * starts and stops from several threads cannot leave two timers running.
 */
package com.ixrinex.running.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One timer task at a time on a background thread. Starting a task stops the previous one.
 */
public class TimerTools {

    public interface OnTimerTask {
        void run();
    }

    private Timer timer;

    public synchronized void startTimerTask(long delay, OnTimerTask task) {
        // Cancelling before replacing keeps the previous task from firing again.
        stopTimerTask();
        timer = new Timer();
        timer.schedule(wrap(task), delay);
    }

    public synchronized void startTimerTask(long delay, long period, OnTimerTask task) {
        stopTimerTask();
        timer = new Timer();
        timer.schedule(wrap(task), delay, period);
    }

    public synchronized void stopTimerTask() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, which is why each start builds a new
            // one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * An exception thrown by the task ends the Timer's thread, so later periodic runs stop.
     */
    private static TimerTask wrap(OnTimerTask task) {
        return new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        };
    }
}
