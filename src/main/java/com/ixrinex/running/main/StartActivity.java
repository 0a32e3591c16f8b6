/*
 * Runs the launch screen. It first waits for privacy consent if needed, then starts a
 * remote-config fetch, and once that fetch finishes either way it may show a splash ad in
 * adContainer. Alongside the fetch, checkVersionUpdate stores the newest version code, posts
 * jumpToMainRunnable as an eight-second fallback and sets up crash reporting. The splash ends in
 * one of two ways: the fallback runnable fires and opens MainActivity, or an ad loads, cancels
 * that runnable and opens MainActivity when the ad is closed. The shared handler holds the pending
 * jump, and onDestroy clears it.
 */
package com.ixrinex.running.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.ixrinex.running.R;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.view.AlertDialogPrivacy;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.UUID;

import unnamed.ActivityChecker;
import unnamed.AdConfigManager;
import unnamed.AppConfig;
import unnamed.FailureListener;
import unnamed.FeatureSupport;
import unnamed.Logger;
import unnamed.StatusBarHelper;
import unnamed.SuccessListener;
import unnamed.SystemUtils;

public class StartActivity extends Activity {
    /**
     * Found in onCreate before initAndLaunch runs, so it is set before loadSplashAd can pass it to
     * the ad SDK.
     */
    public FrameLayout adContainer;

    public final String tag = "StartActivity";
    /**
     * Fallback delay. If no ad has loaded within 8000 ms of checkVersionUpdate, jumpToMainRunnable
     * opens MainActivity anyway. This also covers a disabled ad switch or an ad that only reports
     * an error.
     */
    public final int splashDelayMillis = 8000;
    /**
     * Preference key for the stored version code. A missing entry reads as 0, and the value is
     * only ever overwritten by a larger code, so it never goes down.
     */
    public String versionKey = "VERSION";
    /**
     * Created with the activity, so it posts to the main thread. The pending fallback jump lives
     * only in this handler, and onLoad and onDestroy remove it from here.
     */
    public Handler handler = new Handler();
    /**
     * Assigned in initAndLaunch before the privacy dialog can appear, which lets the dialog
     * callback call setPrivacyAgreed on it.
     */
    public AppConfig settings;

    /**
     * Finishing right after starting MainActivity takes the splash off the back stack, so Back
     * from the main screen does not return here.
     */
    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 延时跳转到主页面
     */
    public final void scheduleJump() {
        // Posting this one Runnable field is what lets onLoad cancel exactly this jump with
        // removeCallbacks.
        handler.postDelayed(jumpToMainRunnable, splashDelayMillis);
    }

    /*
     * 跳转到主页面的实现
     */
    public Runnable jumpToMainRunnable = () -> jumpToMain();

