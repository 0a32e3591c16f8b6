package unnamed;

import com.ixrinex.library.bean.BluetoothLeDevice;

/** A scan result as the connect screen receives it. */
public class BleScanResult extends BluetoothLeDevice {

    public BleScanResult(BluetoothLeDevice device) {
        super(device.getDevice(), device.getRssi(), device.isSupportHID());
    }
}
