/*
 * Runs as a long-lived Android service that keeps a Bluetooth watch linked to the phone and relays
 * data both ways. On creation it builds the Bluetooth and command singletons and the helpers for
 * binding, parsing, reconnection and notifications. It registers them with callback hubs and
 * broadcast receivers, and starts the SMS and call listeners, a first reconnect attempt and a
 * timer. Connection changes arrive through btConnectListener and drive binding, HID pairing and a
 * bounded retry loop, while iBleConnectListener keeps mConnectionState, which isAllowSendCommand
 * checks before most outgoing commands. Weather results, EventBus events and device replies become
 * commands such as weather, language, time, data sync and firmware update checks, and onDestroy
 * removes the listeners and receivers set up in onCreate and on first connect.
 */
package com.ixrinex.running.service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.tool.bluetooth.BluetoothEventListener;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;
import com.jieli.watchtool.util.AppUtil;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.Weather;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.library.utils.TypeConversion;
import com.ixrinex.notification.CallService;
import com.ixrinex.notification.SmsService;
import com.ixrinex.running.base.BaseService;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.callback.CallbackNewFirmwa;
import com.ixrinex.running.callback.CallbackNotification;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.net.ApiRetrofitBase;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.HeWeather3d;
import com.ixrinex.running.net.bean.OpenWeatherFormat;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.single.FindPhoneAndCall;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.subsidiary.BootReceiver;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.PermissionsChecker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 主服务
 */

public class MainService extends BaseService {

    private static final String TAG = "MainService";

    /**
     * Connection codes passed to onConnectState and mirrored in mConnectionState. The initial
     * value 0 of mConnectionState matches none of them, so isAllowSendCommand refuses commands
     * until a connect succeeds.
     */
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTED = 3;

    //短信和电话服务开启关闭状态
    private boolean mIsSmsServiceActive = false;
    /**
     * Set only after a start method gets past its permission check and registers its listener.
     * initCallMonitor and initSmsMonitor read these flags so that a start which already succeeded
     * is not repeated.
     */
    private boolean mIsCallServiceActive = false;

    /**
     * Static, so it reflects whether an instance is between onCreate and onDestroy rather than
     * belonging to one instance.
     */
    private static boolean mIsMainServiceActive = false;
    /**
     * Holds the service itself, set in onCreate; permission checks, the timer, call listener and
     * system-service lookups use it as their Context.
     */
    private Context sContext;
    //蓝牙管理类
    private BTBluetoothManager btBluetoothManager;
    //命令管理类
    private BTCommandManager btCommandManager;
    /**
     * Built in init. bluetoothStateReceiver and mainTimer are given the same deviceReconnect
     * instance that the scan callback and jlUpdate use.
     */
    private DeviceBindOperat deviceBindOperat;
    private ReceiveDataParse receiveListener;
    private DeviceReconnect deviceReconnect;
    private NotificationSend notificationSend;
    private BluetoothStateReceiver bluetoothStateReceiver;
    private BootReceiver bootReceiver;
    /**
     * Guards registerBootReceiver and onDestroy, so the boot receiver is registered once and is
     * unregistered only if it was registered.
     */
    private boolean mIsBootReceiverRegistered = false;
    private SmsService mSmsService = null;
    private CallService mCallService = null;
    private MainTimer mainTimer;
    private MyRealTimeDataListener myRealTimeDataListener;
    //键值对
    private PreferencesHelper preferencesHelper;

    /**
     * Written only by the iBleConnectListener callbacks, not by updataConnectState. It is read by
     * getConnectionState, which onCreate hands to Utils, and by isAllowSendCommand.
     */
    private int mConnectionState = 0;

    /**
     * Receives connection events from CallbackBleConnect and records them in mConnectionState; the
     * isConnected argument is ignored.
     */
    private IBleConnectListener iBleConnectListener = new IBleConnectListener() {
        @Override
        public void deviceConnecthing(boolean isConnected) {
            //蓝牙连接状态改变, 连接中
            mConnectionState = STATE_CONNECTING;
        }

        @Override
        public void connectSuccess() {
            //蓝牙连接状态改变, 已连接
            mConnectionState = STATE_CONNECTED;
            // The real-time data listener is told first. registerBootReceiver returns early after
            // the first success, and initWearher registers the weather listener again on every
            // connect.
            myRealTimeDataListener.btConnected();
            registerBootReceiver();
            // a forecast fetched before the link was up was dropped: the watch gets one on connect
            initWearher();
        }

        @Override
        public void connectFail() {
            //蓝牙连接状态改变, 连接断开
            mConnectionState = STATE_DISCONNECTED;
        }
    };

