/*
 * Runs a test screen that, once location permissions (and on Android 12+ the Bluetooth
 * permissions) are granted, copies bundled asset folders into app storage, builds the test list
 * and shows the watch connection in the top bar and device info rows. onCreate inflates the layout
 * and reads the extras set by startContentActivity. It then registers LiveData observers on
 * MainViewModel and starts the permission chain through the dispatcher, whose grant path ends in
 * executePermissionPass. Connection changes go through updateConnectionStatus, which also shows or
 * hides the waiting dialog. The three observeForever observers are not tied to the lifecycle, so
 * onDestroy removes them before destroying the view model.
 */
package com.jieli.watchtool.ui.home;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jieli.component.utils.FileUtil;
import com.jieli.component.utils.SystemUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_bt_ota.util.PreferencesHelper;
import com.jieli.jl_dialog.Jl_Dialog;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.util.JL_Log;
import com.jieli.watchtool.R;
import com.jieli.watchtool.data.bean.DeviceConnectionData;
import com.jieli.watchtool.data.bean.WatchOpData;
import com.jieli.watchtool.databinding.ActivityFileTransmitBinding;
import com.jieli.watchtool.tool.test.TestActivity;
import com.jieli.watchtool.ui.ContentActivity;
import com.jieli.watchtool.ui.device.AddDeviceFragment;
import com.jieli.watchtool.ui.upgrade.UpgradeFragment;
import com.jieli.watchtool.ui.widget.dialog.ConfigDialog;
import com.jieli.watchtool.ui.widget.dialog.ResultDialog;
import com.jieli.watchtool.ui.widget.dialog.WaitingDialog;
import com.jieli.watchtool.util.AppUtil;

import java.io.File;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

/**
 * The tag used for logging and initTestList, which fills the test list, both come from
 * TestActivity.
 */
public class FileTransmitActivity extends TestActivity {

    /**
     * The tag extra is required, because onCreate finishes the activity when it is missing; the
     * data extra is an optional Bundle whose "device_mac" key is read.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    public static final String FRAGMENT_DATA = "fragment_data";

    //禁止用户快速连续点击
    private static final long MIN_START_SPACE_TIME = 1000;
    /**
     * Static, so the stamp is shared by every launch in the process; it only advances when a start
     * is accepted.
     */
    private static long mLastStartTime = 0;
    private ActivityFileTransmitBinding mBinding;
    private MainViewModel mViewModel;
    private ResultDialog mResultDialog;
    private WaitingDialog mWaitingDialog;
    private Jl_Dialog mNotifyDialog;
    /**
     * Non-null while a resource sync runs, so syncTestRes will not start a second one; the worker
     * sets it back to null when it finishes.
     */
    private Thread mSyncResThread;
    // 页面跳入时传递的设备地址
    private String bundleDevice = "";