    /**
     * Bugly初始化
     */
    public final void initCrashReport() {
        // Picks the crash-report app ID by package name. For any other package no init call is
        // made, but the device ID and model setters below still run.
        if (this.getPackageName().equals("com.ixrinex.running")) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        } else if (this.getPackageName().equals("com.ixrinex.qxfit")) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_OTHER_BUGLY_APP_ID", false);
        }

        // 获取deviceId信息
        String deviceId = AppConfig.getInstance().getDeviceId();
        // A missing ID is replaced by a random UUID that is stored back into AppConfig, so later
        // reads there return that same value instead of a fresh UUID.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();
            AppConfig.getInstance().setDeviceId(deviceId);
        }
        CrashReport.setDeviceId(this, deviceId);
        // 获取deviceModeL信息
        CrashReport.setDeviceModel(this, Build.MODEL);

        // 线上版本修改为false
        CrashReport.setIsDevelopmentDevice(this, false);
    }

    /**
     * 检查并存储版本号，开启跳转定时器并初始化Bugly
     */
    public final void checkVersionUpdate() {
        // 获取当前APK的版本号
        long currentVersion = SystemUtils.getVersionCode(this);
        // 调试信息（未输出）
        new StringBuilder().append("initGuideActivity: Build.VERSION.SDK_INT = ").append(Build.VERSION.SDK_INT);
        new StringBuilder().append("initGuideActivity: currentVersion = ").append(currentVersion);

        // 获取之前存储的版本号
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Default 0 makes any positive version code count as newer on the first run.
        long versionCode = pref.getLong(versionKey, 0);

        SharedPreferences.Editor editor;
        // Example: stored 0 and current 12 writes 12. Stored 12 and current 12, or a downgrade to
        // 11, leaves the stored value untouched.
        if (currentVersion > versionCode) {
            // 将当前新版本号进行更新存储
            editor = pref.edit();
            editor.putLong(versionKey, currentVersion).apply();
        }

        // 开启定时器
        scheduleJump();
        // 集成Bugly
        initCrashReport();
    }

    /**
     * 初始化AGC-配置管理
     */
    public final void fetchRemoteConfig() {
        // Initialize the remote configuration module.
        AGConnectConfig config = AGConnectConfig.getInstance();

        // Apply the default in-app parameters.
        config.applyDefault(2132082701);

        // Obtain parameter values from the cloud; the splash ad is loaded whether or not the fetch succeeds.
        config.fetch().addOnSuccessListener(new SuccessListener<ConfigValues>() {
            // Applying the fetched values before loadSplashAd means its splash_ad_switch check
            // sees the cloud value rather than the in-app default.
            @Override
            public void onSuccess(ConfigValues configValues) {
                config.apply(configValues);
                loadSplashAd();
            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On a failed fetch the switch keeps whatever value is already applied, at least
                // the in-app default. The ad path still runs, and the fallback timer still guards
                // navigation.
                loadSplashAd();
            }
        });
    }

    /**
     * 根据隐私协议状态启动
     */
    public void initAndLaunch() {
        settings = AppConfig.getInstance();
        // Consent gates everything: while the dialog is needed, neither the remote-config fetch
        // nor the fallback timer starts until the user agrees.
        if (ActivityChecker.shouldShowPrivacyDialog(this)) {
            // 展示隐私对话框
            showPrivacyDialog();
        } else {
            fetchRemoteConfig();

            // 检查版本信息
            checkVersionUpdate();
        }
    }

    /**
     * 展示隐私对话框
     */
    public final void showPrivacyDialog() {
        final AlertDialogPrivacy dialog = new AlertDialogPrivacy(this);
        dialog.setOnDialogClickListener(new AlertDialogPrivacy.PrivacyListener() {
            @Override
            public void onResult(boolean isAgree) {
                // Agreeing runs the same fetch and version check as the no-dialog path in
                // initAndLaunch, with the consent flag stored and the SDKs initialised in between.
                if (isAgree) {
                    fetchRemoteConfig();

                    settings.setPrivacyAgreed(true);
                    dialog.dismiss();
                    // 初始化各个SDK
                    App.getInstance().initSdks();

                    // 检查版本信息
                    checkVersionUpdate();
                } else {
                    // Declining finishes the splash without opening MainActivity and without any
                    // fallback jump pending, since checkVersionUpdate never ran.
                    finish();
                }
            }

            @Override
            public void onLinkClick(int from) {
                // Opens the policy page on top of the splash, passing the value received from the
                // dialog under the key "type".
                Intent intent = new Intent(StartActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", from);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    public void loadSplashAd() {
        // With the switch off no ad is requested, and the splash waits out the fallback timer
        // before opening MainActivity.
        if (!AGConnectConfig.getInstance().getValueAsBoolean("splash_ad_switch")) {
            return;
        }

        AdConfigManager configManager = AdConfigManager.getInstance();

        LanmeLorSDK lanmeLorSDK = LanmeLorSDK.getInstance();

        // 初始化广告SDK
        lanmeLorSDK.init(this, configManager.getAppId(this), true, false, true,
                false, false);

        // The custom controller reports location, phone-state and audio-recording use as not
        // allowed.
        new TTAdConfig.Builder()
                // 合规信息配置
                .customController(new TTCustomController() {
                    @Nullable
                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return false;
                    }

                });

        // 开屏广告位ID
        String id = configManager.getSplashAdId(this);

        LanmeLorSDK mgSDK = LanmeLorSDK.getInstance();
        // Once onLoad has cancelled the fallback jump, onClose is the listener path that opens
        // MainActivity.
        mgSDK.splash(this, id, adContainer, new OnSplashAdListener() {
            @Override
            public void onLoad(OnSplashAdListener.MgSplash mgSplash) {
                Logger.log(tag, "onLoad: ");
                // After the fallback jump the splash is finishing and MainActivity already runs.
                if (isFinishing()) {
                    return;
                }
                mgSplash.show(adContainer);

                // Cancelling the pending jump keeps the fallback from replacing the ad while it is
                // on screen.
                handler.removeCallbacks(jumpToMainRunnable);
            }

            @Override
            public void onShow() {
                Logger.log(tag, "onShow: ");
            }

            @Override
            public void onClick() {
                Logger.log(tag, "onClick: ");
            }

            @Override
            public void onError(String s) {
                // Only logged. If the fallback runnable is still pending, it opens MainActivity
                // when its delay runs out.
                Logger.log(tag, "onError: " + s);
            }

            @Override
            public void onClose() {
                Logger.log(tag, "onClose: ");

                // Same navigation as jumpToMain, finishing so the splash leaves the back stack.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launcher MAIN intent arriving when this activity is not the task root means the app's
        // task already exists. Finishing here returns the user to the existing screens instead of
        // restarting the splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null
                    && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Paired with removeActivity in onDestroy.
        App.getInstance().addActivity(this);

        // 沉浸式页面设置
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays content out behind the status bar. Together with the transparent bar background set
        // below, this lets the splash layout fill the whole screen.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Extra status-bar handling runs only when FeatureSupport reports type 0.
        if (FeatureSupport.getType() == 0x00) {
            StatusBarHelper.apply(this);
        }

        setContentView(2131492904);

        adContainer = (FrameLayout) findViewById(R.id.rl_ad_container);

        // Runs last, so the layout and adContainer exist before any ad can be shown.
        initAndLaunch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending message and callback, including the fallback jump, so
        // a splash destroyed before the delay expires does not open MainActivity afterwards.
        handler.removeCallbacksAndMessages(null);
        App.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
