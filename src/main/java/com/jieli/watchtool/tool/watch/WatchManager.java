package com.jieli.watchtool.tool.watch;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;

/**
 * 手表管理: the watch operations (file tasks run over it) on the JieLi Bluetooth connection.
 */
public class WatchManager extends WatchOpImpl {
    private static volatile WatchManager instance;
    private final BluetoothHelper mBluetoothHelper;

    private WatchManager() {
        mBluetoothHelper = BluetoothHelper.getInstance();
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    instance = new WatchManager();
                }
            }
        }
        return instance;
    }

    public BluetoothHelper getBluetoothHelper() {
        return mBluetoothHelper;
    }

    /**
     * Releases this manager; the next getInstance builds a new one.
     */
    public void release() {
        synchronized (WatchManager.class) {
            instance = null;
        }
    }
}
