/*
 * Application subclass that stores itself in a static field, loads two string maps through
 * ConfigLoader and then runs initSdks each time the process starts. initSdks sets up logging and a
 * default crash handler first. Only when ActivityChecker.isInitDisabled reports false does it set
 * up Bluetooth, the ObjectBox store, CtHelper, the notification listener refresh and click
 * tracking; weather and ad setup are called in either case. A shared activity list lets
 * finishAllActivities close every registered screen, and startMainService starts and binds
 * MainService so that serviceConnection can fill mainService once the bind completes.
 */
package com.ixrinex.running.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.base.FunctionType;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.interceptor.BlacklistTagsFilterInterceptor;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.ConsolePrinter;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.blankj.utilcode.util.ServiceUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.watchtool.JLBluetoothHelper;
import com.lanmelor.sdk.LanmeLorSDK;
import com.ixrinex.notification.NotificationReceiver18;
import com.ixrinex.running.service.MainService;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qweather.sdk.view.HeConfig;

import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChecker;
import unnamed.AdConfigManager;
import unnamed.BoxStoreProvider;
import unnamed.BtConnection;
import unnamed.ClickTracker;
import unnamed.ConfigLoader;
import unnamed.CrashHandler;
import unnamed.Logger;
import kotlin.Unit;

public class App extends Application {
    /**
     * Null until initObjectBox runs, which happens only on the init-enabled path, so getBoxStore
     * can return null.
     */
    public BoxStore boxStore;
    /**
     * Assigned at the top of onCreate, so getInstance returns null only when read before
     * Application.onCreate.
     */
    public static App instance;
    /**
     * Replaced in onCreate by ConfigLoader's result; the empty initial map is only what a reader
     * sees before that.
     */
    public static HashMap<String, String> configMap = new HashMap<>();
    public static HashMap<String, String> extraMap = new HashMap<>();

    public static App getInstance() {
        return instance;
    }

    /**
     * Set only inside the init-enabled branch of initSdks, so it stays null when init is disabled.
     */
    public BtConnection appManager;

