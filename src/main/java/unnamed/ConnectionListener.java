/*
 * Turns the three IBleConnectListener callbacks into finer hooks that are empty by default, so an
 * implementer overrides only the ones it needs.
 */
package unnamed;

import com.ixrinex.running.inteface.IBleConnectListener;

/** The spine's IBleConnectListener (registered through ConnectionManager / ConnectionListenerManager). */
public interface ConnectionListener extends IBleConnectListener {
    default void onConnecting(boolean isReconnect) {
    }

    default void onConnected() {
    }

    default void onDisconnected() {
    }

    default void onStateChanged(boolean connected) {
    }

    @Override
    default void deviceConnecthing(boolean isReconnect) {
        onConnecting(isReconnect);
    }

    /**
     * A success fires onConnected and then onStateChanged(true); a failure likewise fires
     * onDisconnected and then onStateChanged(false).
     */
    @Override
    default void connectSuccess() {
        onConnected();
        onStateChanged(true);
    }

    @Override
    default void connectFail() {
        onDisconnected();
        onStateChanged(false);
    }
}
