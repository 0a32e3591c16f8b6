package unnamed;

import com.ixrinex.running.utils.TimerTools;

/**
 * TimerTools under the names the newer classes use. The callback runs on the timer's thread.
 */
public class CountdownTimer extends TimerTools {

    public interface Callback extends OnTimerTask {
    }

    public void start(long delay, Callback callback) {
        startTimerTask(delay, callback);
    }

    public void schedule(long delay, Callback callback) {
        startTimerTask(delay, callback);
    }

    public void cancel() {
        stopTimerTask();
    }
}