    /**
     * Filled asynchronously by serviceConnection after startMainService binds, and reset to null
     * on disconnect, so getMainService can return null before the bind completes.
     */
    public MainService mainService = null;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast succeeds only when the delivered binder is MainService.LocalBinder, which
            // is the case for a local bind within this process.
            MainService.LocalBinder myBinder = (MainService.LocalBinder) service;
            mainService = myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mainService = null;
        }
    };

    /**
     * Kept in registration order; addActivity skips an activity that is already present, so each
     * one appears at most once when finishAllActivities walks the list.
     */
    public List<Activity> activities = new LinkedList<>();

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public final void refreshNotificationReceiver(){
        // The secure setting holds the enabled listener components as a colon-separated list of
        // flattened component names, so a substring match on package/class shows whether this
        // app's listener is enabled.
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        final String name = getPackageName() +"/com.ixrinex.notification.NotificationReceiver18";
        // If the user has not granted listener access, the method does nothing.
        if (flat != null && flat.contains(name)) {
            // 先禁用再启用通知监听组件，促使系统重新绑定
            PackageManager pm = getPackageManager();
            ComponentName componentName = new ComponentName(this, NotificationReceiver18.class);
            // Disable runs before enable, so the component ends up enabled; DONT_KILL_APP keeps
            // the running process alive across both state changes.
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    public void finishAllActivities() {
        try {
            // The try wraps the whole loop, so an exception from one finish() also skips the
            // activities after it.
            for (Activity activity : activities) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BoxStore getBoxStore() {
        return this.boxStore;
    }

    public MainService getMainService() {
        return mainService;
    }

    /**
     * CtHelper's success callback; it only logs the integer it receives and gives Kotlin a
     * Unit-typed return.
     */
    public static Unit onInitSucceeded(Integer integer) {
        Logger.log("App", "initApplicationSDK: CtHelper初始化成功, 版本类型 " + " integer = " + integer);
        return null;
    }

    public static Unit onInitFailed(String s) {
        Logger.log("App", "initApplicationSDK: CtHelper初始化失败 s = " + s);
        return null;
    }

    /**
     * Logging and the crash handler are installed before anything else, so an uncaught exception
     * thrown by a later step reaches CrashHandler. The isInitDisabled gate covers the Bluetooth,
     * storage, CtHelper, listener and tracking steps, while initHeConfig and initAdSdk run either
     * way and initAdSdk repeats the gate itself.
     */
    public void initSdks() {
        initXlog();
        initLog();
        Thread.UncaughtExceptionHandler handler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        if (!ActivityChecker.isInitDisabled(this)) {
            JLBluetoothHelper.getInstance().init(this);
            appManager = BtConnection.getInstance();
            appManager.init(this);
            // Runs only in this branch, which is why boxStore stays null when init is disabled.
            initObjectBox();
            CtHelper.Companion.get().initMagicWithParams(this, "YOUR_DEVICE_MAC", "YOUR_CT_APP_KEY", FunctionType.AI,
                App::onInitFailed, App::onInitSucceeded);
            try {
                Logger.log("App", "initApplicationSDK: SDKInitializer 初始化成功");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs on every process start, so a listener the user has already enabled gets the
            // disable/enable toggle each time.
            refreshNotificationReceiver();
            ClickTracker.getInstance().init(this);
        }
        initHeConfig();
        initAdSdk();
    }

    public final void initAdSdk() {
        // These GlobalSetting calls run even when init is disabled; only the SDK setup further
        // down is gated.
        GlobalSetting.setEnableCollectAppInstallStatus(false);

        Map<String, Boolean> map = new HashMap<>();
        boolean convOptimizeBool = false;
        map.put("hieib", convOptimizeBool);
        GlobalSetting.setConvOptimizeInfo(map);

        if (!ActivityChecker.isInitDisabled(this)) {
            AdConfigManager adConfigManager = AdConfigManager.getInstance();
            // AdConfigManager supplies the app id for this context; LanmeLorSDK is initialised
            // only when init is enabled.
            LanmeLorSDK.getInstance().init(this, adConfigManager.getAppId(this), false,
                    false, false, false, false);

            //穿山甲
            new TTAdConfig.Builder()
                    .customController(new TTCustomController() {
                        /**
                         * 是否允许sdk主动使用地理位置信息
                         */
                        @Override
                        public boolean isCanUseLocation() {
                            // Every privacy query in this controller answers with a refusal or an
                            // empty value: no location, no phone state, no audio recording and an
                            // empty MAC string.
                            return false;
                        }

                        /**
                         * 当{@link #isCanUseLocation()}=false时可传入地理位置信息
                         *
                         * @return 地理位置参数
                         */
                        @Override
                        public TTLocation getTTLocation() {
                            return null;
                        }

                        /**
                         * 是否允许SDK主动使用手机硬件参数，如：imei
                         */
                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Nullable
                        @Override
                        public String getMacAddress() {
                            // Returns an empty string rather than a hardware address, in line with
                            // isCanUsePhoneState returning false.
                            return "";
                        }

                        @Override
                        public boolean isCanUsePermissionRecordAudio() {
                            return false;
                        }
                    });

        }
    }

    /**
     * Called from initSdks after the init gate, so weather credentials are registered even when
     * the other SDKs are skipped.
     */
    public final void initHeConfig() {
        // 初始化和风天气 SDK
        HeConfig.init("YOUR_QWEATHER_PUBLIC_ID", "YOUR_QWEATHER_API_KEY");
        // 切换至商用版
        HeConfig.switchToBizService();
    }

    public final void initLog() {
        // Turns off both console logging and log-file saving in the JL OTA library.
        JL_Log.setLog(false);
        JL_Log.setIsSaveLogFile(this, false);

    }

    public final void initXlog() {
        // Every log line carries thread info and a two-frame stack trace, and records whose tag is
        // one of the three listed blacklist tags are dropped.
        LogConfiguration logConfig = new LogConfiguration.Builder()
                .logLevel(Integer.MAX_VALUE)
                .tag("QX_TAG")
                .enableThreadInfo()
                .enableStackTrace(2)
                .addInterceptor(new BlacklistTagsFilterInterceptor("blacklist1", "blacklist2", "blacklist3"))
                .build();

        AndroidPrinter logSink = new AndroidPrinter(true);
        new ConsolePrinter();
        // Output goes to logcat and to files under xlog/ in the app's external files directory;
        // DateFileNameGenerator names one file per day and NeverBackupStrategy never rolls a file
        // over into a backup.
        XLog.init(logConfig, logSink, new FilePrinter.Builder(getExternalFilesDir("") + "/xlog/")
                .fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new NeverBackupStrategy())
                .build());
    }

    /**
     * Only processes whose name equals the package name count; when several match, the last one in
     * the list decides, and with no match the result is false.
     */
    public boolean isAppInForeground() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        boolean foreground = false;
        // 以最后一个同包名进程的状态为准
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (getPackageName().equals(info.processName)) {
                foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return foreground;
    }

    /**
     * Start and bind happen only when ServiceUtils reports the service as not running. Starting
     * keeps the service alive independently of the binding, and the bind is what eventually sets
     * mainService.
     */
    public void startMainService() {
        if (!ServiceUtils.isServiceRunning(MainService.class)) {
            ServiceUtils.startService(MainService.class);
            ServiceUtils.bindService(MainService.class, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before config loading and initSdks, so anything they reach through getInstance sees
        // this instance.
        instance = this;
        // Both maps are loaded before initSdks, so they are already filled when the SDK setup
        // runs.
        configMap = ConfigLoader.loadConfig(getApplicationContext());
        extraMap = ConfigLoader.loadExtra(getApplicationContext());
        initSdks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public final void initObjectBox() {
        // The built store is kept in boxStore for the rest of the process and returned by
        // getBoxStore.
        boxStore = BoxStoreProvider.builder().androidContext(this).build();
        new StringBuilder().append("Using ObjectBox ").append(BoxStore.getVersion()).append(" (")
                .append(BoxStore.getVersionNative()).append(")");
    }
}
