/*
 * Fans the two IDeviceCommandListener callbacks out to empty default hooks, so an implementer
 * overrides whichever names it uses and the others do nothing.
 */
package unnamed;

import com.ixrinex.running.inteface.IDeviceCommandListener;

/** The spine's IDeviceCommandListener (registered through CommandResponder); screens override one name of each. */
public interface OtaCommandCallback extends IDeviceCommandListener {
    default void onDataResponse(byte type, Object data) {
    }

    default void onCommandData(byte type, Object data) {
    }

    default void onCommandResult(byte type, Object data) {
    }

    default void onCommandResponse(byte type) {
    }

    default void onCommandAck(byte type) {
    }

    @Override
    default void onReceive(byte type, Object data) {
        // All three data hooks run for every received command, in this order, so a class
        // overriding more than one gets the same type and data in each.
        onDataResponse(type, data);
        onCommandData(type, data);
        onCommandResult(type, data);
    }

    @Override
    default void onResponse(byte type) {
        onCommandResponse(type);
        onCommandAck(type);
    }
}
