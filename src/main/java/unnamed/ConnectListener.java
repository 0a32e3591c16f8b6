/*
 * Lets the connect screen implement three names of its own: each IBleConnectListener callback has
 * a default body forwarding to its counterpart.
 */
package unnamed;

import com.ixrinex.running.inteface.IBleConnectListener;

/** The connect screen's IBleConnectListener (registered through ConnectStateManager). */
public interface ConnectListener extends IBleConnectListener {
    void onConnecting(boolean isConnecting);

    void onConnectSuccess();

    void onConnectFailed();

    @Override
    default void deviceConnecthing(boolean isReconnect) {
        // The parent's reconnect flag is passed on as isConnecting without change.
        onConnecting(isReconnect);
    }

    @Override
    default void connectSuccess() {
        onConnectSuccess();
    }

    @Override
    default void connectFail() {
        onConnectFailed();
    }
}
