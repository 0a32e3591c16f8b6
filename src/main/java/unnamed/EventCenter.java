/*
 * Newer names for time-change listener registration and notification, each forwarding to a
 * CallbackTimeChange method; addListener and register are interchangeable, as are removeListener
 * and unregister.
 */
package unnamed;

import com.ixrinex.running.callback.CallbackTimeChange;
import com.ixrinex.running.inteface.ISystemTimeListener;

/**
 * CallbackTimeChange under the newer name: the one instance both names reach.
 */
public class EventCenter extends CallbackTimeChange {

    public static EventCenter getInstance() {
        // The cast succeeds only if the shared instance was created as an EventCenter; any other
        // CallbackTimeChange makes it throw ClassCastException.
        return (EventCenter) CallbackTimeChange.getInstance();
    }

    public void addListener(ISystemTimeListener listener) {
        registerListener(listener);
    }

    public void register(ISystemTimeListener listener) {
        registerListener(listener);
    }

    public void removeListener(ISystemTimeListener listener) {
        unregisterListener(listener);
    }

    public void unregister(ISystemTimeListener listener) {
        unregisterListener(listener);
    }

    public void onTimeChanged() {
        callbackTimeChange();
    }
}
