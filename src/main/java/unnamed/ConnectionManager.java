package unnamed;

import com.ixrinex.running.callback.CallbackBleConnect;

/** The spine's name for CallbackBleConnect (the same single instance). */
public final class ConnectionManager {
    private ConnectionManager() {
    }

    public static CallbackBleConnect getInstance() {
        return CallbackBleConnect.getInstance();
    }
}
