package com.jieli.bluetooth_connect.interfaces.callback;

import com.jieli.bluetooth_connect.bean.history.HistoryRecord;

/** Stand-in for the JieLi Bluetooth SDK's OnHistoryRecordCallback (not served). */
public interface OnHistoryRecordCallback {
    void onSuccess(HistoryRecord record);

    void onFailed(int code, String message);
}