    //监听文件没存完整数据处理
    private final Observer<BluetoothDevice> mUpdateResourceObserver = device -> runOnUiThread(() -> {
    });
    //监听是否强制升级数据处理
    private final Observer<BluetoothDevice> mMandatoryUpgradeObserver = device -> runOnUiThread(() -> {
    });
    /**
     * Only status 1 counts as connected. Because this observer is registered with observeForever,
     * it also fires while the activity is stopped, so it moves to the UI thread before touching
     * views.
     */
    private final Observer<DeviceConnectionData> mConnectionDataObserver = deviceConnectionData -> runOnUiThread(() -> {
        updateConnectionStatus(deviceConnectionData.getStatus() == 1, deviceConnectionData.getDevice());
        if (deviceConnectionData.getStatus() != 1) { //防止断开连接后弹窗一直在
            dismissWaitingDialog();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setImmersiveStateBar(getWindow(), true);

        mBinding = ActivityFileTransmitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Returning here also skips creating the view model, which is why onDestroy checks
        // mViewModel for null.
        if (getIntent().getStringExtra(FRAGMENT_TAG) == null) {
            finish();
            return;
        }
        Bundle data = getIntent().getParcelableExtra(FRAGMENT_DATA);
        if (data != null) {
            // Stays an empty string when the bundle or the key is absent.
            bundleDevice = data.getString("device_mac", "");
        }
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        initUI();
        addObserver();
        // Keeps the screen awake while this screen is open; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requests location first, then Bluetooth on API 31+, and reaches executePermissionPass
        // only if everything is granted.
        FileTransmitActivityPermissionsDispatcher.checkAppRequestPermissionsWithPermissionCheck(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Null when onCreate ended early because the tag extra was missing.
        if (mViewModel != null) {
            removeObserver();
            mViewModel.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which uses the request code to call the matching
        // granted or denied method.
        FileTransmitActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public static void startContentActivity(Context context, String tag) {
        startContentActivity(context, tag, null);
    }

    /**
     * Does nothing for a null context or tag, or for a call within MIN_START_SPACE_TIME of the
     * last accepted start; bundle may be null.
     */
    public static void startContentActivity(Context context, String tag, Bundle bundle) {
        if (context == null || tag == null || doubleStart()) return;
        Intent intent = new Intent(context, FileTransmitActivity.class);
        intent.putExtra(FRAGMENT_TAG, tag);
        intent.putExtra(FRAGMENT_DATA, bundle);
        context.startActivity(intent);
    }

    /**
     * Returns true and leaves the stamp unchanged if less than 1000 ms have passed since the last
     * accepted start; otherwise it records the current time. Example: a start at 5000 ms is
     * accepted, 5600 ms is rejected (600 < 1000), and 6000 ms is accepted because 1000 is not
     * below 1000.
     */
    private static boolean doubleStart() {
        long curTime = System.currentTimeMillis();
        if (curTime - mLastStartTime < MIN_START_SPACE_TIME) {
            Log.e("sen", "double start activity");
            return true;
        }
        mLastStartTime = curTime;
        return false;
    }

    //点击同步资源文件
    public void syncResource(View view) {
        syncTestRes();
    }

    /**
     * Copies four asset folders on a background thread. While the forced flag is set (default
     * true), each folder is deleted and copied again. Otherwise a folder is copied only when it is
     * missing or empty. After a forced pass the flag is stored as false, so later runs only fill
     * gaps.
     */
    private void syncTestRes() {
        // If a sync is already running, this call does nothing.
        if (mSyncResThread == null) {
            mSyncResThread = new Thread(() -> {
                String[] resDir = {"watch", "watch_bg", "music", "contacts"};
                boolean forcedUpdateFlag = PreferencesHelper.getSharedPreferences(getApplicationContext())
                        .getBoolean("forced_update_flag_1", true);
                for (String s : resDir) {
                    String path = AppUtil.createFilePath(getApplicationContext(), s);
                    File file = new File(path);
                    if (forcedUpdateFlag) {
                        if (file.exists()) {
                            FileUtil.deleteFile(file);
                            JL_Log.w(tag, String.format(Locale.getDefault(), "delete dir[%s]", file.getPath()));
                        }
                        AppUtil.copyAssets(getApplicationContext(), s, path);
                    } else {
                        // listFiles returns null when the path does not exist or is not a
                        // directory, so a missing folder is also copied.
                        File[] files = file.listFiles();
                        if (files == null || files.length == 0) {
                            AppUtil.copyAssets(getApplicationContext(), s, path);
                        }
                    }
                }
                // The flag is cleared only after every folder has been handled.
                if (forcedUpdateFlag) {
                    PreferencesHelper.putBooleanValue(getApplicationContext(), "forced_update_flag_1", false);
                }
                runOnUiThread(() -> ToastUtil.showToastShort("资源已同步"));
                // Cleared by the worker itself so a later click can start a new sync.
                mSyncResThread = null;
            });
            mSyncResThread.start();
        }
    }

    /***
     * 触发权限请求
     ***/
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void checkAppRequestPermissions() {
        // From API 31 (S), Bluetooth scan and connect are runtime permissions, so they are
        // requested as a second step before continuing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FileTransmitActivityPermissionsDispatcher.requestBluetoothPermissionWithPermissionCheck(FileTransmitActivity.this);
        } else {
            executePermissionPass();
        }
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void appPermissionsShowRationale(final PermissionRequest request) {
        // No explanation is shown; the system prompt appears straight away.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void appPermissionsDenied() {
        // A refusal only shows a toast, so this path never reaches executePermissionPass and the
        // resources are not synced.
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @RequiresApi(api = 31)
    @NeedsPermission({Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN})
    public void requestBluetoothPermission() {
        // Runs once both Bluetooth permissions are held.
        executePermissionPass();
    }

    @OnShowRationale({Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN})
    public void bluetoothPermissionShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN})
    public void bluetoothPermissionDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    /**
     * Shows ConfigDialog right away every time the activity is created.
     */
    private void initUI() {
        mBinding.viewMainTopbar.tvTopbarTitle.setText(R.string.jl_test_function);
        mBinding.viewMainTopbar.tvTopbarLeft.setOnClickListener(v -> {
        });
        JL_Log.d(tag, "APP version : " + SystemUtil.getVersioName(getApplicationContext()));

        mBinding.viewMainTopbar.tvTopbarRight.setVisibility(View.INVISIBLE);

        //自定义UI
        ConfigDialog mConfigDialog;
        mConfigDialog = new ConfigDialog();
        mConfigDialog.show(getSupportFragmentManager(), mConfigDialog.getClass().getSimpleName());
    }

    /**
     * The two observe calls are bound to this activity's lifecycle and clean themselves up; the
     * three observeForever calls are not, so removeObserver must undo them. A system status of 0
     * is treated as connected.
     */
    private void addObserver() {
        mViewModel.mWatchSysStatusMLD.observe(this, status -> {
            if (status == 0) {
                updateConnectionStatus(true, mViewModel.getConnectedDevice());
            }
        });
        mViewModel.mWatchRestoreSysMLD.observe(this, data -> {
        });

        mViewModel.mConnectionDataMLD.observeForever(mConnectionDataObserver);
        mViewModel.mWatchUpdateExceptionMLD.observeForever(mUpdateResourceObserver);
        mViewModel.mMandatoryUpgradeMLD.observeForever(mMandatoryUpgradeObserver);
    }

    private void removeObserver() {
        mViewModel.mWatchUpdateExceptionMLD.removeObserver(mUpdateResourceObserver);
        mViewModel.mMandatoryUpgradeMLD.removeObserver(mMandatoryUpgradeObserver);
        mViewModel.mConnectionDataMLD.removeObserver(mConnectionDataObserver);
    }

    /**
     * Uses the same preference key and default as syncTestRes. The first run therefore syncs, and
     * once the flag is cleared this method skips syncing; gap filling then happens only through
     * the syncResource click.
     */
    private void executePermissionPass() {
        //资源文件同步到本地
        boolean forceUpdateFlag = PreferencesHelper.getSharedPreferences(getApplicationContext())
                .getBoolean("forced_update_flag_1", true);
        if (forceUpdateFlag) {
            syncTestRes();
        }
        // The list is built here and rebuilt on every connect in updateConnectionStatus.
        initTestList(mViewModel.getWatchManager(), mBinding.llTest);
        updateConnectionStatus(mViewModel.isConnected(), mViewModel.getConnectedDevice());
    }

    private void toAddDeviceFragment() {
        ContentActivity.startContentActivity(FileTransmitActivity.this, AddDeviceFragment.class.getCanonicalName());
    }

    /**
     * When connected: blue icon, device info filled in, waiting dialog hidden, test list rebuilt.
     * When disconnected: grey icon, blank info, waiting dialog shown and notify dialog closed.
     */
    private void updateConnectionStatus(boolean isConnected, BluetoothDevice device) {
        mBinding.viewMainTopbar.tvTopbarLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(
                isConnected ? R.drawable.ic_bluetooth_connected_blue : R.drawable.ic_bluetooth_disconnect_gray, 0, 0, 0);
        updateDeviceInfo(isConnected, device);
        if (isConnected) {
            dismissWaitingDialog();
            initTestList(mViewModel.getWatchManager(), mBinding.llTest);

        } else {
            showWaitingDialog();
            dismissNotifyDialog();
        }
    }

    /**
     * Only op 255 is handled: state 1 opens the waiting dialog and state 3 closes it and reports
     * the result. A result of 0 means success; any other code is turned into text by FatUtil.
     * Other ops and states are ignored.
     */
    private void handleWatchOpData(WatchOpData opData) {
        switch (opData.getOp()) {
            case 255:
                switch (opData.getState()) {
                    case 1:
                        showWaitingDialog();
                        break;
                    case 3:
                        dismissWaitingDialog();
                        boolean isSuccess = opData.getResult() == 0;
                        int imgId = isSuccess ? R.drawable.ic_success_green : R.drawable.ic_fail_yellow;
                        String msg = isSuccess ? "恢复系统成功"
                                : "恢复系统失败，原因：" + FatUtil.getFatFsErrorCodeMsg(opData.getResult());
                        if (isSuccess) {
                            // Success shows both a toast and the result dialog; failure shows only
                            // the dialog.
                            ToastUtil.showToastLong(msg);
                        }
                        showResultDialog(isSuccess, imgId, msg);
                        break;
                }
                break;
        }
    }

    private void showWaitingDialog() {
        // Skips work after destroy, so the fragment manager is not used on a dead activity; the
        // isShow check prevents adding a second copy.
        if (isDestroyed()) return;
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog();
        }
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getSupportFragmentManager(), WaitingDialog.class.getSimpleName());
        }
    }

    private void dismissWaitingDialog() {
        if (isDestroyed()) return;
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            // The reference is dropped so the next show creates a new dialog.
            mWaitingDialog = null;
        }
    }

