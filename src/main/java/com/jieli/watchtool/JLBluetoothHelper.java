/*
 * Wraps the app's Bluetooth watch tooling in one process-wide object. init stores the Application,
 * sets up the activity, toast and log utilities, and caches the WatchManager singleton and its
 * BluetoothHelper; every later scan, connect, disconnect and history call goes through those
 * cached fields, so init must run first. destroy releases both and then re-caches references from
 * WatchManager.getInstance(), and a successful history-record removal triggers that same teardown.
 */
package com.jieli.watchtool;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;
import android.util.Log;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;
import com.jieli.component.ActivityManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;
import com.jieli.watchtool.tool.watch.WatchManager;
import com.jieli.watchtool.ui.upgrade.fileobserver.OtaFileObserverHelper;
import com.jieli.watchtool.util.AppUtil;
import com.jieli.watchtool.util.WLog;

/**
 * 蓝牙助手
 */
public class JLBluetoothHelper {
    private final String TAG = JLBluetoothHelper.class.getSimpleName();
    private Application application;
    private static JLBluetoothHelper instance = null;
    private WatchManager mWatchManager;
    private BluetoothHelper mBluetoothHelper;


    private JLBluetoothHelper() {
    }

    public static JLBluetoothHelper getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (JLBluetoothHelper.class) {
                if (instance == null) {
                    instance = new JLBluetoothHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化数据
     *
     * @param application application
     */
    public void init(Application application) {
        this.application = application;
        ActivityManager.init(application);
        ToastUtil.init(application);
        WLog.configureLog(application, false, false);
        mWatchManager = WatchManager.getInstance();
        // The helper is taken from the manager, so both fields describe the same connection state.
        mBluetoothHelper = mWatchManager.getBluetoothHelper();
    }

    public String getLogFileDir() {
        // Builds the path of a "logcat" directory from the Application stored by init.
        return AppUtil.createFilePath(application, "logcat");
    }

    /**
     * 获取Application
     */
    public Application getWatchApplication() {
        return application;
    }


    public void destroy() {
        mWatchManager.release();
        mBluetoothHelper.destroy();
        // Re-reads both fields after release, so later calls such as startScan still find a helper
        // to use.
        mWatchManager = WatchManager.getInstance();
        mBluetoothHelper = mWatchManager.getBluetoothHelper();
        OtaFileObserverHelper.getInstance().destroy();
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        // A running scan is stopped and the thread blocks for 100 ms, so a call during a scan
        // restarts it with a full timeout.
        if (isScanning()) {
            stopScan();
            SystemClock.sleep(100);
        }
        // 30 * 1000L is 30,000 ms, the timeout passed to the BLE scan.
        mBluetoothHelper.getBluetoothOp().startBLEScan(30 * 1000L);
    }


    /**
     * 是否正在扫描
     *
     * @return 是否扫描中
     */
    public boolean isScanning() {
        return mBluetoothHelper.getBluetoothOp().isScanning();
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        mBluetoothHelper.getBluetoothOp().stopBLEScan();
    }

    /**
     * 连接设备
     *
     * @param device 设备
     */
    public void connectDevice(final BluetoothDevice device) {
        Log.d(TAG, "connectDevice: 连接示例蓝牙 Address = " + device.getAddress() + ",name = " + device.getName());
        // A freshly constructed BleScanMessage with default fields goes along with the device.
        BleScanMessage bleScanMessage = new BleScanMessage();
        mBluetoothHelper.connectDevice(device, bleScanMessage);
    }

    /**
     * 断开设备
     *
     * @param device 设备
     */
    public void disconnectDevice(BluetoothDevice device) {
        mBluetoothHelper.disconnectDevice(device);
    }

    /**
     * 获取设备
     */
    public BluetoothDevice getConnectDevice() {
        return mBluetoothHelper.getConnectedBtDevice();
    }

    /**
     * 清除缓存
     */
    public void removeHistoryRecord(String address) {
        // An address that AppUtil cannot resolve returns early, with no callback and no log.
        BluetoothDevice device = AppUtil.getRemoteDevice(address);
        if (device == null) {
            return;
        }
        mBluetoothHelper.removeHistoryRecord(address, new OnHistoryRecordCallback() {
            @Override
            public void onSuccess(HistoryRecord historyRecord) {
                WLog.e(TAG, "-removeHistoryRecord-  = 缓存清除成功");
                // After a successful removal, destroy tears down and re-fetches the whole manager.
                destroy();
            }

            @Override
            public void onFailed(int code, String message) {
                WLog.e(TAG, "-removeHistoryRecord-  = 缓存清除失败");
            }
        });
    }
}
