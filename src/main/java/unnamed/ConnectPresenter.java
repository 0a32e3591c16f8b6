package unnamed;

import android.bluetooth.BluetoothDevice;

import com.ixrinex.running.bean.ScanLeDevice;

/** Connect screen: scan results into the list; the picked watch handed to the link, where MainService binds it. */
public interface ConnectPresenter {
    void start();

    void resume();

    void addScanResult(BleScanResult result);

    void connectDevice(BluetoothDevice device, ScanLeDevice item);

    void onConnectStateChanged();
}
