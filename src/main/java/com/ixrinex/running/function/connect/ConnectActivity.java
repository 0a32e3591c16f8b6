/*
 * Runs the device-connection screen. It adds a ConntctFragment to the container, attaches a
 * ConnectPresenterImpl to it, and on every resume issues a permission request and then runs the
 * BLE, location and adapter checks in initBluetooth. When all requested permissions are granted,
 * the main service starts and the fragment rescans. If Bluetooth is off, a system enable request
 * is sent with request code 2, and its result either restarts scanning or closes the screen.
 * initBluetooth runs right after the request is issued and does not wait for its callback.
 */
package com.ixrinex.running.function.connect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.main.App;
import com.tool.library.PermissionsChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ConnectPresenterImpl;
import unnamed.FragmentUtils;
import unnamed.LocationUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionInterceptor;
import unnamed.ToastUtils2;
import org.greenrobot.eventbus.EventBus;

public class ConnectActivity extends BaseActivity {


    /**
     * Assigned by ConnectActivity_ViewBinding, which writes the field directly, so it cannot be
     * private.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView titleName;
    public final String tag = ConnectActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.app_bar_connect;
    }

    @Override
    public void initToolbar() {
        // An empty title keeps the action bar from showing its own label, so only the titleName
        // TextView shows the "device" string.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Taps on this icon reach onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(R.mipmap.back_arrow);
        titleName.setText(R.string.device);
    }

    /**
     * Filled from resources by the binding constructor and not cleared on unbind.
     */
    @BindString(R.string.ble_not_supported)
    public String bleNotSupported;

    /**
     * Shared by the permission callbacks, onActivityResult and permissionListener, all of which
     * call startScanning on it, so those paths rely on initView having run first.
     */
    public ConntctFragment fragment;

    @Override
    public void initView() {

        //连接设备
        if (fragment == null) {
            // Created only while the field is null, so a later initView call on the same activity
            // neither adds a second fragment nor replaces this one.
            fragment = ConntctFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fl_activity_connection);
        }
        new ConnectPresenterImpl(fragment);

    }

    public BluetoothAdapter bluetoothAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public void initListener() {

    }

    /**
     * Base list that requestPermissions copies before appending version-specific permissions, so
     * that method never changes this array.
     */
    public static String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public void requestPermissions() {


        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // add calls below.
        List<String> permissionsList = new ArrayList<>(Arrays.asList(permissions));

        // For example, API 33 requests five permissions (two location, scan, connect,
        // notifications), while API 30 requests only the two location ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.POST_NOTIFICATIONS);
        }


        XXPermissions.with(this)
                // 申请多个权限
                .permission(permissionsList)
                .interceptor(new PermissionInterceptor(getString(R.string.permission_request_hint)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant does nothing: neither the main service nor scanning
                        // starts, and no denial handler is set on this request.
                        if (allGranted) {
                            App.getInstance().startMainService();
                            fragment.startScanning();
                        }
                    }
                });
    }

    /**
     * Checks run in a fixed order (BLE feature, location, adapter, enabled state), and each
     * failure returns early so the later steps never use a missing service or adapter.
     */
    @SuppressLint({"MissingPermission", "UseRequiresApi"})
    public final void initBluetooth() {

        // 检测蓝牙设备是否支持
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils2.show(this, bleNotSupported);
            // finish() does not leave this method, so return to skip the checks below.
            finish();
            return;
        }


        // While location is off, only the dialog is shown and every Bluetooth step is skipped
        // until the next onResume runs this method again.
        if (!LocationUtils.isLocationEnabled(this)) {

            showLocationDialog();

            return;
        }


        // 初始化蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(
                Context.BLUETOOTH_SERVICE);
        // A null adapter from BluetoothManager closes the screen, unlike the null check on
        // defaultAdapter below, which returns without finishing.
        bluetoothAdapter = bluetoothManager.getAdapter();
        // 检查设备上是否支持蓝牙
        if (bluetoothAdapter == null) {
            finish();
            return;
        }
        defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) return;

        // The enable request is sent only while Bluetooth is off, so a resume with Bluetooth
        // already on does nothing further here.
        if (!defaultAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            PermissionsChecker mPermissionsChecker = new PermissionsChecker(this);
            // On API 31+ the enable request is skipped while BLUETOOTH_CONNECT is not
            // granted. A later onResume retries once the permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                boolean lacks = !mPermissionsChecker.checkPermissions(Manifest.permission.BLUETOOTH_CONNECT);
                new StringBuilder().append("initBluetooth: lacks = ").append(lacks);
                if (lacks) return;
            }
            // Request code 2 is the value matched in onActivityResult.
            startActivityForResult(intent, 2);
        }
    }

    /**
     * Set in initBluetooth; its enabled state decides whether the enable request is sent.
     */
    public BluetoothAdapter defaultAdapter = null;

    /**
     * Opens the system location settings. Returning from there triggers onResume, which runs the
     * location check again.
     */
    private void openLocationSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * The dialog is not cancelable, so back presses do not close it and OK, which opens the
     * settings, is the only way out.
     */
    public final void showLocationDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(2131886519);
        dialog.setMessage(R.string.enable_start_prompt_content);
        dialog.setPositiveButton(R.string.ok,
                (dialog1, which) -> openLocationSettings(dialog1, which));
        dialog.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled here; other codes go to the superclass only.
        if (requestCode == 2) {
            // Accepting the enable prompt restarts scanning. Any other result, such as cancelling,
            // closes the screen.
            if (resultCode == RESULT_OK) {
                fragment.startScanning();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Home finishes the activity but still falls through to the superclass, whose result is
        // returned.
        if (menuItem.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the enable prompt and location settings, so
        // prompts and checks can repeat each time.
        requestPermissions();

        initBluetooth();


    }

    /**
     * Separate callback pair. A denial closes the screen only when BLUETOOTH_CONNECT or
     * ACCESS_FINE_LOCATION is among the denied permissions; for example, denying only
     * POST_NOTIFICATIONS keeps it open.
     */
    public final PermissionCallback permissionListener = new PermissionCallback() {

        @Override
        public void onDenied(List<String> permissions) {
            AppLogger.log("receiveEventMessage: 权限获取失败 : " + Arrays.toString(permissions.toArray()));

            if (permissions.contains(Manifest.permission.BLUETOOTH_CONNECT) || permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) finish();


        }

        @Override
        public void onGranted() {
            fragment.startScanning();
            AppLogger.log("receiveEventMessage: 权限获取成功");

            // Tells subscribers of EventMainService that location permissions were granted, using
            // the action string as the event key.
            EventMainService mainService = new EventMainService("action_location_permissions");
            EventBus.getDefault().post(mainService);
        }
    };
}
