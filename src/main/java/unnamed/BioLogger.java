package unnamed;

import com.elvishew.xlog.XLog;

/**
 * Writes to xlog (console and the log file App sets up).
 */
public class BioLogger {

    public static void log(String msg) {
        XLog.d(msg);
    }
}
