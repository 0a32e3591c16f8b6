/*
 * Static aliases over the inherited ALog calls: log and debug both forward to d, info to i and
 * verbose to v, passing tag and message unchanged.
 */
package unnamed;

import com.ixrinex.running.utils.ALog;

/**
 * ALog under the names the newer classes use.
 */
public class Logger extends ALog {

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }
}
