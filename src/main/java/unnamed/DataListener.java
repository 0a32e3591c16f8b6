/*
 * Adapts IDeviceCommandListener to two renamed methods: data from the device goes to
 * onDataReceived and a command acknowledgement to onCommandSent, with the type byte passed on
 * unchanged.
 */
package unnamed;

import com.ixrinex.running.inteface.IDeviceCommandListener;

/** The Device tab's IDeviceCommandListener (registered through DataListenerManager). */
public interface DataListener extends IDeviceCommandListener {
    void onCommandSent(byte type);

    void onDataReceived(byte type, Object data);

    @Override
    default void onReceive(byte type, Object data) {
        onDataReceived(type, data);
    }

    @Override
    default void onResponse(byte type) {
        onCommandSent(type);
    }
}