    /**
     * Raw events from BTBluetoothManager: state changes go to updataConnectState, scan results
     * feed the reconnect helper, and command packets are parsed off the caller's thread.
     */
    private BTConnectListener btConnectListener = new BTConnectListener() {
        @Override
        public void onConnectState(int state) {
            updataConnectState(state);
        }

        @Override
        public void onScanDevice(BluetoothLeDevice device) {
            // Only scan results stronger than -90 dBm count, and only while a device is bound, so
            // an RSSI of -95 is dropped. When deviceReconnect accepts the device, its HID flag is
            // saved for the HID path in updataConnectState.
            if (device.getRssi() > -90 && preferencesHelper.isDeviceBind()) {
                boolean b = deviceReconnect.onScanDevice(device.getDevice());
                if (b) {
                    preferencesHelper.setSupportHID(device.isSupportHID());
                }
                
            }
        }

        @Override
        public void onCommand_d2a_raw(byte[] data) {

        }

        @Override
        public void onCommand_d2a(byte[] data) {
            // Parsing runs on a pool thread so the Bluetooth callback returns at once. Each packet
            // goes first to the command parser, with receiveListener as its callback, then to
            // UpdateManager.
            ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    ALog.d(TAG, "commandParse: data = " + TypeConversion.bin2HexStr(data));
                    btCommandManager.command_d2a_parse(sContext, data, receiveListener);
                    UpdateManager.getInstance().responseDisposal(data);
                    if (data.length > 6) {
                        byte type = data[3];
                    }
                }
            });
        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) {

        }
    };
    /**
     * Counts reconnect attempts after back-to-back disconnects; it is reset to 0 on connect and
     * after the third retry.
     */
    private int reconnectCount = 0;
    /**
     * @description: 天气数据回调
     */
    private WeatherData.IWeatherListener weatherListener = new WeatherData.IWeatherListener() {
        @Override
        public void onYahooWeather(String json) {
            // Apart from this connection check, a Yahoo result sends nothing to the watch.
            if (!isAllowSendCommand()) {
                return;
            }
        }

        @Override
        public void onOpenWeather(String json) {
            if (!isAllowSendCommand()) {
                return;
            }
            Gson gson = new Gson();
            OpenWeatherFormat openWeather = gson.fromJson(json, OpenWeatherFormat.class);
            List<Weather> weatherInfoList = openWeather.getWeather();
            // An empty forecast list sends nothing.
            if (weatherInfoList.isEmpty()) {
                return;
            }
            List<Weather> sendMessage = new ArrayList<>();
            // The watch gets 3 days, or 5 when bit 0 of functionConfig1 is set. A shorter list is
            // padded with its last entry, so 2 entries with num 3 send entries 0, 1, 1.
            int num = 3;
            if ((preferencesHelper.getFunctionConfig1() & 0x0001) != 0) {
                num = 5;
            }
            for (int i = 0; i < num; i++) {
                if (i < weatherInfoList.size()) {
                    sendMessage.add(weatherInfoList.get(i));
                } else {
                    sendMessage.add(weatherInfoList.get(weatherInfoList.size() - 1));
                }
            }
            // The saved city name is sent together with the forecast list.
            String address = preferencesHelper.getLocationCity();
            btCommandManager.command_a2d_sendWeather(address, sendMessage);
        }

        @Override
        public void onHeFengWeather(String json) {
            if (!isAllowSendCommand()) {
                return;
            }
            Gson gson = new Gson();
            try {
                // At most 3 days are sent even if the response holds more. Malformed JSON is
                // caught below, and then nothing is sent.
                HeWeather3d heWeather3d = gson.fromJson(json, HeWeather3d.class);
                List<HeWeather3d.DailyDTO> dailys = heWeather3d.getDaily();
                int num = 3;
                int size = Math.min(dailys.size(), num);
                ArrayList<Weather> weatherList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    HeWeather3d.DailyDTO daily = dailys.get(i);
                    int minTemp = 0, maxTemp = 0, state = 0, temp = 0;
                    // Fields parse in the order max, min, icon, current, and a bad value stops the
                    // rest. If the icon fails, the high and low are kept while state and temp stay
                    // 0.
                    try {
                        maxTemp = Integer.parseInt(daily.getTempMax());
                        minTemp = Integer.parseInt(daily.getTempMin());
                        state = Integer.parseInt(daily.getIconDay());
                        temp = Integer.parseInt(daily.getTemp());
                    } catch (NumberFormatException e) {
                        //已解析的值保留，其余为0
                    }
                    Weather weather = new Weather();
                    // The icon code is mapped by Utils.codeHe2Pact before sending, and pollution
                    // is sent as 0 on this path.
                    weather.setState(Utils.codeHe2Pact(state));
                    weather.setPollution(0);
                    weather.setHighTemp(maxTemp);
                    weather.setLowTemp(minTemp);
                    weather.setTemp(temp);
                    weatherList.add(weather);
                }
                String address = preferencesHelper.getLocationCity();
                btCommandManager.command_a2d_sendWeather(address, weatherList);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Set from the last EventFrontSynch. While true, the next type 33 reply with status 1 clears
     * it and triggers requestData.
     */
    private boolean isRequestData = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder. Through it, getService and the inherited
        // getMainService both return this running instance.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mIsMainServiceActive = true;
        preferencesHelper = PreferencesHelper.getInstance();
        // Gives Utils a way to read mConnectionState on demand.
        Utils.setConnectionState(this::getConnectionState);
        // init must run before the registrations below, because it creates btBluetoothManager and
        // the listeners they register.
        init();

        btBluetoothManager.registerListener(btConnectListener);
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);

        registerService();
    }

    public class MyBind extends Binder {
        public MainService getMainService() {
            return MainService.this;
        }
    }

    public class LocalBinder extends MyBind {
        public MainService getService() {
            return MainService.this;
        }
    }

    /** Membership level: 2 is a paid member (drink reminders). No purchase flow exists, so it stays unpaid. */
    private int vipType = 0;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Starts the call listener only if no earlier start got past its permission check, so a call
     * after a later permission grant still takes effect.
     */
    public void initCallMonitor() {
        if (!mIsCallServiceActive) {
            startCallService();
        }
    }

    /**
     * Registers the SMS receiver only when no earlier start succeeded, which avoids registering
     * the same receiver object twice.
     */
    public void initSmsMonitor() {
        if (!mIsSmsServiceActive) {
            startSmsService();
        }
    }

    /**
     * Singletons are fetched first because DeviceReconnect and NotificationSend take them as
     * arguments. deviceReconnect must exist before bluetoothStateReceiver and mainTimer, which
     * receive it.
     */
    private void init() {
        btBluetoothManager = BTBluetoothManager.getInstance();
        btCommandManager = BTCommandManager.getInstance();
        deviceBindOperat = new DeviceBindOperat(this);
        receiveListener = new ReceiveDataParse(this);
        deviceReconnect = new DeviceReconnect(btBluetoothManager);
        notificationSend = new NotificationSend(this, btCommandManager);
        bluetoothStateReceiver = new BluetoothStateReceiver(deviceReconnect, deviceBindOperat);
        bootReceiver = new BootReceiver();
        mainTimer = new MainTimer(sContext, deviceReconnect);
        myRealTimeDataListener = new MyRealTimeDataListener();

        // The two init calls run only after every helper exists. initWearher then hooks up weather
        // if location permission already passes.
        deviceBindOperat.init();
        receiveListener.init();
        initWearher();
    }

    /**
     * Either coarse or fine location passing the check is enough. If neither passes, weather stays
     * unhooked until the action_location_permissions event or the next connect calls this again.
     */
    private void initWearher() {
        PermissionsChecker permissionsChecker = new PermissionsChecker(sContext);
        boolean isVerify1 = permissionsChecker.checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean isVerify2 = permissionsChecker.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        //权限检查
        if (isVerify1 || isVerify2) {
            WeatherData weatherData = WeatherData.getInstance();
            weatherData.init(sContext);
            weatherData.registerListener(weatherListener);
        }
    }

    public BTBluetoothManager getBTBluetoothManager() {
        return btBluetoothManager;
    }

    public BTCommandManager getBTCommandManager() {
        return btCommandManager;
    }

    public DeviceBindOperat getDeviceBindOperat() {
        return deviceBindOperat;
    }

    public NotificationSend getNotificationSend() {
        return notificationSend;
    }

    private void registerService() {
        startSmsService();
        startCallService();
        //监听蓝牙状态
        IntentFilter bluetoothFilter = new IntentFilter();
        // Bluetooth on/off, bond changes and ACL link up/down all go to bluetoothStateReceiver,
        // which was built with deviceReconnect and deviceBindOperat.
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bluetoothStateReceiver, bluetoothFilter);
        CallbackNotification.getInstance().registerListener(notificationSend);
        FindPhoneAndCall.getInstance(sContext).initAudioAsset(sContext);

        CallbackRealTimeData.getInstance().registerListener(myRealTimeDataListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        // A first reconnect with delay argument 30 starts at once, and the timer is started as
        // well. A later connect stops the timer in updataConnectState.
        startDeviceReconnect(30);
        mainTimer.startTimer();
    }

    /**
     * Repeated connects return here, so the receiver is never registered twice.
     */
    private void registerBootReceiver() {
        if (mIsBootReceiverRegistered) {
            return;
        }
        //监听时间变化
        IntentFilter bootFilter = new IntentFilter();
        bootFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        // This receiver is registered on the first connectSuccess, not in onCreate.
        bootFilter.addAction(Intent.ACTION_TIME_CHANGED);
        bootFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        bootFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(bootReceiver, bootFilter);
        mIsBootReceiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
        CallbackRealTimeData.getInstance().unregisterListener(myRealTimeDataListener);
        WeatherData.getInstance().unregisterListener();
        unregisterReceiver(bluetoothStateReceiver);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the boot receiver is removed only when the flag says it was added.
        if (mIsBootReceiverRegistered) {
            unregisterReceiver(bootReceiver);
            mIsBootReceiverRegistered = false;
        }
        stopSmsService();
        stopCallService();
        CallbackNotification.getInstance().unregisterListener(notificationSend);
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        btBluetoothManager.unregisterListener(btConnectListener);
        FindPhoneAndCall.getInstance(sContext).close();
        mainTimer.stopTimer();
        // Cleared last, after the listeners and receivers are gone.
        mIsMainServiceActive = false;
    }

    /**
     * 启动短信服务
     */
    public void startSmsService() {
        // On API 23 and up the receiver is registered only when checkPermissions returns true for
        // RECEIVE_SMS; below 23 the check is skipped. A receiver object created earlier and not
        // yet stopped is reused.
        boolean isVerifyFailed = true;
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsChecker permissionsChecker = new PermissionsChecker(sContext);
            isVerifyFailed = permissionsChecker.checkPermissions(Manifest.permission.RECEIVE_SMS);
        }
        //权限检查
        if (!isVerifyFailed) {
            ALog.i(TAG, "RECEIVE_SMS permission denied");
            return;
        }
        if (mSmsService == null) {
            mSmsService = new SmsService();
        }
        // Listens for the SMS_RECEIVED broadcast and hands each one to SmsService.
        IntentFilter smsFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(mSmsService, smsFilter);
        mIsSmsServiceActive = true;
    }

    /**
     * When the service was never started, only the flag is cleared and unregisterReceiver is not
     * called.
     */
    public void stopSmsService() {
        if (mSmsService != null) {
            unregisterReceiver(mSmsService);
            mSmsService = null;
        }
        mIsSmsServiceActive = false;
    }

    public boolean getSmsServiceStatus() {
        return mIsSmsServiceActive;
    }


    public boolean getCallServiceStatus() {
        return mIsCallServiceActive;
    }

    /**
     * 启动电话服务
     */
    public void startCallService() {
        // On API 23 and up, both READ_PHONE_STATE and READ_CALL_LOG must pass. If either fails,
        // nothing is registered and mIsCallServiceActive is left unchanged.
        boolean isVerifyFailed = true;
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsChecker permissionsChecker = new PermissionsChecker(sContext);
            boolean isVerify1 = permissionsChecker.checkPermissions(Manifest.permission.READ_PHONE_STATE);
            boolean isVerify2 = permissionsChecker.checkPermissions(Manifest.permission.READ_CALL_LOG);
            //权限检查
            if (!isVerify1 || !isVerify2) {
                ALog.i(TAG, "READ_PHONE_STATE or READ_CALL_LOG permission denied");
                isVerifyFailed = false;
            }
        }
        if (!isVerifyFailed) {
            return;
        }
        if (mCallService == null) {
            mCallService = new CallService(sContext);
        }
        TelephonyManager telListener = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_CALL_STATE makes TelephonyManager deliver call state changes to CallService.
        telListener.listen(mCallService, PhoneStateListener.LISTEN_CALL_STATE);
        mIsCallServiceActive = true;
    }

    public void stopCallService() {
        if (mCallService != null) {
            TelephonyManager telListener = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE stops telephony callbacks to this listener before CallService is told to
            // stop and dropped.
            telListener.listen(mCallService, PhoneStateListener.LISTEN_NONE);
            mCallService.stopCallService();
            mCallService = null;
        }
        mIsCallServiceActive = false;
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    /**
     * Called from onConnectState on the thread BTBluetoothManager uses. The two-second sleeps
     * below block that thread.
     */
    private void updataConnectState(int state) {
        ALog.e(TAG, "onConnectState: 蓝牙状态改变 state = " + state);
        switch (state) {
            // Forwards to CallbackBleConnect, whose registered listeners include
            // iBleConnectListener from onCreate.
            case STATE_CONNECTING:
                //蓝牙连接状态改变, 连接中
                CallbackBleConnect.getInstance().callbackConnecting(true);
                break;
            // A link is up, so the periodic timer is stopped. The code then waits two seconds
            // before reading the connected device.
            case STATE_CONNECTED:
                //蓝牙连接状态改变, 已连接
                mainTimer.stopTimer();
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BluetoothDevice device = btBluetoothManager.getDevice();
                // HID-capable watches are bound only when HIDBondUtils reports pair state 2. Any
                // other state starts bonding through createBond instead of binding now.
                if (preferencesHelper.isSupportHID()) {
                    if (device != null) {
                        int pairState = HIDBondUtils.pairConnectedState(device.getAddress());
                        ALog.i(TAG, "updataConnectState: pairConnectedState = " + pairState);
                        if (pairState == 2) {
                            deviceBindOperat.runBindOperat();
                        } else {
                            Class btDeviceClass = BluetoothDevice.class;
                            boolean rs = HIDBondUtils.createBond(btDeviceClass, device, 2);
                        }
                    } else {
                        ALog.w(TAG, "BluetoothDevice is null");
                        // Without a device the pair state cannot be read, so the link is dropped
                        // instead.
                        btBluetoothManager.disconnect();
                    }
                } else {
                    //非HID重连直接进行连接
                    deviceBindOperat.runBindOperat();
                }
                // Any connection, HID or not, resets the retry counter.
                reconnectCount = 0;
                break;
            case STATE_DISCONNECTED:
                //蓝牙连接状态改变, 连接断开
                CallbackBleConnect.getInstance().callbackDisconnect();
                // Unbound devices get no retry. A bound device is retried up to three times, two
                // seconds apart, with delay 30; counts 0, 1 and 2 retry, while count 3 resets to 0
                // and hands over to the timer.
                if (preferencesHelper.isDeviceBind()) {
                    ALog.d(TAG, "STATE_DISCONNECTED: 蓝牙断连发起重连reconnectCount = " + reconnectCount);
                    if (reconnectCount < 3) {
                        try {
                            Thread.sleep(2000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        startDeviceReconnect(30);
                        reconnectCount++;
                    } else {
                        //连接失败等待下次延时启动
                        reconnectCount = 0;
                        mainTimer.startTimer();
                    }
                }
                break;
        }
    }

    /**
     * 启动设备重连
     *
     * @param delayTime
     */
    private void startDeviceReconnect(int delayTime) {
        // Delegates to deviceReconnect. The delay argument is 30 after disconnects and at start,
        // and 20 after a refused command or at the end of a JieLi update.
        deviceReconnect.startReconnect1(delayTime);
    }

    /**
     * 升级检查
     *
     * @param updateType
     *         0:ota 1:ui
     */
    public void startUpdateCheck(int updateType) {
        int deviceType = preferencesHelper.getSerialNumber();
        String type = null;
        String fileName;
        String version;
        if (updateType == 0) {
            String firmwaVersion = preferencesHelper.getFirmwaVersion();
            String[] versionTemp = firmwaVersion.split("\\.");
            version = "";
            if (versionTemp.length == 4) {
                version = (versionTemp[1] + "." + versionTemp[2] + "." + versionTemp[3]);
            }
            type = "OTA";
            fileName = "bracelet_ota.bin";
        } else {
            version = preferencesHelper.getUiVersion();
            type = "UI";
            fileName = "bracelet_ui.bin";
        }
        // If the matching file is already downloaded, listeners are told at once with an empty
        // version, and neither the daily limit nor a request applies.
        String upgradePath = FileUtils.getPathUpdate(UIUtils.getContext()).getPath()+"/";
        if (FileUtils.isFileExist(upgradePath + fileName)) {
            CallbackNewFirmwa.getInstance().callbackNewFirmwa(updateType,"");
            return;
        }
        //距上次检查不足一天则不检查
        long lastTimestamp = preferencesHelper.getUpdateTimestamp();
        long now = DateTools.millis();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. The timestamp is written only when a UI check gets
        // a non-matching code, so a check that reports an update leaves the limit unchanged and
        // the next call checks again.
        if ((now - lastTimestamp) < 24 * 60 * 60 * 1000) {
            return;
        }

        // isProdMode selects the prod or dev account path, and the model is the device serial
        // number as a string.
        ApiServiceUpdate api = ApiRetrofitBase.getInstance().getApiServiceUpdate();
        String model = String.valueOf(deviceType);
        boolean isProd = preferencesHelper.isProdMode();
        String accountType = isProd ? "prod" : "dev";
        UpdateRequestEntity updateRequestEntity = new UpdateRequestEntity();
        updateRequestEntity.setModel(model);
        updateRequestEntity.setType(type);
        updateRequestEntity.setVersion(version);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // chained startUpdateCheck(1) also starts there.
        api.getUpdateInfo(accountType, updateRequestEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        this.disposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            // result.string() reads the whole body; an IOException while reading
                            // is only printed.
                            String resultJson = result.string();
                            Gson gson = new Gson();
                            UpdateInfoEntity updateInfo = gson.fromJson(resultJson, UpdateInfoEntity.class);
                            if (updateInfo == null) return;
                            // Code CD000001 passes the new version to listeners. Another code on a
                            // firmware check chains into a UI check, which sees the same unchanged
                            // timestamp and so passes the daily limit; another code on a UI check
                            // records the time.
                            if ("CD000001".equals(updateInfo.getCode())) {
                                String newVersion = updateInfo.getBody().getUpgrade_version();
                                CallbackNewFirmwa.getInstance().callbackNewFirmwa(updateType, newVersion);
                            } else {
                                if (updateType == 0) {
                                    startUpdateCheck(1);
                                } else {
                                    long currentTimeMillis = DateTools.millis();
                                    preferencesHelper.setUpdateTimestamp(currentTimeMillis);
                                }
                            }
                            ALog.d(TAG, "onNext: update : " + resultJson);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors and completion only dispose the subscription. A failed request
                        // leaves the timestamp untouched, so the next call tries again.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /*********************************Event*********************************/

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void sendRealSynchCommand(EventFrontSynch eventFrontSynch) {
        // Runs on an EventBus background thread. isRequestData is stored before the sync command
        // so that the later type 33 reply can trigger requestData.
        if (!isAllowSendCommand()) {
            return;
        }
        isRequestData = eventFrontSynch.isRequestData();
        realTimeSyncData(eventFrontSynch);
    }

    /**
     * 监听eventbus消息(主线程)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventMessageToMain(EventMainService eventMainService) {
        String eventMessage = eventMainService.getMessage();
        // On this event initWearher rechecks location permission and hooks up weather if it now
        // passes.
        if (eventMessage.equals("action_location_permissions")) {
            //权限检查
            initWearher();
        }
    }

    /**
     * 监听eventbus消息(非主线程)
     */
    //监听EventMainService事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventMessage(EventMainService eventMainService) {
        String eventMessage = eventMainService.getMessage();
        // JieLi update enter and quit are handled before the connection check, so they run even
        // when isAllowSendCommand would refuse.
        if (eventMessage.equals("action_jl_update_enter")) {
            jlUpdate(true);
            return;
        } else if (eventMessage.equals("action_jl_update_quit")) {
            jlUpdate(false);
            return;
        }
        if (!isAllowSendCommand()) {
            return;
        }

        // The remaining messages need an allowed link, and unknown messages are ignored.
        switch (eventMessage) {
            case "locale_changed":
                ALog.d(TAG, "receiveEventMessage: Language = " + Utils.getSystemLanguage());
                btCommandManager.command_a2d_setLanguage(Utils.getSystemLanguage());
                break;
            case "device_battery":
                // device_battery sends request code 128, unlike the 63 used by requestData.
                btCommandManager.command_a2d_requestData(128);
                break;
            case "time_change":
                btCommandManager.command_a2d_setTime();
                break;

        }
    }

    /**
     * Entering marks deviceReconnect as in OTA, drops the JieLi link and then the main link, posts
     * action_ble_disconnected and may remove the HID pairing. Quitting clears the mark and starts
     * a reconnect with delay 20.
     */
    private void jlUpdate(boolean isStart) {
        ALog.e(TAG, "jlUpdate: enable = " + isStart);
        deviceReconnect.setOTAUpdateState(isStart);
        if (isStart) {
            int functionConfig1 = preferencesHelper.getFunctionConfig1();
            String address = preferencesHelper.getDeviceAddress();
            ALog.e(TAG, "jlUpdate: functionConfig1 = " + functionConfig1);
            ALog.e(TAG, "jlUpdate: address = " + address);
            disconnectDevice(functionConfig1, address);
            //杰里升级前断开当前的连接
            btBluetoothManager.disconnect();
            // the update screen starts the JieLi upgrade once the watch link is down
            EventBus.getDefault().post(new EventMainService("action_ble_disconnected"));
            boolean supportHID = preferencesHelper.isSupportHID();
            int functionConfig = preferencesHelper.getFunctionConfig();
            // Bit 31 is the sign bit of the int, so the test uses != 0; a check of > 0 would miss
            // it.
            boolean function = (functionConfig & 0x80000000) != 0;
            if (supportHID || function) {
                HIDBondUtils.removePairDevice(address);
            }
        } else {
            startDeviceReconnect(20);
        }
    }

    /**
     * 杰里设备连接/断开事件
     */
    //监听EventJieLiBle事件
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventJieLiBle(EventJieLiBle eventJieLiBle) {
        // Events carry their own functionConfig1 and address. Actions other than ble_connect and
        // ble_disconnect are ignored.
        String action = eventJieLiBle.getAction();
        int functionConfig = eventJieLiBle.getFunctionConfig1();
        String deviceAddress = eventJieLiBle.getAddress();
        if (action.equals("ble_connect")) {
            connectDevice(functionConfig, deviceAddress);
        } else if (action.equals("ble_disconnect")) {
            disconnectDevice(functionConfig, deviceAddress);
        }
    }

    /**
     * 手表数据同步
     */
    public void realTimeSyncData(EventFrontSynch eventFrontSynch) {
        int dataType = eventFrontSynch.getDataType();
        //发送数据同步命令
        int functionConfig = preferencesHelper.getFunctionConfig();
        int functionConfig1 = preferencesHelper.getFunctionConfig1();
        // A dataType bit passes only if its feature bit is set. cmd bit 0 comes from
        // functionConfig bit 13, bits 2 to 4 from bits 0 to 2, bit 5 from bit 19, and bits 6 to 8
        // from functionConfig1 bits 11 to 13; bit 1 is never let through. For example dataType
        // 0x1FF with functionConfig 0x2001 and functionConfig1 0 gives cmd 5.
        int cmd = dataType & (
                (((functionConfig >> 19) & 0x0001) << 5)
                        | (((functionConfig >> 13) & 0x0001))
                        | ((functionConfig & 0x0001) << 2)
                        | (((functionConfig >> 1) & 0x0001) << 3)
                        | (((functionConfig >> 2) & 0x0001) << 4)
                        | (((functionConfig1 >> 11) & 0x0001) << 6)
                        | (((functionConfig1 >> 12) & 0x0001) << 7)
                        | (((functionConfig1 >> 13) & 0x0001) << 8)
        );
        btCommandManager.command_a2d_setSynchRealData(cmd);
    }

    /**
     * 发送手表数据请求指令
     */
    public void requestData() {
        if (!isAllowSendCommand()) {
            return;
        }
        // The protocol version is read with its dots removed, so 2.8 becomes 28 and 1.9 becomes
        // 19. An empty or non-numeric value counts as 0.
        int functionConfig1 = preferencesHelper.getFunctionConfig1();
        String pactVersion = preferencesHelper.getPactVersion();
        int version = 0;
        if (!TextUtils.isEmpty(pactVersion)) {
            try {
                version = Integer.parseInt(pactVersion.replaceAll("\\.", ""));
            } catch (NumberFormatException e) {
                ALog.e(TAG, "Abnormal parameter.");
            }
        }

        // From version 28 on, a second argument carries functionConfig1 bits 11, 12 and 13 as bits
        // 0, 1 and 2, so bits 11 and 13 set give 5. Older versions get the single-argument
        // request.
        if (version >= 28) {
            int content0 = (functionConfig1 >> 11) & 0x0001;
            int content1 = (functionConfig1 >> 12) & 0x0001;
            int content2 = (functionConfig1 >> 13) & 0x0001;
            btCommandManager.command_a2d_requestData(63, content0 | content1 << 1 | content2 << 2);
        } else {
            btCommandManager.command_a2d_requestData(63);
        }
    }

    /**
     * 进行杰里设备连接
     */
    private void connectDevice(int functionConfig, String address) {
        // Only when bit 0x02, 0x04 or 0x20 of the event's config is set is the JieLi listener
        // added and a JieLi connection made to the main link's device. Nothing connects if that
        // device is null.
        boolean huoShanHen3_0 = (functionConfig & 0x02) != 0;
        boolean huoShanLei2_0 = (functionConfig & 0x04) != 0;
        boolean huoShanHuo4_0 = (functionConfig & 0x20) != 0;
        if (huoShanHen3_0 || huoShanLei2_0 || huoShanHuo4_0) {
            BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();
            bluetoothHelper.addBluetoothEventListener(bluetoothEventCallback);
            BluetoothDevice device = btBluetoothManager.getDevice();
            if (device != null) {
                JLBluetoothHelper.getInstance().connectDevice(device);
            }
        }
    }


    /**
     * 断开设备连接
     */
    private void disconnectDevice(int functionConfig, String address) {
        ALog.e(TAG, "disconnectDevice: 断开杰里设备");
        boolean huoShanHen3_0 = (functionConfig & 0x02) != 0;
        boolean huoShanLei2_0 = (functionConfig & 0x04) != 0;
        boolean huoShanHuo4_0 = (functionConfig & 0x20) != 0;
        if (huoShanHen3_0 || huoShanLei2_0 || huoShanHuo4_0) {
            // The device is taken in order from the JieLi connection, then the main link, then the
            // saved address. Only when all three give null is nothing disconnected.
            BluetoothDevice device = JLBluetoothHelper.getInstance().getConnectDevice();
            if (device == null) {
                device = btBluetoothManager.getDevice();
            }
            if (device == null) {
                device = AppUtil.getRemoteDevice(address);
            }
            if (device != null) {
                ALog.e(TAG, "disconnectDevice: device = " + device.toString());
                JLBluetoothHelper.getInstance().disconnectDevice(device);
            }
        }
    }

    /**
     * Only logs the JieLi connection status after the default handling.
     */
    private final BluetoothEventListener bluetoothEventCallback = new BluetoothEventListener() {

        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);
            ALog.e(TAG, "onConnection :杰里蓝牙状态 status = " + status);
        }
    };


    /**
     * 回复数据回调
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte type, Object message) {
            // Type 97 starts a firmware update check, which can chain into a UI check, and calls
            // resetMessage on the notification sender.
            if (type == 97) {
                startUpdateCheck(0);
                notificationSend.resetMessage();
                return;
            }
            // Type 33 with status 1 sends the full data request once, only while
            // sendRealSynchCommand has it pending. Messages that are not an Integer are ignored.
            if (type == 33) {
                if(message instanceof Integer){
                    int status = (int) message;
                    if (isRequestData && status == 1) {
                        isRequestData = false;
                        requestData();
                    }
                }
            }


        }

        @Override
        public void onResponse(byte type) {
            ALog.e(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{type}));
            // Type 65 acknowledgements are passed to NotificationSend through messageResponse.
            if (type == 65){
                notificationSend.messageResponse();
            }
        }
    };

    /**
     * 发送信息前条件筛选
     *
     * @return
     */
    private boolean isAllowSendCommand() {
        // When Utils reports the BLE link down, a reconnect with delay 20 starts and the command
        // is refused. Otherwise commands pass only in STATE_CONNECTED, so connecting, disconnected
        // and the initial 0 all refuse.
        boolean isdisconnectBle = Utils.isDisconnectBle();
        if (isdisconnectBle) {
            ALog.e(TAG, "Reconnect: 发送数据发起重连");
            startDeviceReconnect(20);
            return false;
        } else if (mConnectionState == STATE_CONNECTED) {
            return true;
        }
        return false;
    }
}
