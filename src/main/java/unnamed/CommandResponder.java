package unnamed;

import com.ixrinex.running.callback.CallbackDeviceCmd;

/** The spine's name for CallbackDeviceCmd (the same single instance). */
public final class CommandResponder {
    private CommandResponder() {
    }

    public static CallbackDeviceCmd getInstance() {
        return CallbackDeviceCmd.getInstance();
    }
}
