/*
 * Main screen built around a three-page ViewPager whose fragments and presenters come from one of
 * two UI styles chosen by FeatureSupport.getUiStyle. Callbacks from OtaVersionChecker,
 * ConnectionManager, ProgressManager and CountdownTimer do not touch the UI directly; they post
 * integer-coded messages to a main-looper Handler, which updates or ends the progress display,
 * shows the OTA prompt or requests permissions. The OTA and connection listeners are registered in
 * initListener and removed in onDestroy, while the progress listener follows onResume and onPause.
 * An OTA prompt that arrives while the page is not resumed is deferred through pendingOtaDialog
 * until the next onResume.
 */
package com.ixrinex.running.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.control.mndialoglibrary.MProgressBarDialog;
import com.control.tabs.AlphaTabsIndicator;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.jieli.component.R;
import com.ixrinex.running.adapter.PagerAdapterMain;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.AdConfigMsg;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.function.main.HomeFragment;
import com.ixrinex.running.function.main.InstallFragment;
import com.ixrinex.running.function.main.MineFragment;
import com.ixrinex.running.function.main1.HomeFragment1;
import com.ixrinex.running.function.main1.InstallFragment1;
import com.ixrinex.running.function.main1.MineFragment1;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.view.AlertDialogText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.ClickTracker;
import unnamed.ConnectionListener;
import unnamed.ConnectionManager;
import unnamed.CountdownTimer;
import unnamed.FeatureSupport;
import unnamed.HomePresenter;
import unnamed.HomePresenterImpl;
import com.ixrinex.running.function.main.InstallPresenter;
import unnamed.InstallPresenter2;
import unnamed.MathUtils;
import unnamed.MinePresenterImpl;
import unnamed.MinePresenter2;
import unnamed.NotificationUtils;
import unnamed.OtaVersionChecker;
import unnamed.OtaVersionListener;
import unnamed.PermissionCallback;
import unnamed.ProgressListener;
import unnamed.ProgressManager;
import unnamed.ResourceUtils;
import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    /**
     * Updated by pageChangeListener on every page selection.
     */
    public int currentTab = 0;
    /**
     * Filled by MainActivity_ViewBinding from the layout, and set back to null by its unbind.
     */
    @BindView(2131298864)
    public ViewPager pagerMain;
    @BindView(2131298223)
    public AlphaTabsIndicator tabsIndicator;
    /**
     * Created in initView; handleUpdate uses it without a null check, so a message with what 0 is
     * only handled correctly after initView.
     */
    public MProgressBarDialog progressDialog;
    /**
     * Page indices that match the order in which initViewPager adds the fragments; pageCount
     * equals that list's size.
     */
    public final int pageHome = 0,pageInstall = 1,pageMine = 2, pageCount = 3;
    /**
     * Message codes: 0 is a progress update with the percent in arg1 and the text in obj, 1 is
     * progress finished or timed out, 2 is the OTA prompt, and 3 is the permission check after a
     * connection. Other codes only reach the default handling.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handleUpdate( msg.arg1, (String) msg.obj);
                    break;
                case 1:
                    handleDisconnect();
                    break;
                case 2:
                    handleConfig();
                    break;
                case 3:
                    handlePermission();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    private void handleUpdate( int progress, String msg) {
        progressDialog.g(progress, msg);
    }

    private void handleDisconnect() {
        if (isFinishing()) {
            return;
        }
        // The update tip is only considered inside this branch, and only when bit 31 of the
        // function flags is 0; for example, flags 0x00000008 pass and 0x80000008 do not.
        if ((progressDialog != null) && progressDialog.e()) {
            progressDialog.c();
            if ((dataManager.getFunctionFlags() & 0x80000000) == 0) {
                showUpdateDialog();
            }
        }
    }

    private void handleConfig() {
        // Uses the otaType that onOtaVersion stored before it sent message 2.
        showOtaDialog(otaType);
    }

    /**
     * Reached through message 3 from onConnected. The listener dialog needs bit 3 of the flags set
     * and listener access missing; for example, flags 0x0C give 0x0C & 8 = 8 and qualify, while
     * 0x04 gives 0 and does not.
     */
    private void handlePermission() {
        if (ActivityChecker.canRequestPermissions()) {
            requestPermissions();
            boolean configIsEnable = (dataManager.getFunctionFlags() & (1 << 3)) != 0;
            if (!NotificationUtils.isNotificationListenerEnabled(mContext) && configIsEnable) {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public int getLayoutId() {
        return 2131492898;
    }

    /**
     * Assigned in initData; the handlers and dialogs read the flags, battery level, device name
     * and the update-tip flag from it.
     */
    public AppConfig dataManager;
    public ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            // Posts message 3 instead of calling handlePermission directly, so the permission work
            // runs on the main looper.
            handler.sendEmptyMessage(3);
        }

        @Override
        public void onStateChanged(boolean state) {

        }

        @Override
        public void onDisconnected() {

        }
    };

    /**
     * Armed again by scheduleCompletion on every progress update that is below 100 percent.
     */
    public CountdownTimer delayHandler = new CountdownTimer();

    /**
     * Order matters: permissionCallback6 reads indices 1, 2 and 4 (READ_PHONE_STATE, RECEIVE_SMS,
     * READ_CALL_LOG), so reordering the array changes which monitors start.
     */
    public static String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Copies the eight base permissions into a mutable list and appends entries by API level; for
     * example, API 33 gives 8 + 1 (ANSWER_PHONE_CALLS) + 2 (Bluetooth) + 4 (notifications and
     * media) = 15 entries, and API 28 gives 8 + 1 (WRITE_EXTERNAL_STORAGE) = 9.
     */
    public void requestPermissions() {

        List<String> permissionList = new ArrayList<>(Arrays.asList(permissions));
        // The two conditions here and below are complementary, so exactly one of
        // WRITE_EXTERNAL_STORAGE and ANSWER_PHONE_CALLS is added.
        if (Build.VERSION.SDK_INT < 29) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT > 28) {
            permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
        }
        requestPermissionsIfNeeded(permissionList, permissionCallback6);
    }

    /**
     * Below API 33 posting notifications needs no runtime grant, so the service start is attempted
     * there unconditionally; from API 33 it is attempted only when POST_NOTIFICATIONS is already
     * granted, and otherwise it is left to permissionCallback6.onDenied.
     */
    public final void requestNotificationPermission() {
        boolean hasNotifyPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasNotifyPermission = PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS);
        }
        if (hasNotifyPermission) {
            App.getInstance().startMainService();
        }
    }

    /**
     * Both branches take mainService from App, which is only non-null after the bind from
     * startMainService has completed.
     */
    public final PermissionCallback permissionCallback6 = new PermissionCallback() {
        @Override
        public void onDenied(List<String> deniedPermissions) {
            deniedPermissions.contains(permissions[0]);
            MainService mainSer = App.getInstance().getMainService();
            // Call monitoring needs both READ_PHONE_STATE and READ_CALL_LOG, while SMS monitoring
            // needs only RECEIVE_SMS; for example, a denied list of [READ_CALL_LOG] starts only
            // the SMS monitor.
            if (!deniedPermissions.contains(permissions[1]) && !deniedPermissions.contains(permissions[4])) {
                mainSer.initCallMonitor();
            }
            if (!deniedPermissions.contains(permissions[2])) {
                mainSer.initSmsMonitor();
            }
            // When the service is already running, startMainService does nothing.
            if (!deniedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                App.getInstance().startMainService();
            }
        }

        @Override
        public void onGranted() {
            MainService mainSer = App.getInstance().getMainService();
            mainSer.initCallMonitor();
            mainSer.initSmsMonitor();
        }
    };

    /**
     * True between onResume and onPause; showOtaDialog uses it to decide between showing the
     * prompt now and deferring it.
     */
    public boolean pageResumed = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        dataManager = AppConfig.getInstance();
    }

    @Override
    public void initListener() {
        OtaVersionChecker.getInstance().setListener(otaCallback);
        // Both registrations are undone in onDestroy.
        ConnectionManager.getInstance().addListener(connectionListener);
    }

    @Override
    public void initView() {
        // The service start is attempted before the pager and progress dialog are created.
        requestNotificationPermission();
        initViewPager();

        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(this);
        builder.c(1);
        progressDialog = new MProgressBarDialog(this, builder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registrations made in initListener.
        OtaVersionChecker.getInstance().removeListener();
        ConnectionManager.getInstance().removeListener(connectionListener);
        if (progressDialog != null && progressDialog.e()) {
            progressDialog.c();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pageResumed = false;
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        // An EventFrontSynch carrying 0 is posted on the default EventBus on every pause.
        EventBus.getDefault().post(eventFrontSynch);
        // The progress listener is attached only while the page is resumed, so updates sent during
        // a pause are not received here.
        ProgressManager.getInstance().removeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        pageResumed = true;
        ProgressManager.getInstance().setListener(progressCallback);
        // The flag is cleared before the call, so a prompt deferred while paused is shown once on
        // return.
        if (pendingOtaDialog) {
            pendingOtaDialog = false;
            showOtaDialog(otaType);
        }
    }

    /**
     * Style 1 pairs the *1 fragments with HomePresenterImpl, InstallPresenter2 and MinePresenter2,
     * and any other value uses the plain fragments with HomePresenter, InstallPresenter and
     * MinePresenterImpl. Each presenter receives its fragment in the constructor and is not stored
     * in a field here.
     */
    public final void initViewPager() {
        if(FeatureSupport.getUiStyle() == 1) {
            HomeFragment1 homeFragment = HomeFragment1.newInstance("");
            InstallFragment1 installFragment = InstallFragment1.newInstance("");
            MineFragment1 mineFragment = MineFragment1.newInstance("");

            new HomePresenterImpl(homeFragment);
            new InstallPresenter2(installFragment);
            new MinePresenter2(mineFragment);

            List<Fragment> fragments = new ArrayList<>();
            // Added in the order home, install, mine to match pageHome, pageInstall and pageMine.
            fragments.add(homeFragment);
            fragments.add(installFragment);
            fragments.add(mineFragment);
            FragmentManager fm = getSupportFragmentManager();
            PagerAdapterMain pagerAdapter = new PagerAdapterMain(fm, fragments);
            pagerMain.setAdapter(pagerAdapter);

        } else {
            HomeFragment homeFragment = HomeFragment.newInstance("");
            InstallFragment installFragment = InstallFragment.newInstance("");
            MineFragment mineFragment = MineFragment.newInstance("");

            new HomePresenter(homeFragment);
            new InstallPresenter(installFragment);
            new MinePresenterImpl(mineFragment);

            List<Fragment> fragments = new ArrayList<>();
            fragments.add(homeFragment);
            fragments.add(installFragment);
            fragments.add(mineFragment);
            FragmentManager fm = getSupportFragmentManager();
            PagerAdapterMain pagerAdapter = new PagerAdapterMain(fm, fragments);
            pagerMain.setAdapter(pagerAdapter);
        }

        pagerMain.addOnPageChangeListener(pageChangeListener);
        // The indicator is attached after the adapter is set, so it binds to the populated pager.
        tabsIndicator.setViewPager(pagerMain);
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each selection stores the index and records one ClickTracker event.
            currentTab = position;
            ClickTracker.getInstance().track();
            new StringBuilder().append("onPageSelected: position = ").append(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Receives the dialog choice: true opens the system Bluetooth settings and false does nothing.
     */
    private void openBluetoothSettings(boolean z) {
        if (z) {
            startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        }
    }

    public boolean pendingOtaDialog = false;
    public int otaType = 0;
    /**
     * Keeps its previous value when an OTA callback carries an empty version.
     */
    public String otaVersion = "";
    public OtaVersionListener otaCallback = (type, version, publish) -> onOtaVersion(type, version, publish);
    public ProgressListener progressCallback = this::updateProgress;

    /**
     * The prompt is raised only when the remote "ota_pop_up" value contains the publish string;
     * otherwise otaType and otaVersion are left unchanged. An AdConfigMsg is posted either way.
     * For example, version "1.2.3" becomes "V1.2.3".
     */
    private void onOtaVersion(int type, String version, String publish) {
        if (isOtaPopUp(publish)) {
            otaType = type;
            if (!TextUtils.isEmpty(version)) {
                otaVersion = "V" + version;
            }
            handler.sendEmptyMessage(2);
        }
        EventBus.getDefault().post(new AdConfigMsg(publish));
    }

    /**
     * The tip flag is cleared before the dialog is built, so each reset of the flag allows one
     * showing. Without a device name both placeholders become "XXX". A name containing "SW460"
     * switches to the second format string, and the name fills both placeholders.
     */
    public final void showUpdateDialog() {
        if (!dataManager.isShowUpdateTip()) {
            return;
        }
        dataManager.setShowUpdateTip(false);
        String modelName = dataManager.getDeviceName();
        String format = ResourceUtils.getString(2131886248);
        String message;
        if (TextUtils.isEmpty(modelName)) {
            message = String.format(format, "XXX", "XXX");
        } else {
            if (modelName.contains("SW460")) {
                format = ResourceUtils.getString(2131886249);
            }
            message = String.format(format, modelName, modelName);
        }
        AlertDialogText dialog = new AlertDialogText(this);
        dialog.setDialogTitle(ResourceUtils.getString(2131887259));
        dialog.setMessage(message);
        dialog.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(R.string.cancel), this::openBluetoothSettings);
        dialog.setCancelableFlag(false);
        dialog.show();
    }

    /**
     * While the page is not resumed, only the pending flag is set, and onResume later calls back
     * here with otaType. Type 0 picks one message format and any other type the other; both are
     * filled with otaVersion.
     */
    public final void showOtaDialog(int type) {
        if (!pageResumed) {
            pendingOtaDialog = true;
            return;
        }
        String message;
        if (type == 0) {
            message = String.format(ResourceUtils.getString(2131886472), otaVersion);
        } else {
            message = String.format(ResourceUtils.getString(2131886473), otaVersion);
        }
        AlertDialogText dialog = new AlertDialogText(this);
        dialog.setDialogTitle(ResourceUtils.getString(2131886469));
        dialog.setMessage(message);
        // The button choice and the type captured here are passed to startUpdate.
        dialog.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(R.string.cancel), choice -> startUpdate(type, choice));
        dialog.setCancelableFlag(false);
        dialog.show();
    }

    /**
     * refreshFlag is true when the user confirms. The battery is checked only on confirm: level 29
     * shows a toast and starts nothing, while level 30 opens UpdateActivity with the type and
     * start_update_check set.
     */
    private void startUpdate(int type, boolean refreshFlag) {
        pendingOtaDialog = false;
        // 电量不足 30 时不允许升级
        if (refreshFlag && dataManager.getBatteryLevel() < 30) {
            ToastUtils.showShort(2131887845);
        } else {
            if (refreshFlag) {
                Intent intent = new Intent(mContext, UpdateActivity.class);
                intent.putExtra("ota_update_type", type);
                intent.putExtra("start_update_check", true);
                startActivity(intent);
            }
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openNotificationSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(notificationSettingsIntent);
    }

    /**
     * Static, so every launch reuses the same Intent object.
     */
    public static final Intent notificationSettingsIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);

    /**
     * Cancel only dismisses the dialog; OK dismisses it and opens the notification listener
     * settings screen.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131887045);
        builder.setMessage(2131887044);
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> dismissDialog(dialog, which));
        builder.setPositiveButton(com.yalantis.ucrop.R.string.ok,
                (dialog, which) -> openNotificationSettings(dialog, which));
        builder.create().show();
    }

    private void updateProgress(int current, int total) {
        // The ratio from MathUtils.divide is multiplied by 100 and truncated by the int cast; for
        // example, a ratio of 0.375 becomes 37.
        int percentage = (int) (MathUtils.divide(current, total, 3) * 100.0);
        // Any value other than exactly 100 posts a progress message such as "<label> 3/8" and arms
        // the completion timer again; exactly 100 posts message 1 directly.
        if (percentage != 100) {
            String progressText = ResourceUtils.getString(2131886835) + " " + current + "/" + total;
            Message notification = new Message();
            notification.what = 0;
            notification.arg1 = percentage;
            notification.obj = progressText;
            handler.sendMessage(notification);
            scheduleCompletion();
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    // 5 秒内无新进度则按完成处理
    public final void scheduleCompletion() {
        delayHandler.schedule(5000L, this::onProgressComplete);
    }

    /**
     * Sends the same message 1 as a 100 percent update, so a stalled transfer gets the same ending
     * as a finished one.
     */
    private void onProgressComplete() {
        handler.sendEmptyMessage(1);
    }

    /**
     * This is a substring check, so with a remote value of "beta,release" the publish value "beta"
     * matches.
     */
    public final boolean isOtaPopUp(String data) {
        String betaString = AGConnectConfig.getInstance()
                .getValueAsString("ota_pop_up");
        return betaString.contains(data);
    }

}
