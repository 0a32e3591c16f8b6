/*
 * Writes debug log lines through ALog, all under the tag "App".
 */
package unnamed;

import com.ixrinex.running.utils.ALog;

public class AppLogger {

    public static void log(String msg) {
        ALog.d("App", msg);
    }
}
