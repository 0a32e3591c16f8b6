/*
 * Presents the user profile and device settings of the Mine screen, reading stored values from
 * PreferencesHelper, pushing them to MineView and sending setting changes to the device through
 * BTCommandManager. refreshData fills the view from preferences, and each setter sends a device
 * command, stores the new value and mostly updates the view. start registers a device command
 * listener and detach removes it, so the two calls must pair. While the listener is registered,
 * command 39 posts a message to a main-looper handler that reruns getDeviceInfo. restoreFactory
 * clears local data and resets device-related preferences without refreshing the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;
import com.tool.library.SystemUtil;
import com.tool.library.UtilTools;

import java.util.Locale;


public class MinePresenterImpl implements MinePresenter {
    private static final String TAG = "MinePresenter";
    private MineView mineView;
    /**
     * Assigned by the instance initializer block at the end of the class, which runs before the
     * constructor body, so start and detach both see the same non-null object.
     */
    private IDeviceCommandListener iDeviceCommandListener;
    private BTCommandManager btCommandManager;
    private PreferencesHelper preferencesHelper;

    public MinePresenterImpl(MineView view) {
        mineView = view;
        mineView.setPresenter(this);
        init();
    }

    private void init() {
        preferencesHelper = PreferencesHelper.getInstance();
        btCommandManager = BTCommandManager.getInstance();
    }

    /**
     * The listener is created by the instance initializer, which runs before the constructor body,
     * so it is never null here; detach undoes this registration.
     */
    @Override
    public void start() {
        //设备命令回调接口
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    /**
     * For Google Fit, getDeviceInfo shows the stored state first, and only then may
     * getSystemLanguage force that preference to false, so a forced value is shown only on the
     * next refresh.
     */
    @Override
    public void refreshData() {
        getDeviceInfo();
        getPortraitInfo();
        getSystemLanguage();
    }

    private void getPortraitInfo() {
        // 获取用户头像
        String headImagePath = preferencesHelper.getPortraitPath();
        if (UtilTools.isNullOrEmpty(headImagePath)) {
            return;
        }
        // decodeFile returns null when the file is missing or cannot be decoded. In that case, as
        // with an empty path, showPortrait is not called and the view keeps its current picture.
        final Bitmap headBitmap = BitmapFactory.decodeFile(headImagePath);
        if (UtilTools.isNullOrEmpty(headBitmap)) {
            return;
        }
        final Bitmap roundBitmap = ImageCacheUtils.toRoundBitmap(headBitmap);
        mineView.showPortrait(roundBitmap);
    }

    private void getSystemLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Under a zh-CN default locale the Google Fit row is hidden and its preference is
        // rewritten to false on every refresh, so a value set earlier through setGoogleFitOpen
        // does not last past the next refresh there.
        if (language.equals("zh") && country.equals("CN")) {
            preferencesHelper.setGoogleFitOpen(false);
            mineView.showGoogleFit(false);
        } else {
            mineView.showGoogleFit(true);
        }
    }

    private void getDeviceInfo() {
        String userName = preferencesHelper.getUsrName();
        mineView.showName(userName);

        int gender = preferencesHelper.getGender();
        // Any stored gender outside 0..1 is shown as 0, so 2 and -1 both display as 0.
        if (gender < 0 || gender > 1) {
            gender = 0;
        }
        mineView.showGender(gender);

        boolean isOpen = preferencesHelper.isGoogleFitOpen();
        mineView.showGoogleFitState(isOpen);

        // When deviceNotIsRing returns false for functionConfig1, the settings rows are hidden at
        // once and the per-feature bits are never read. Otherwise each row's visibility comes from
        // one bit of functionConfig and its state from preferences.
        if (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
            mineView.hideDeviceSettings();
        } else {
            int functionConfig = preferencesHelper.getFunctionConfig();
            //抬手亮屏显示
            setRaiseHandShow(functionConfig);
            //公英制显示
            setMetricShow(functionConfig);
            //待机显示
            setDormantTimeShow(functionConfig);
            //微信显示
            setWeChatShow(functionConfig);

            int delayTime = preferencesHelper.getDormantTime();
            boolean hourSystem = preferencesHelper.isHourSystem();
            boolean metric = preferencesHelper.isMetricSystem();
            boolean hand = preferencesHelper.isRaiseHand();
            mineView.showRaiseHandState(hand);
            mineView.showDormantTime(delayTime);
            mineView.showTimeMode(hourSystem);
            mineView.showMetricMode(metric);
        }

        String firmVersion = preferencesHelper.getFirmwaVersion();
        String uiVersion = preferencesHelper.getUiVersion();
        mineView.showVersions(firmVersion, uiVersion);
    }

    private void setRaiseHandShow(int functionConfig) {
        // This flag works the other way from the rest: the raise-hand row is shown when this bit
        // is clear and hidden when it is set.
        boolean raiseHand = (functionConfig & 0x40000000) != 0;
        mineView.showRaiseHand(!raiseHand);
    }

    private void setDormantTimeShow(int functionConfig) {
        boolean isDormant = (functionConfig & 0x20000) != 0;
        mineView.showDormant(isDormant);
    }

    private void setMetricShow(int functionConfig) {
        boolean metric = (functionConfig & 0x200) != 0;
        mineView.showMetric(metric);
    }

    private void setWeChatShow(int functionConfig) {
        String language = SystemUtil.getLanguage();
        String country = SystemUtil.getCountry();
        boolean isZhChina = language.equals("zh") && country.equals("CN");
        // WeChat needs all three conditions: a zh-CN locale, this bit set and ConfigUtils support.
        // The QR code row needs only the locale and its own bit.
        boolean isSupportWechat = (functionConfig & 0x40) != 0;
        boolean wechat = ConfigUtils.isSupportWechat();
        mineView.showWeChat(isZhChina && isSupportWechat && wechat);
        boolean qrCode = (functionConfig & 0x8000000) != 0;
        mineView.showQRCode(isZhChina && qrCode);
    }

    @Override
    public void setGoogleFitOpen(boolean open) {
        preferencesHelper.setGoogleFitOpen(open);
    }

    @Override
    public void setRaiseHand(boolean raiseHand) {
        // A command is sent only on a change. With false stored, passing true sends the command
        // and stores true, and a second true then does nothing. The view is not updated here.
        boolean isRaiseHand = preferencesHelper.isRaiseHand();
        if (raiseHand != isRaiseHand) {
            btCommandManager.command_a2d_setRaiseHand(raiseHand);
            preferencesHelper.setRaiseHand(raiseHand);
        }
    }

    @Override
    public void setDormantTime(int delayTime) {
        // This setter sends and stores even when the value equals the stored one, unlike the other
        // setters.
        btCommandManager.command_a2d_setDormant(delayTime);
        preferencesHelper.setDormantTime(delayTime);
        mineView.showDormantTime(delayTime);
    }

    @Override
    public void setTimeMode(boolean hour24) {
        boolean isHour24 = preferencesHelper.isHourSystem();
        if (hour24 != isHour24) {
            // The Mine screens pass the 24-hour choice, which the preference holds and the command takes.
            btCommandManager.command_a2d_set24HourSystem(hour24);
            preferencesHelper.setHourSystem(hour24);
            mineView.showTimeMode(hour24);
        }
    }

    @Override
    public void setMetricMode(boolean metric) {
        if (metric != preferencesHelper.isMetricSystem()) {
            btCommandManager.command_a2d_setMetricSystem(metric);
            preferencesHelper.setMetricSystem(metric);
            mineView.showMetricMode(metric);
        }
    }

    @Override
    public void onDormantClick() {
        int delayTime = preferencesHelper.getDormantTime();
        mineView.showDormantDialog(delayTime);
    }

    @Override
    public void onTimeClick() {
        boolean hour24 = preferencesHelper.isHourSystem();
        mineView.showTimeModeDialog(hour24);
    }

    @Override
    public void onMetricClick() {
        boolean metric = preferencesHelper.isMetricSystem();
        mineView.showMetricModeDialog(metric);
    }

    @Override
    public void restoreFactory() {
        //清除所有数据
        WeatherData.getInstance().deleteWeatherData();
        String pathUpdate = FileUtils.getPathUpdate(UIUtils.getContext()).getPath();
        FileUtils.deleteDir(pathUpdate);

        // The device command goes out before local data and preferences are cleared. The resets
        // below leave metric mode, dormant time and Google Fit as they were.
        btCommandManager.command_a2d_setSystem(0x00);
        DBHelper.getInstance().clearDayData();
        preferencesHelper.setFirmwaVersion("");
        preferencesHelper.setUiVersion("");
        preferencesHelper.setPactVersion("");
        preferencesHelper.setSerialNumber(0);
        preferencesHelper.setFunctionConfig(0xfffff);
        preferencesHelper.setHomeModule(0x1ff);
        preferencesHelper.setSportModes("");
        preferencesHelper.setSportSupportSteps("");
        preferencesHelper.setMoreDial(0);
        preferencesHelper.setHourSystem(false);
        preferencesHelper.setRaiseHand(false);
        preferencesHelper.setDeviceBattery(0);
        preferencesHelper.setFunctionSerial("");
        preferencesHelper.setFunctionSerial1("");
    }

    @Override
    public boolean isConnected() {
        MainService mainService = App.getInstance().getMainService();
        if (mainService == null){
            return false;
        }
        int connectionState = mainService.getConnectionState();
        // Only connection state 2 counts as connected. While the service is still null this
        // returns false.
        return connectionState == 2;
    }

    @Override
    public boolean canStartOta() {
        // Strictly above 30, so 30 itself is refused; after restoreFactory the stored battery is 0
        // until it is updated.
        return preferencesHelper.getDeviceBattery() > 30;
    }

    @Override
    public void detach() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    private static final int WHAT_UPDATE_INFO = 0;
    /**
     * The handler is bound to the main looper, so getDeviceInfo, which drives the view, runs on
     * the main thread whatever thread calls the listener. Its initializer runs before the instance
     * block below, so the handler already exists when the listener is created.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_UPDATE_INFO) {
                getDeviceInfo();
            }
            super.handleMessage(msg);
        }
    };

    {
        // onReceive reacts only to command 39 and responses are ignored. It hands off to the
        // handler instead of touching the view directly.
        iDeviceCommandListener = new IDeviceCommandListener() {
            @Override
            public void onReceive(byte command, Object obj) {
                // 39: device info changed on the device side
                if (command == 39) {
                    handler.sendEmptyMessage(WHAT_UPDATE_INFO);
                }
            }

            @Override
            public void onResponse(byte command) {
            }
        };
    }
}
