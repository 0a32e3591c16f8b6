package unnamed;

import android.bluetooth.BluetoothDevice;

import com.ixrinex.library.sdk.BTBluetoothManager;

/**
 * The phone's bond with the linked watch (the pairing its notification service needs).
 */
public class AncsState {

    /** BluetoothDevice.BOND_NONE, BOND_BONDING or BOND_BONDED for the linked watch; BOND_NONE without one. */
    public static int getBondState() {
        BluetoothDevice device = BTBluetoothManager.getInstance().getDevice();
        return device == null ? BluetoothDevice.BOND_NONE : device.getBondState();
    }
}
