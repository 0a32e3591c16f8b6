/*
 * Adapts BTConnectListener to a set of empty hook methods: each listener callback fans out to one
 * or more hooks, so a subclass overrides only the names it uses and the rest do nothing. Raw
 * command data and data-block changes are dropped here.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTConnectListener;

/**
 * The spine's BTConnectListener: each link event reaches the names its screens override (they use several).
 */
public abstract class BluetoothStateCallback implements BTConnectListener {

    @Override
    public void onConnectState(int state) {
        // The same state reaches three hooks in this order, so a subclass that overrides more than
        // one sees each state change several times.
        onStateChanged(state);
        onStateChanged(new BleState(state));
        onConnectionStateChanged(state);
    }

    @Override
    public void onScanDevice(BluetoothLeDevice device) {
        // A new wrapper is built for every scan callback, copying device, signal strength and HID
        // support.
        onDeviceScanned(new BleScanResult(device));
    }

    @Override
    public void onCommand_d2a(byte[] data) {
        onDataReceived(data);
        // onDataReceived gets the raw bytes before onReply gets them wrapped in a Reply.
        onReply(new Reply(data));
    }

    @Override
    public void onCommand_d2a_raw(byte[] data) {
    }

    @Override
    public void onConnectDevice(BluetoothDevice device) {
        // The connected device goes to all three device hooks, one after another.
        onDeviceChanged(device);
        onDeviceConnected(device);
        onDeviceFound(device);
    }

    @Override
    public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) {
    }

    public void onStateChanged(int state) {
    }

    public void onStateChanged(BleState state) {
    }

    public void onConnectionStateChanged(int state) {
    }

    public void onDeviceScanned(BleScanResult result) {
    }

    public void onDataReceived(byte[] data) {
    }

    public void onReply(Reply reply) {
    }

    public void onDeviceChanged(BluetoothDevice device) {
    }

    public void onDeviceConnected(BluetoothDevice device) {
    }

    public void onDeviceFound(BluetoothDevice device) {
    }

    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    }

    public void onGattEvent(BluetoothGatt gatt, int status, int newState) {
    }

    public void onGattStateChanged(BluetoothGatt gatt, int status, int newState) {
    }
}
