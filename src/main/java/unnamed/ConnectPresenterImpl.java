package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import com.ixrinex.running.bean.ScanLeDevice;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.ArrayList;

/**
 * Connect screen: each scan result becomes one row per address (a repeated result refreshes its signal). The
 * fragment connects the tapped row through BtConnection; MainService sees the link come up and runs the bind.
 * When the link reports the picked watch, its HID support is stored for the bind and later reconnects.
 */
public class ConnectPresenterImpl implements ConnectPresenter {

    private final ConnectView mView;
    private final ArrayList<ScanLeDevice> devices = new ArrayList<>();

    public ConnectPresenterImpl(ConnectView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        devices.clear();
        mView.showDevices(devices);
    }

    @Override
    public void resume() {
        mView.showDevices(devices);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void addScanResult(BleScanResult result) {
        String address = result.getAddress();
        for (ScanLeDevice device : devices) {
            if (device.getDeviceAddress().equals(address)) {
                device.setRssi(result.getRssi());
                mView.showDevices(devices);
                return;
            }
        }
        devices.add(new ScanLeDevice(result.getDevice().getName(), address, result.getRssi(), result.isSupportHID()));
        mView.showDevices(devices);
    }

    @Override
    public void connectDevice(BluetoothDevice device, ScanLeDevice item) {
        PreferencesHelper.getInstance().setSupportHID(item.isSupportHID());
    }

    /** The link dropped: the rows found so far stay to be tapped again. */
    @Override
    public void onConnectStateChanged() {
        mView.showDevices(devices);
    }
}
