/*
 * Presenter for the device settings screen of a bound wearable. It reads the stored device state
 * from PreferencesHelper and asks MainService for the live connection state, then pushes the name,
 * status text, address, battery icon and a feature list to the view. Connection and device-command
 * callbacks only post messages to a main-looper Handler, which re-reads stored state and redraws
 * on the UI thread. It also offers find, unbind and step-goal actions through BTCommandManager.
 * onLoadData registers the callbacks on shared singletons, so detachView must run afterwards to
 * remove them.
 */
package com.ixrinex.running.function.main1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.bean.InstallItem;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InstallPresenter1 implements InstallContract1.Presenter {
    private static final String TAG = "InstallPresenter";

    private InstallContract1.View installView;
    /**
     * Fetched once in the constructor and may be null; every use checks it, and a null service
     * counts as not connected.
     */
    private MainService mainService;
    private BTCommandManager btCommandManager;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    /**
     * Message codes for the handler below; success and failure share one branch because the status
     * text is derived from the service again rather than taken from the message.
     */
    private final int WHAT_CONNECTING = 0;
    private final int WHAT_CONNECT_SUCCESS = 1;
    private final int WHAT_CONNECT_FAIL = 2;
    private final int WHAT_UPDATE_INFO = 3;

    //创建Handler对象,处理UI

    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so callbacks arriving on any thread reach the view only through
        // here.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                //连接中
                case WHAT_CONNECTING:
                    String connectHint = getString(R.string.connecting);
                    installView.showDeviceState(connectHint);
                    break;
                case WHAT_CONNECT_SUCCESS:
                case WHAT_CONNECT_FAIL:
                    getDeviceInfo();
                    getDeviceBattery();
                    break;

                case WHAT_UPDATE_INFO:
                    getDeviceBattery();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The view gets its presenter before init assigns the helper singletons.
     */
    public InstallPresenter1(InstallContract1.View installView) {
        mainService = App.getInstance().getMainService();
        this.installView = installView;
        this.installView.setPresenter(this);
        init();
    }

    private void init() {
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
        btCommandManager = BTCommandManager.getInstance();
    }

    @Override
    public void onLoadData() {
        // These listeners stay registered on process-wide singletons until detachView removes
        // them.
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    @Override
    public void onVisibleChange() {
        getDeviceInfo();
        getDeviceBattery();
        // Besides redrawing from cached values, it posts an event to request the device battery; a
        // later command 39 from the device makes the listener below redraw the battery.
        EventMainService service = new EventMainService("device_battery");
        EventBus.getDefault().post(service);
    }


    /**
     * 显示设备信息
     */
    private void getDeviceInfo() {
        // The feature list is rebuilt on every refresh from the two stored function bitmasks.
        setDeviceDialFunction(preferencesHelper.getFunctionConfig(), preferencesHelper.getFunctionConfig1());
        boolean deviceBind = preferencesHelper.isDeviceBind();
        String deviceName = preferencesHelper.getDeviceName();
        String deviceState = "";
        String deviceAddress = preferencesHelper.getDeviceAddress();
        if (deviceBind) {
            // A missing service yields -1, which falls through to the connect_fail text; state 1
            // is shown as connecting.
            int connectionState = mainService == null ? -1 : mainService.getConnectionState();
            if (isConnected())
                deviceState = getString(R.string.connected);
            else
                deviceState = connectionState == 1 ? getString(R.string.connecting) : getString(R.string.connect_fail);
        } else {
            // With no bound device, placeholders replace the stored name and address, and
            // showBtUnbind(false) goes to the view.
            deviceState = getString(R.string.connect_none);
            deviceName = "--";
            deviceAddress = "--";
        }

        ALog.e("InstallPresenter", "getDeviceInfo: deviceName = " + deviceName);
        installView.showDeviceName(deviceName);
        installView.showDeviceState(deviceState);
        installView.showDeviceAddress(deviceAddress);

        installView.showBtUnbind(deviceBind);
    }


    /**
     * 设备电量
     */
    private void getDeviceBattery() {
        // Visibility is always sent, so the battery area hides when disconnected even though the
        // icon is not updated.
        installView.onBatteryVisibleChange(isConnected());
        if (isConnected()) {

            int battery = preferencesHelper.getDeviceBattery();
            // The thresholds are strict, so 91 shows the 100 icon, 90 and 71 show the 80 icon, 70
            // and 51 show the 40 icon, 31 shows the 20 icon, 11 shows the 10 icon, and 10 or below
            // keeps the empty icon.
            int battery_id = R.mipmap.install_battery0;
            if (battery > 90) {
                battery_id = R.mipmap.install_battery100;
            } else if (battery > 70) {
                battery_id = R.mipmap.install_battery80;
            } else if (battery > 50) {
                battery_id = R.mipmap.install_battery40;
            } else if (battery > 30) {
                battery_id = R.mipmap.install_battery20;
            } else if (battery > 10) {
                battery_id = R.mipmap.install_battery10;
            }
            String percent = battery + "%";
            installView.showImgBattery(battery_id, percent);
        }
    }


    @Override
    public void detachView() {
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public boolean isBind() {
        return preferencesHelper.isDeviceBind();
    }

    @Override
    public boolean isConnected() {
        //mainService 需要做非空判断
        if (mainService == null) {
            return false;
        } else {
            //2 = 已连接
            return mainService.getConnectionState() == 2;
        }
    }

    @Override
    public void findDevice() {
        btCommandManager.command_a2d_findDevice();
    }

    @Override
    public void unbindDevice() {
        //清楚升级的数据文件
        FileUtils.deleteDir(
                FileUtils.getPathUpdate(UIUtils.getContext()).getPath());

        //app未连接手环所以直接解绑
        if (!isConnected()) {
            //手动断开，清除缓存数据
            boolean b = preferencesHelper.isSupportHID();
            // The address and both configs are read before the reset below, because the HID unpair
            // and the disconnect event still need the old values.
            String deviceAddress = preferencesHelper.getDeviceAddress();

            int f0 = preferencesHelper.getFunctionConfig();
            int f1 = preferencesHelper.getFunctionConfig1();
            // Bit 31 is the int sign bit, so the mask is negative; testing != 0 rather than > 0
            // keeps the check correct.
            boolean isHidBond = (f0 & 0x80000000) != 0;

            preferencesHelper.setDeviceBind(false);
            preferencesHelper.setDeviceAddress("");
            preferencesHelper.setPaymentTimestamp(0L);
            preferencesHelper.setDeviceName("");
            preferencesHelper.setFirmwaVersion("");
            preferencesHelper.setUiVersion("");
            preferencesHelper.setPactVersion("");
            preferencesHelper.setSerialNumber(0);
            // The reset defaults are 1048575, which sets bits 0 to 19, and a home module value of
            // 511, which sets bits 0 to 8.
            preferencesHelper.setFunctionConfig(1048575);
            preferencesHelper.setFunctionConfig1(0);
            preferencesHelper.setHomeModule(511);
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
            // The pairing is removed if either the stored HID flag or the config's bit 31 says the
            // device was HID-bonded.
            if (b || isHidBond){
                HIDBondUtils.removePairDevice(deviceAddress);
            }
            // The event carries the old second config and address, since the preferences have
            // already been cleared.
            EventJieLiBle eventJieLiBle = new EventJieLiBle("ble_disconnect", f1, deviceAddress);
            EventBus.getDefault().post(eventJieLiBle);
            dbHelper.clearDayData();
            // This redraw now shows the unbound placeholders and hides the battery.
            getDeviceInfo();
            getDeviceBattery();

        }else {
            // When connected, only the unbind request is sent; the local state is left as it is
            // here.
            btCommandManager.command_a2d_unbindRequest();
        }
    }

    @Override
    public void setPickerGoalValue() {
        int showGoalStep = preferencesHelper.getGoalSteps();

        // The picker offers 99 entries, "1000" to "99000". A stored goal of 8500 gives 8, which is
        // index 7, "8000". A goal under 1000 or of 100000 or more falls back to index 0.
        int size = 99;
        String[] data = new String[size];
        for (int i = 1; i <= size; i++) {
            String s = i + "000";
            data[i - 1] = s;
        }
        int select = 0;
        int goal = showGoalStep / 1000;
        if (goal >= 1 && goal <= size) {
            select = goal - 1;
        }
        installView.showGoalDialog(data, select);
    }

    @Override
    public void updateGoalSteps(int step) {
        // The goal is saved locally before the command is sent, whether or not a device is
        // connected.
        preferencesHelper.setGoalSteps(step);
        BTCommandManager.getInstance().command_a2d_setSportGoal(step);
    }

    /**
     * 设置设备功能 Adapter
     */
    private void setDeviceDialFunction(int functionConfig, int funConfig1) {
        ALog.d(TAG, "setDeviceDialFunction: functionConfig = " + functionConfig);
        ArrayList<InstallItem> installItems = new ArrayList<>();

        // Ring devices get the no-screen layout and lose the page, dial, blood pressure, drink and
        // contacts entries.
        boolean deviceNotIsRing = DeviceFunctionUtils.deviceNotIsRing(funConfig1);
        //戒指设备
        if (!deviceNotIsRing) {
            installView.setDeviceNotScreen();
        }

        //戒指不显示 栏目
        if (deviceNotIsRing) {
            // This bit is inverted: the page item appears only when bit 15 is clear.
            boolean page_function = ((functionConfig & (int) Math.pow(2, 15)) == 0);
            if (page_function) {
                installItems.add(new InstallItem(0, UIUtils.getString(R.string.install_page_show), R.mipmap.install1_page));
            }
        }

        //戒指不显示 表盘
        if (deviceNotIsRing) {
            boolean dial_function = ((functionConfig & (int) Math.pow(2, 16)) != 0);
            if (dial_function) {
                installItems.add(new InstallItem(1, UIUtils.getString(R.string.dial_title), R.mipmap.install1_dial));
            }
        }


        // The first argument is a fixed item id, not a list position; the goal item (id 6) is
        // added after ids 7 to 10, so ids are not in list order.
        installItems.add(new InstallItem(2, UIUtils.getString(R.string.install_notify), R.mipmap.install1_notify));
        installItems.add(new InstallItem(3, UIUtils.getString(R.string.install_hr_detection), R.mipmap.install1_hr_detect));

        //戒指不显示 血压检测
        if (deviceNotIsRing) {
            // Blood pressure needs both bit 28 and bit 1 set.
            boolean blood_pressure = ((functionConfig & (int) Math.pow(2, 28)) != 0 && (functionConfig & 2) != 0);
            if (blood_pressure) {
                installItems.add(new InstallItem(4, UIUtils.getString(R.string.install_bp_detection), R.mipmap.install1_bp_detect));
            }
        }

        // Temperature applies to rings as well, but rings get the alternative title.
        boolean temp = (functionConfig & (int) Math.pow(2, 19)) != 0;
        if (temp) {
            String tempTitle = UIUtils.getString(R.string.install_temp);
            if (!deviceNotIsRing) {
                tempTitle = UIUtils.getString(R.string.install_temp1);
            }
            installItems.add(new InstallItem(5, tempTitle, R.mipmap.install1_temp));
        }

        // The second config uses bit 1 for music, 2 for sound, 3 for album and 4 for e-book; the
        // items are added in the order music, album, sound, e-book.
        boolean soundFun = (0 != (funConfig1 & (int) Math.pow(2, 2)));
        boolean albumFun = (0 != (funConfig1 & (int) Math.pow(2, 3)));
        boolean bookFun = (0 != (funConfig1 & (int) Math.pow(2, 4)));
        boolean musicFun = (0 != (funConfig1 & (int) Math.pow(2, 1)));

        if (musicFun) {
            installItems.add(new InstallItem(7, UIUtils.getString(R.string.install_music), R.mipmap.install1_music));
        }
        if (albumFun) {
            installItems.add(new InstallItem(8, UIUtils.getString(R.string.install_album), R.mipmap.install1_album));
        }
        if (soundFun) {
            installItems.add(new InstallItem(9, UIUtils.getString(R.string.install_sound), R.mipmap.install1_sound));
        }
        if (bookFun) {
            installItems.add(new InstallItem(10, UIUtils.getString(R.string.install_e_book), R.mipmap.install1_e_book));
        }

        installItems.add(new InstallItem(6, UIUtils.getString(R.string.install_goal), R.mipmap.install1_goal));
        installItems.add(new InstallItem(11, UIUtils.getString(R.string.install_sedentary), R.mipmap.install1_sedentary));

        //戒指不显示 喝水
        if (deviceNotIsRing) {
            boolean drink = ((functionConfig & (int) Math.pow(2, 7)) != 0);
            if (drink) {
                installItems.add(new InstallItem(12, UIUtils.getString(R.string.install_drink), R.mipmap.install1_drink));
            }
        }

        installItems.add(new InstallItem(13, UIUtils.getString(R.string.install_disturb), R.mipmap.install1_disturb));

        //戒指不显示 联系人
        if (deviceNotIsRing) {
            boolean contacts = ((functionConfig & (int) Math.pow(2, 21)) != 0);
            ALog.d(TAG, "setDeviceDialFunction: contacts = " + contacts);
            if (contacts) {
                installItems.add(new InstallItem(14, UIUtils.getString(R.string.contacts_title), R.mipmap.install1_contacts));
            }
        }

        installView.showInstallList(installItems);

    }

    private String getString(int resId) {
        return UIUtils.getString(resId);
    }

    /**
     * Callbacks only enqueue a message, so they never touch the view directly; the connecting flag
     * is ignored.
     */
    private final IBleConnectListener iBleConnectListener = new IBleConnectListener() {
        @Override
        public void deviceConnecthing(boolean connected) {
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

    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte cmd, Object object) {
            // Only command 39 triggers a redraw, and that redraw reads the battery from
            // preferences rather than from the callback's object; other commands are dropped.
            switch (cmd) {
                //电量
                case 39:
                    handler.sendEmptyMessage(WHAT_UPDATE_INFO);
                    break;
            }
        }

        @Override
        public void onResponse(byte cmd) {

        }

    };

}
