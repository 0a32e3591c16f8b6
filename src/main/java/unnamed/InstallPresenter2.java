/*
 * Presenter for a watch's settings screen. It reads and writes the shared AppConfig, sends BLE
 * commands through BtCommandManager and pushes results into InstallView. Connection and data
 * callbacks arrive on the two listeners that registerListeners attaches. They are turned into
 * messages or runnables on a main-looper Handler, so every view update runs on the UI thread.
 * refreshDeviceInfo and updateBatteryView redraw the header, and updateFunctionItems rebuilds the
 * function list from two bitmasks. disconnectDevice either sends a command to a connected watch or
 * wipes the stored binding locally and broadcasts the change on EventBus.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jieli.watchtool.R;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.bean.InstallItem;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

public class InstallPresenter2 implements IInstallPresenter {
    /**
     * Message codes for mainHandler. MSG_REFRESH and MSG_CONNECTION share one branch, so both
     * redraw device info and battery.
     */
    public final int MSG_STATUS = 0;
    public final int MSG_REFRESH = 1;
    public final int MSG_CONNECTION = 2;
    public final int MSG_BATTERY = 3;
    public final int MSG_QR = 4;
    public AppDatabase deviceManager;
    public InstallView view;
    public AppConfig deviceSettings;
    public BtCommandManager bleController;
    /**
     * Mirrors of the last QR report. handleQrResult sets them, and disconnectDevice resets them to
     * false.
     */
    public boolean qrEnabled = false;
    public boolean qrBound = false;

    public final String getString(int id) {
        return ResourceUtils.getString(id);
    }

    /**
     * setPresenter runs before initManagers. If the view calls back into the presenter during
     * setPresenter, deviceManager, deviceSettings and bleController are still null at that point.
     */
    public InstallPresenter2(InstallView view) {
        this.view = view;
        view.setPresenter(this);
        initManagers();
    }

    public final void initManagers() {
        deviceManager = AppDatabase.getInstance();
        deviceSettings = AppConfig.getInstance();
        bleController = BtCommandManager.getInstance();
    }

    /**
     * Bound to the main looper, so listener callbacks from any thread end up touching the view on
     * the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_STATUS: {
                    // onConnecting posts MSG_STATUS, so while a connection is in progress the
                    // state text shows the disconnected string.
                    String string = getString(R.string.disconnected);
                    view.setDeviceState(string);
                    break;
                }
                case MSG_REFRESH:
                case MSG_CONNECTION: {
                    refreshDeviceInfo();
                    updateBatteryView();
                    break;
                }
                case MSG_BATTERY: {
                    updateBatteryView();
                    break;
                }
                case MSG_QR: {
                    handleQrResult(message.obj);
                    break;
                }
            }
            // The base handler runs after the switch for every message, including codes with no
            // case here.
            super.handleMessage(message);
        }
    };

    /**
     * Only posts message codes and carries no data; the handler then reads fresh state from
     * deviceSettings.
     */
    public final ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            mainHandler.sendEmptyMessage(MSG_REFRESH);
        }

        @Override
        public void onConnecting(boolean isConnected) {
            mainHandler.sendEmptyMessage(MSG_STATUS);
        }

        @Override
        public void onDisconnected() {
            mainHandler.sendEmptyMessage(MSG_CONNECTION);
        }
    };

    public DataListener bleDataListener = new DataListener() {
        @Override
        public void onCommandSent(byte command) {

        }

        @Override
        public void onDataReceived(byte command, Object data) {
            if (command == 0x27) {
                mainHandler.sendEmptyMessage(MSG_BATTERY);
            } else if (command == 0x47) {
                // Posted as a runnable rather than a message, so the payload rides in the lambda
                // and is cast on the main thread.
                mainHandler.post(() -> handleQrResult(data));
            }
        }
    };

    @Override
    public void showIntervalPicker() {
        int currentInterval = deviceSettings.getInterval();
        String[] values = new String[99];
        for (int i = 1; i <= values.length; i++) {
            values[i - 1] = i + "000";
        }
        int selectedIndex = currentInterval / 1000 - 1;
        if (selectedIndex < 0 || selectedIndex >= values.length) {
            selectedIndex = 0;
        }
        view.showOptionPicker(values, selectedIndex);
    }

    @Override
    public void setOption(int option) {
        // The option is stored locally before it is sent, so the setting keeps the new value even
        // if the send does not reach the watch.
        deviceSettings.setOption(option);
        BtCommandManager.getInstance().sendIntCommandOne(option);
    }

    @Override
    public void refreshDevice() {
        bleController.sendZeroCommand();
    }


    @Override
    public void disconnectDevice() {
        // The app's file directory is deleted on both branches, before the connection state is
        // checked.
        FileUtil.deleteFile(FileUtil.getFileDir(ResourceUtils.getContext()).getPath());
        qrEnabled = false;
        qrBound = false;
        if (isConnected()) {
            // When connected, only the command is sent. None of the stored settings are cleared on
            // this branch.
            bleController.sendAckCommand98();
        } else {
            // These four values are read before the resets below overwrite them. They feed the
            // bond removal and the broadcast event.
            boolean wasConnected = deviceSettings.isBonded();
            String deviceName = deviceSettings.getDeviceAddress();
            int functionSet = deviceSettings.getFunctionConfig();
            int functionGet = deviceSettings.getFunctionFlags();
            // Tests bit 31 of the old function config. This is a sign-bit test, so it is true for
            // any negative config.
            boolean isValidSet = (functionSet & 0x80000000) != 0;
            deviceSettings.setBound(false);
            deviceSettings.setDeviceAddress("");
            deviceSettings.setBindTime(0L);
            deviceSettings.setDeviceName("");
            deviceSettings.setFirmwareVersion("");
            deviceSettings.setHardwareVersion("");
            deviceSettings.setDeviceModel("");
            deviceSettings.setDialId(0);
            deviceSettings.setFunctionConfig(1048575);
            deviceSettings.setFunctionFlags(0);
            deviceSettings.setNotificationMask(511);
            deviceSettings.setProductId(0);
            deviceSettings.setSerialNumber(0);
            deviceSettings.setScreenWidth(0);
            deviceSettings.setScreenHeight(0);
            deviceSettings.setScreenShape(0);
            deviceSettings.setDialCount(0);
            deviceSettings.setOtaSupported(false);
            deviceSettings.setNfcSupported(false);
            deviceSettings.setBatteryLevel(0);
            deviceSettings.setPlatform("");
            deviceSettings.setProtocolVersion("");
            deviceSettings.setFirstConnect(true);

            // The system bond is removed only if the old state was bonded or bit 31 was set.
            // Otherwise, only the app-side data is cleared.
            if (wasConnected || isValidSet) {
                BondManager.removeBond(deviceName);
            }
            // The event carries the old function flags and the old address, not the reset values.
            EventJieLiBle disconnectEvent = new EventJieLiBle("ble_disconnect", functionGet, deviceName);
            EventBus.getDefault().post(disconnectEvent);
            // The database is cleared before the redraw, and the redraw reads the reset settings.
            // The screen therefore shows the not-bound text with "--" for name and address.
            deviceManager.clearAll();
            refreshDeviceInfo();
            updateBatteryView();
        }
    }

    @Override
    public void registerListeners() {
        // The managers keep calling these two instances until unregisterListeners removes the same
        // objects. Calls to register and unregister must be paired, or callbacks keep reaching
        // this presenter.
        ConnectionListenerManager.getInstance().addListener(connectionListener);
        DataListenerManager.getInstance().addListener(bleDataListener);
    }

    @Override
    public void unregisterListeners() {
        ConnectionListenerManager.getInstance().removeListener(connectionListener);
        DataListenerManager.getInstance().removeListener(bleDataListener);
    }

    @Override
    public boolean isConnected() {
        // With no MainService, the device counts as disconnected. Only connection state 2 counts
        // as connected.
        MainService mainService = App.getInstance().getMainService();
        if (mainService == null) {
            return false;
        }
        return mainService.getConnectionState() == 2;
    }

    @Override
    public void onDeviceInfoUpdated() {
        // Redraws from current settings, notifies listeners of the battery, and then asks the
        // watch for its QR report.
        refreshDeviceInfo();
        updateBatteryView();
        EventBus.getDefault().post(new EventMainService("device_battery"));
        bleController.sendSyncRequest(); // the watch's QR-bind report (0x47), answered to handleQrResult
    }

    @Override
    public boolean hasDeviceFlag() {
        return deviceSettings.isBound();
    }

    public final void updateBatteryView() {
        // The connection flag is always set. Battery icon and text change only while connected, so
        // when disconnected the last battery shown stays as it was.
        view.setConnectionState(isConnected());
        if (isConnected()) {
            int batteryLevel = deviceSettings.getBatteryLevel();
            int batteryIcon = R.mipmap.siri_battery_statue_10;
            // Strict thresholds. For example, 95 gives the 100 icon, 75 gives the 80 icon, 31
            // gives the 40 icon, and 10 or less keeps the 10 icon.
            if (batteryLevel > 90) {
                batteryIcon = R.mipmap.siri_battery_statue_100;
            } else if (batteryLevel > 70) {
                batteryIcon = R.mipmap.siri_battery_statue_80;
            } else if (batteryLevel > 50) {
                batteryIcon = R.mipmap.siri_battery_statue_60;
            } else if (batteryLevel > 30) {
                batteryIcon = R.mipmap.siri_battery_statue_40;
            } else if (batteryLevel > 10) {
                batteryIcon = R.mipmap.siri_battery_statue_20;
            }
            String batteryText = batteryLevel + "%";
            view.setBattery(batteryIcon, batteryText);
        }
    }

    public final void handleQrResult(Object result) {
        // A payload of any other type throws ClassCastException here, and a null payload fails at
        // toString below.
        QrSupportInfo qrResult = (QrSupportInfo) result;
        Logger.debug("InstallPresenter", "二维码支持情况：" + qrResult.toString());
        qrEnabled = qrResult.isQrEnabled();
        qrBound = qrResult.isQrBound();
        deviceSettings.setQrEnabled(qrEnabled);
        deviceSettings.setQrBound(qrBound);
        deviceSettings.setQrSupportFlags(qrResult.getSupportFlags());
        deviceSettings.setQrSupportVersion(qrResult.getSupportVersion());
        // the kinds the watch takes, which the wallet and business-card list shows: cards in the low byte
        deviceSettings.setCardBindFlags(qrResult.getSupportFlags() & 0xFF);
        // Wallet kinds come from the second byte. For example, support flags 0x0302 give card
        // flags 0x02 and wallet flags 0x03.
        deviceSettings.setWalletBindFlags(qrResult.getSupportFlags() >> 8 & 0xFF);
        // Redraws so that the function list, which checks card and wallet support, reflects what
        // was just stored.
        refreshDeviceInfo();
    }

    public final void refreshDeviceInfo() {
        // The function list is rebuilt on every header refresh, from the stored config and flags.
        updateFunctionItems(deviceSettings.getFunctionConfig(), deviceSettings.getFunctionFlags());
        boolean isBound = deviceSettings.isBound();
        String name = deviceSettings.getDeviceName();
        String uuid = deviceSettings.getDeviceAddress();
        String statusText;
        MainService service = App.getInstance().getMainService();
        // If the device is not bound, or there is no MainService, the not-bound text and "--"
        // placeholders replace the stored name and address.
        if (isBound && service != null) {
            int status = service.getConnectionState();
            // Connection state 2 shows connected and state 1 shows disconnected. Any other state,
            // such as 0, shows standby.
            statusText = isConnected() ? getString(R.string.connected) : status == 1 ? getString(R.string.disconnected) : getString(R.string.standby);
        } else {
            statusText = getString(R.string.device_not_bound);
            name = "--";
            uuid = "--";
        }
        Logger.info("InstallPresenter", "getDeviceInfo: deviceName = " + name);
        view.setDeviceName(name);
        view.setDeviceState(statusText);
        view.setAddress(uuid);
        view.setUnbindState(isBound);
    }

    /**
     * Items appear in the order they are added here, not in id order. For example, sound (9) comes
     * after book (10). Each type is the code InstallFragment1 opens the item's screen by; 15 marks
     * the entries this app has no screen for (history, system settings, find device, restore,
     * phone), which open nothing.
     */
    public final void updateFunctionItems(int functionConfig, int functionFlags) {
        // Whether the config packet was parsed is judged from functionFlags alone. When it was
        // not, every item that tests functionConfig is skipped, except the 0x80000 item. History,
        // settings, restore, upgrade, phone and the flag-driven items are added either way.
        Logger.debug("InstallPresenter", "setDeviceDialFunction: functionConfig = " + functionConfig);
        ArrayList<InstallItem> items = new ArrayList<>();
        boolean isFunctionConfigPacketParsed = BitUtils.hasFunctionConfig(functionFlags);
        boolean showMusicPlayer = (functionFlags & 0x02) != 0;
        boolean showSoundPlayer = (functionFlags & 0x04) != 0;
        boolean showAlbum = (functionFlags & 0x08) != 0;
        boolean showEBookReader = (functionFlags & 0x10) != 0;
        boolean showGallery = (functionFlags & 0x400) != 0;
        boolean showVoiceAssistant = (functionFlags & 0x200000) != 0;
        boolean showBloodOxygenView = (functionFlags & 0x10000000) != 0;
        if (!isFunctionConfigPacketParsed) {
            view.hideFindAndAlarm();
        }
        // The alarm item uses inverted logic: it appears when bit 0x8000 of the config is clear,
        // not when it is set.
        if (isFunctionConfigPacketParsed && ((functionConfig & 0x8000) == 0)) {
            InstallItem alarmItem = new InstallItem(22, getString(R.string.alarm), R.mipmap.siri_ic_alarm);
            items.add(alarmItem);
        }
        if (isFunctionConfigPacketParsed && ((functionConfig & 0x10000) != 0)) {
            InstallItem warnItem = new InstallItem(16, getString(R.string.menstrual_warn), R.mipmap.siri_ic_notice);
            items.add(warnItem);
        }
        InstallItem historyItem = new InstallItem(15, getString(R.string.history), R.mipmap.siri_ic_history);
        items.add(historyItem);

        if (showMusicPlayer) {
            InstallItem musicItem = new InstallItem(7, getString(R.string.install_music), R.mipmap.siri_ic_music);
            items.add(musicItem);
        }
        if (showAlbum) {
            InstallItem albumItem = new InstallItem(8, getString(R.string.install_album), R.mipmap.siri_ic_album);
            items.add(albumItem);
        }
        if (showEBookReader) {
            InstallItem bookItem = new InstallItem(10, getString(R.string.install_e_book), R.mipmap.siri_ic_book);
            items.add(bookItem);
        }
        if (showSoundPlayer) {
            InstallItem soundItem = new InstallItem(9, getString(R.string.install_sound), R.mipmap.siri_ic_sound);
            items.add(soundItem);
        }
        if (showGallery) {
            InstallItem galleryItem = new InstallItem(17, getString(R.string.gallery), R.mipmap.siri_ic_gallery);
            items.add(galleryItem);
        }
        if (showVoiceAssistant) {
            InstallItem voiceItem = new InstallItem(18, getString(R.string.voice_assistant), 2131689622);
            items.add(voiceItem);
        }
        InstallItem settingsItem = new InstallItem(15, getString(R.string.sys_setting), R.mipmap.siri_ic_setting);
        items.add(settingsItem);
        if (showBloodOxygenView) {
            InstallItem oxygenItem = new InstallItem(21, "血氧监测", 2131689627);
            items.add(oxygenItem);
        }
        // Both config bits 0x10000000 and 0x02 must be set, and the config must have been parsed.
        if (isFunctionConfigPacketParsed && ((functionConfig & 0x10000000) != 0) && ((functionConfig & 0x02) != 0)) {
            InstallItem hrvItem = new InstallItem(4, getString(R.string.install_bp_detection), R.mipmap.siri_ic_bo);
            items.add(hrvItem);
        }
        // This item is not gated by the parsed check. It switches its label to the find-device tip
        // when the config was not parsed.
        if (((functionConfig & 0x80000) != 0)) {
            String deviceName = getString(R.string.disconnect_and_close_device);
            if (!isFunctionConfigPacketParsed) {
                deviceName = getString(R.string.find_device_tips);
            }
            InstallItem deviceItem = new InstallItem(15, deviceName, R.mipmap.siri_ic_watch);
            items.add(deviceItem);
        }
        InstallItem restoreItem = new InstallItem(15, getString(R.string.restore), R.mipmap.siri_ic_factory);
        items.add(restoreItem);
        InstallItem upgradeItem = new InstallItem(23, getString(R.string.version_upgrade), R.mipmap.siri_ic_upgrade);
        items.add(upgradeItem);
        if (isFunctionConfigPacketParsed && ((functionConfig & 0x80) != 0)) {
            InstallItem sportItem = new InstallItem(24, getString(R.string.sports_data), R.mipmap.siri_ic_sports);
            items.add(sportItem);
        }
        InstallItem phoneItem = new InstallItem(15, getString(R.string.phone), R.mipmap.siri_ic_phone);
        items.add(phoneItem);
        if (isFunctionConfigPacketParsed) {
            boolean supportContact = (functionConfig & 0x200000) != 0;
            Logger.debug("InstallPresenter", "setDeviceDialFunction: contacts = " + supportContact);
            if (supportContact) {
                InstallItem contactItem = new InstallItem(14, getString(R.string.sms_list), R.mipmap.siri_ic_contact);
                items.add(contactItem);
            }
        }
        // Card and wallet items depend on stored settings, not on the two arguments to this
        // method.
        if (deviceSettings.isCardSupported()) {
            InstallItem cardItem = new InstallItem(20, "名片", 2131689588);
            items.add(cardItem);
        }
        if (deviceSettings.isWalletSupported()) {
            InstallItem walletItem = new InstallItem(19, "钱包", 2131689610);
            items.add(walletItem);
        }
        // The whole list is handed to the view on each call, replacing the previous one.
        view.setItems(items);
    }
}
