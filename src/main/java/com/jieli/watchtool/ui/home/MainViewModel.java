/*
 * Bridges WatchManager's Bluetooth helper to LiveData for the test screen. A listener added in the
 * constructor posts every connection change and, on a connection, also posts system status 0.
 * Device queries and disconnects go straight to the helper. destroy() is the only call that
 * removes the listener, so it pairs with construction.
 */
package com.jieli.watchtool.ui.home;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jieli.watchtool.data.bean.DeviceConnectionData;
import com.jieli.watchtool.data.bean.WatchOpData;
import com.jieli.watchtool.tool.bluetooth.BluetoothEventListener;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;
import com.jieli.watchtool.tool.watch.WatchManager;

/**
 * The test screen's view of the watch: its connection, system status (0 ready once connected) and the
 * events of watch operations.
 */
public class MainViewModel extends ViewModel {
    /**
     * Package-private so the screen in this package can observe these fields directly.
     */
    final MutableLiveData<Integer> mWatchSysStatusMLD = new MutableLiveData<>();
    final MutableLiveData<WatchOpData> mWatchRestoreSysMLD = new MutableLiveData<>();
    final MutableLiveData<DeviceConnectionData> mConnectionDataMLD = new MutableLiveData<>();
    final MutableLiveData<BluetoothDevice> mWatchUpdateExceptionMLD = new MutableLiveData<>();
    final MutableLiveData<BluetoothDevice> mMandatoryUpgradeMLD = new MutableLiveData<>();
    private final WatchManager mWatchManager = WatchManager.getInstance();

    private final BluetoothEventListener mEventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // postValue is usable from any thread. Values posted quickly in a row may reach
            // observers as only the last one.
            mConnectionDataMLD.postValue(new DeviceConnectionData(device, status));
            if (status == BluetoothHelper.STATE_CONNECTED) {
                // Only a connection sets status 0; a disconnect posts no status.
                mWatchSysStatusMLD.postValue(0);
            }
        }
    };

    public MainViewModel() {
        mWatchManager.getBluetoothHelper().addBluetoothEventListener(mEventListener);
    }

    public WatchManager getWatchManager() {
        return mWatchManager;
    }

    public BluetoothDevice getConnectedDevice() {
        return mWatchManager.getBluetoothHelper().getConnectedBtDevice();
    }

    public boolean isConnected() {
        // Connected means the helper reports a connected device.
        return getConnectedDevice() != null;
    }

    public void disconnectDevice(BluetoothDevice device) {
        mWatchManager.getBluetoothHelper().disconnectDevice(device);
    }

    public void destroy() {
        mWatchManager.getBluetoothHelper().removeBluetoothEventListener(mEventListener);
    }
}
