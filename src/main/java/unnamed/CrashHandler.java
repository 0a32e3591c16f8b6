package unnamed;

import com.elvishew.xlog.XLog;

/**
 * Logs an uncaught exception to the app's log, then hands it to the handler that was the default
 * when this one was made (which ends the process as usual).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        XLog.e("Uncaught exception in thread " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