    private void showResultDialog(boolean isOk, int imgResId, String msg) {
        if (isDestroyed() || isFinishing()) return;
        // The dialog is built only when none is cached, so the icon, flag and message of later
        // calls are ignored until dismissResultDialog clears it.
        if (mResultDialog == null) {
            mResultDialog = new ResultDialog.Builder()
                    .setImgId(imgResId)
                    .setOk(isOk)
                    .setResult(msg)
                    .setCancel(false)
                    .setBtnText(getString(R.string.jl_sure))
                    .create();
            mResultDialog.setOnResultListener(isOk1 -> {
                dismissResultDialog();
                // Confirming a failed result also disconnects the current device.
                if (!isOk1) {
                    mViewModel.disconnectDevice(mViewModel.getConnectedDevice());
                }
            });
        }
        if (!mResultDialog.isShow()) {
            mResultDialog.show(getSupportFragmentManager(), ResultDialog.class.getSimpleName());
        }
    }

    private void dismissResultDialog() {
        if (isDestroyed() || isFinishing()) return;
        if (mResultDialog != null) {
            if (mResultDialog.isShow()) {
                mResultDialog.dismiss();
            }
            mResultDialog = null;
        }
    }

    private void showNotifyDialog(String msg) {
        if (isDestroyed() || isFinishing()) return;
        // Like the result dialog, msg is used only when the dialog is first built. The left button
        // dismisses and disconnects; the right button opens UpgradeFragment in ContentActivity.
        if (mNotifyDialog == null) {
            mNotifyDialog = Jl_Dialog.builder()
                    .width(0.9f)
                    .cancel(false)
                    .title(getString(R.string.jl_tips))
                    .content(msg)
                    .left(getString(R.string.jl_cancel))
                    .leftColor(getResources().getColor(R.color.text_secondary_disable_color))
                    .leftClickListener((view, bundle) -> {
                        dismissNotifyDialog();
                        //断开连接
                        mViewModel.disconnectDevice(mViewModel.getConnectedDevice());
                    })
                    .right(getString(R.string.jl_sure))
                    .rightColor(getResources().getColor(R.color.auxiliary_error))
                    .rightClickListener((view, bundle) -> {
                        dismissNotifyDialog();
                        ContentActivity.startContentActivity(FileTransmitActivity.this, UpgradeFragment.class.getCanonicalName());
                    })
                    .build();
        }
        if (!mNotifyDialog.isShow()) {
            mNotifyDialog.show(getSupportFragmentManager(), "notify_update_resource");
        }
    }

    private void dismissNotifyDialog() {
        if (isDestroyed() || isFinishing()) return;
        if (mNotifyDialog != null) {
            if (mNotifyDialog.isShow()) {
                mNotifyDialog.dismiss();
            }
            mNotifyDialog = null;
        }
    }

    private void updateDeviceInfo(boolean isConnected, BluetoothDevice device) {
        // Name and address are blank when disconnected or when device is null; the status text
        // depends on isConnected alone.
        mBinding.tvMainDevNameValue.setText(isConnected && device != null ? AppUtil.getDeviceName(device) : "");
        mBinding.tvMainDevAddressValue.setText(isConnected && device != null ? device.getAddress() : "");
        mBinding.tvMainDevStatusValue.setText(getString(isConnected ? R.string.bt_status_connected : R.string.bt_status_disconnected));
    }
}
