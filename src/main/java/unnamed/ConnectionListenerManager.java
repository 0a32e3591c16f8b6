package unnamed;

import com.ixrinex.running.callback.CallbackBleConnect;

/** The spine's name for CallbackBleConnect (the same single instance). */
public final class ConnectionListenerManager {
    private ConnectionListenerManager() {
    }

    public static CallbackBleConnect getInstance() {
        return CallbackBleConnect.getInstance();
    }
}
