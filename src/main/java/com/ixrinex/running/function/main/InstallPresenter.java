/*
 * Backs a device settings screen. It reads the bound device's name, address, battery and feature
 * flags from stored preferences, reads the connection state from the running MainService, and
 * pushes all of it into the DeviceInstallView. Bluetooth connection and device-command callbacks
 * are turned into Handler messages, so view updates from them run on the main looper.
 * loadDeviceInfo registers those callbacks and destroy removes them. Unbinding either sends a
 * request to a connected device or, when offline, resets the stored device settings locally and
 * posts a disconnect event.
 */
package com.ixrinex.running.function.main;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrinex.library.sdk.BTCommandManager;
import unnamed.DeviceInstallPresenter;
import unnamed.DeviceInstallView;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;

import org.greenrobot.eventbus.EventBus;

public class InstallPresenter implements DeviceInstallPresenter {
    private static final String TAG = "InstallPresenter";
    private DeviceInstallView installView;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    private BTCommandManager btCommandManager;
    private MainService mainService;
    /**
     * Message codes for the handler below; success and failure are handled the same way, by
     * re-reading everything.
     */
    private final int WHAT_CONNECTING = 0;
    private final int WHAT_CONNECT_SUCCESS = 1;
    private final int WHAT_CONNECT_FAIL = 2;
    private final int WHAT_UPDATE_INFO = 3;

    /**
     * setPresenter runs before init, so the helper fields are still null until the constructor
     * returns.
     */
    public InstallPresenter(DeviceInstallView view) {
        mainService = App.getInstance().getMainService();
        this.installView = view;
        installView.setPresenter(this);
        init();
    }

    private void init() {
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
        btCommandManager = BTCommandManager.getInstance();
    }

