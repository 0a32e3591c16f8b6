/*
 * Gives BTBluetoothManager's shared instance and listener registration extra names: both accessors
 * return the cast parent singleton, and each add/register or remove/unregister pair calls the same
 * parent method.
 */
package unnamed;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;

/** The spine's name for the watch link: the same single instance as BTBluetoothManager. */
public class BtConnection extends BTBluetoothManager {

    /**
     * Works only if the parent's singleton was created as a BtConnection; otherwise the cast
     * throws ClassCastException.
     */
    public static BtConnection getInstance() {
        return (BtConnection) BTBluetoothManager.getInstance();
    }

    public static BtConnection getConnector() {
        return getInstance();
    }

    public void addCallback(BTConnectListener callback) {
        registerListener(callback);
    }

    public void removeCallback(BTConnectListener callback) {
        unregisterListener(callback);
    }

    public void register(BTConnectListener callback) {
        registerListener(callback);
    }

    public void unregister(BTConnectListener callback) {
        unregisterListener(callback);
    }
}