    @Override
    public void loadDeviceInfo() {
        // Paired with the unregister calls in destroy; without them the singletons keep this
        // presenter and its view alive.
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    /*切换到此页面*/
    @Override
    public void refreshDevice() {
        // The battery shown here is the last stored value; the posted event is the only request
        // made, and a later device report (command 39) triggers another getDeviceBattery.
        getDeviceInfo();
        getDeviceBattery();
        EventMainService event = new EventMainService("device_battery");
        EventBus.getDefault().post(event);
    }

    private void getDeviceInfo() {
        //设置设备功能显示 还有提醒显示
        setDeviceDialFunction(preferencesHelper.getFunctionConfig());
        setTempStr();
        boolean isBind = preferencesHelper.isDeviceBind();
        String deviceName = preferencesHelper.getDeviceName();
        String deviceAddress = preferencesHelper.getDeviceAddress();
        String connectStr;
        if (isBind) {
            MainService mainService = App.getInstance().getMainService();
            // Any state other than connected or connecting, including having no service, is shown
            // as connect_fail.
            int connectionState = mainService == null ? BluetoothProfile.STATE_DISCONNECTED : mainService.getConnectionState();
            if (isConnected()) {
                connectStr = getString(R.string.connected);
            } else {
                if (connectionState == BluetoothProfile.STATE_CONNECTING)
                    connectStr = getString(R.string.connecting);
                else
                    connectStr = getString(R.string.connect_fail);
            }
        } else {
            connectStr = getString(R.string.connect_none);
        }

        Log.e(TAG, "getDeviceInfo: deviceName = " + deviceName);

        installView.setDeviceName(deviceName);
        installView.setDeviceState(connectStr);
        installView.setAddress(deviceAddress);
        installView.setUnbindButtonText(isBind);

    }

    private void getDeviceBattery() {
        // When disconnected, only the connection state is updated and the battery view keeps
        // whatever it last showed.
        installView.updateConnectionState(isConnected());
        if (isConnected()) {
            int battery = preferencesHelper.getDeviceBattery();

            int bmpId = R.mipmap.install_battery0;
            // Thresholds are strict, so 75 gives the 80 icon, exactly 50 gives the 20 icon, and 10
            // or less keeps the empty icon; the label is the raw value, such as "75%".
            if (battery > 90)
                bmpId = R.mipmap.install_battery100;
            else if (battery > 70)
                bmpId = R.mipmap.install_battery80;
            else if (battery > 50)
                bmpId = R.mipmap.install_battery40;
            else if (battery > 30)
                bmpId = R.mipmap.install_battery20;
            else if (battery > 10)
                bmpId = R.mipmap.install_battery10;

            String strVal = battery + "%";
            installView.setBattery(bmpId, strVal);
        }
    }

    @Override
    public void destroy() {
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public boolean isBound() {
        return preferencesHelper.isDeviceBind();
    }

    @Override
    public boolean isConnected() {
        MainService mainService = App.getInstance().getMainService();
        if (mainService == null) {
            return false;
        }
        return (mainService.getConnectionState() == BluetoothProfile.STATE_CONNECTED);
    }

    @Override
    public void findDevice() {
        btCommandManager.command_a2d_findDevice();
    }

    @Override
    public void unbindDevice() {
        //删除OTA升级缓存
        FileUtils.deleteDir(FileUtils.getPathUpdate(UIUtils.getContext()).getPath());

        // The online path only sends the request, and none of the local reset below runs here.
        if (isConnected()) {//在线
            btCommandManager.command_a2d_unbindRequest();
        } else {//离线 手机端直接删除绑定信息
            // These four values are read before the reset below overwrites them, because the
            // pairing removal and the disconnect event still need them.
            boolean HIDConnect = preferencesHelper.isSupportHID();
            String mac = preferencesHelper.getDeviceAddress();
            int functionConfig = preferencesHelper.getFunctionConfig();
            int functionConfig1 = preferencesHelper.getFunctionConfig1();
            // The top bit of the stored function config, or the stored HID flag, decides whether
            // the phone-side pairing is removed.
            boolean Hid = (functionConfig & 0x80000000) != 0;
            preferencesHelper.setDeviceBind(false);
            preferencesHelper.setDeviceAddress("");
            preferencesHelper.setPaymentTimestamp(0l);
            preferencesHelper.setDeviceName("");
            preferencesHelper.setFirmwaVersion("");
            preferencesHelper.setUiVersion("");
            preferencesHelper.setPactVersion("");
            preferencesHelper.setSerialNumber(0);
            // Reset values differ from zero for some keys: the function config becomes 0xfffff,
            // the home module 0x01ff, and connectCallBT becomes true.
            preferencesHelper.setFunctionConfig(0xfffff);//默认0xfffff
            preferencesHelper.setFunctionConfig1(0);
            preferencesHelper.setHomeModule(0x01ff);
            preferencesHelper.setSportModes("");
            preferencesHelper.setSportSupportSteps("");
            preferencesHelper.setMoreDial(0);
            preferencesHelper.setDialCount(0);
            preferencesHelper.setDialIndex(0);
            preferencesHelper.setDialEditState(0);
            preferencesHelper.setHourSystem(false);
            preferencesHelper.setRaiseHand(false);
            preferencesHelper.setDeviceBattery(0);
            preferencesHelper.setFunctionSerial("");
            preferencesHelper.setFunctionSerial1("");
            preferencesHelper.setConnectCallBT(true);
            if (HIDConnect || Hid) {//需要删除手机的蓝牙配对
                HIDBondUtils.removePairDevice(mac);
            }

            // 若离线，则发出post，通知断开连接
            EventJieLiBle eventDevice = new EventJieLiBle("ble_disconnect", functionConfig1, mac);
            EventBus.getDefault().post(eventDevice);
            // Day data is cleared only on this offline path.
            dbHelper.clearDayData();

            //更新状态
            getDeviceInfo();
            getDeviceBattery();
        }
    }

    @Override
    public void setGoal() {
        int goalSetps = preferencesHelper.getGoalSteps();
        // Builds 99 entries from "1000" to "99000", so entry i holds (i+1)*1000.
        String[] datas = new String[99];
        for (int i = 1; i <= 99; i++) {
            datas[i - 1] = i + "000";
        }

        // For example, 8500 steps gives 8500/1000 - 1 = 7, which selects "8000"; goals below 1000
        // or at 100000 and above fall back to index 0.
        int selectIndex = goalSetps / 1000 - 1;
        if (selectIndex < 0 || selectIndex >= 99)
            selectIndex = 0;
        installView.showNumberPicker(datas, selectIndex);
    }

    @Override
    public void applyPickerValue(int goal) {
        // The value is stored and sent as given, with no range or connection check here.
        preferencesHelper.setGoalSteps(goal);//保存到本地
        BTCommandManager.getInstance().command_a2d_setSportGoal(goal);//同步给手环
    }


    /*设备功能设置显示*/
    private void setDeviceDialFunction(int function) {
        // When this helper returns false, the dial-related rows are reset instead of being set
        // from the bits below.
        boolean isRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
        if (!isRing)
            installView.resetFeatureViews();
        else {
            // This flag works the other way round from the rest: the option is shown when bit
            // 0x8000 is clear.
            boolean showHrvOrHomeType = (function & 0x8000) == 0;
            installView.setPageShowVisible(showHrvOrHomeType);//首页显示选项
            boolean showDial = (function & 0x10000) != 0;
            installView.setDialVisible(showDial);//主页风格选项
            boolean showWater = (function & 0x80) != 0;
            installView.setDrinkVisible(showWater);//饮水提醒选项

            boolean showSMS = (function & 0x200000) != 0;
            installView.setContactsVisible(showSMS);//联系人选项
        }

        // Temperature and blood pressure visibility are set from the function bits whichever
        // branch ran above.
        boolean showTemp = (function & 0x80000) != 0;
        installView.setTempVisible(showTemp);//体温设置选项

        // Both bit 0x10000000 and bit 0x2 must be set for the option to show.
        boolean showBP = (function & 0x10000000) != 0 && (function & 0b10) != 0;
        installView.setBpDetectionVisible(showBP);//血压选项
    }

    private void setTempStr() {
        // The same helper check as in setDeviceDialFunction picks which of two temperature labels
        // is shown.
        boolean isRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
        String str = UIUtils.getString(R.string.install_temp);
        if (!isRing)
            str = UIUtils.getString(R.string.install_temp1);
        installView.setTemp(str);
    }

    private String getString(int resId) {
        return UIUtils.getString(resId);
    }

    /**
     * Bound to the main looper, so view calls happen on the UI thread whatever thread posts the
     * message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_CONNECTING:
                    installView.setDeviceState(getString(R.string.connecting));     // 开始连接设备
                    break;

                case WHAT_CONNECT_SUCCESS:
                case WHAT_CONNECT_FAIL:
                    // Both outcomes re-read name, state and battery from preferences and the
                    // service, since a connect can change any of them.
                    getDeviceInfo(); // 重新获取一次设备信息

                    getDeviceBattery();
                    break;

                case WHAT_UPDATE_INFO:
                    // Only the battery and connection row are refreshed for a battery report.
                    getDeviceBattery();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /*蓝牙连接监听*/
    private final IBleConnectListener iBleConnectListener = new IBleConnectListener() {
        @Override
        public void deviceConnecthing(boolean isValidAddress) {
            // The address-validity flag is ignored; every connecting callback shows the same
            // "connecting" text.
            handler.sendEmptyMessage(WHAT_CONNECTING);
        }

        @Override
        public void connectSuccess() {
            handler.sendEmptyMessage(WHAT_CONNECT_SUCCESS);
        }

        @Override
        public void connectFail() {
            handler.sendEmptyMessage(WHAT_CONNECT_FAIL);
        }

    };

    /*蓝牙设备返回*/
    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte cmd) {

        }

        @Override
        public void onReceive(byte cmd, Object data) {
            // 39: 设备电量上报
            if (cmd == 39) {
                handler.sendEmptyMessage(WHAT_UPDATE_INFO);
            }
        }
    };

}
