/*
 * Lists nearby Bluetooth devices and connects to the one the user taps. startScanning clears the
 * list, sets the BtConnection scanning flag, starts the helper scan, and schedules two timers:
 * after 5 s the empty-state view shows if nothing was found, and after 50 s scanning stops. Scan
 * results go through bleCallback to the presenter, which sends lists back through showDevices. A
 * tap stops scanning, connects by address and shows a loading dialog with a 30 s auto-dismiss;
 * connect success closes the host activity, while failure only hides the dialog. The presenter
 * must be set through setPresenter before loadData and onResume, which both dereference it.
 */
package com.ixrinex.running.function.connect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.control.recycler.ItemDecoration;
import com.jieli.watchtool.JLBluetoothHelper;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.ConnectDeviceAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ScanLeDevice;
import com.tool.library.PermissionsChecker;

import java.util.ArrayList;

import unnamed.AdConfigManager;
import unnamed.BleScanResult;
import unnamed.BluetoothStateCallback;
import unnamed.BtConnection;
import unnamed.ConnectListener;
import unnamed.ConnectPresenter;
import unnamed.ConnectStateManager;
import unnamed.ConnectView;
import unnamed.LoadingDialogHelper;
import unnamed.Logger;
import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;

public class ConntctFragment extends BaseFragment implements ConnectView {


    /**
     * Bundle key that newInstance writes and initData reads back.
     */
    private static final String ARG_PARAM1 = "param1";

    public String param;
    /**
     * The same list instance is handed to the adapter, so clearing it in startScanning also
     * empties the adapter's data.
     */
    public ArrayList<ScanLeDevice> devices;

    public ConntctFragment() {
        // Required empty public constructor
    }
    public LoadingDialogHelper progressDialog = null;
    @BindView(R.id.rv_fragment_connection_device)
    public RecyclerView rvDevice;


    @BindView(R.id.ad_fl)
    public FrameLayout adFl;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ConntctFragment.
     */
    public static ConntctFragment newInstance(String param1) {
        // Arguments go in a Bundle because the framework recreates fragments with the empty
        // constructor, and the bundle carries the value across that.
        ConntctFragment fragment = new ConntctFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public ConnectDeviceAdapter deviceAdapter;

    @BindString(R.string.connecting)
    public String connecting;

    public BtConnection bleManager;

    @BindView(R.id.ll_fragment_connection_not)
    public LinearLayout llNotView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_connect;
    }


    /**
     * Main-looper handler, so all delayed tasks below run on the UI thread and can touch views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initView(View v) {
        rvDevice.setLayoutManager(new LinearLayoutManager(activity));
        devices = new ArrayList<>();
        deviceAdapter = new ConnectDeviceAdapter(activity, devices);
        rvDevice.setAdapter(deviceAdapter);

        rvDevice.addItemDecoration(new ItemDecoration(1, 25, ResourceUtils.getColor(R.color.line_divider_color), 1));

        deviceAdapter.addOnItemClickListener(new ItemClickListener());
        progressDialog = new LoadingDialogHelper();

        // Scanning starts once views and the adapter exist; the host activity may call
        // startScanning again from its permission results.
        startScanning();

        initAd();
    }

    public final void initAd() {

        String adId = AdConfigManager.getInstance().getBannerId(requireContext());
        MgBanner mgBanner = new MgBanner(requireContext(), adId, 300, 50, new OnBannerAdListener() {
            @Override
            public void onReceived(final View view) {
                // adFl is nulled by unbind, so a banner that arrives after the view is gone is
                // dropped instead of added.
                if (view != null && adFl != null) {
                    adFl.addView(view);
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError(String error) {

                new StringBuilder().append("onError: ").append(error);
            }

            @Override
            public void onLeftApplication() {
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
        // BtConnection is a shared singleton, so callbacks added to it must be removed when this
        // view is destroyed.
        bleManager = BtConnection.getInstance();
    }

    public ConnectPresenter presenter;

    @Override
    public void loadData() {
        // Listeners are registered before presenter.start, so state events triggered during start
        // reach this fragment.
        bleManager.addCallback(bleCallback);
        ConnectStateManager.getInstance().addListener(connectListener);
        presenter.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // stopScanning only cancels timers and clears the scanning flag, so the helper's scan is
        // stopped separately on the next line.
        stopScanning();
        JLBluetoothHelper.getInstance().stopScan();
        ConnectStateManager.getInstance().removeListener(connectListener);
        bleManager.removeCallback(bleCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void setPresenter(ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDevices(ArrayList<ScanLeDevice> devices) {

        // Replaces the adapter's data with the presenter's list, which is not the devices field.
        deviceAdapter.setNewData(devices);
    }

    /**
     * Scanning starts only when at least one of the two location checks passes and the scan check
     * passes; below API 31 that check is skipped as true. Otherwise nothing happens and no timers
     * are posted.
     */
    public void startScanning() {
        PermissionsChecker permissionsChecker = new PermissionsChecker(activity);


        boolean aBoolean = permissionsChecker.a(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean permission = permissionsChecker.a(Manifest.permission.ACCESS_FINE_LOCATION);
        boolean scanAllowed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            scanAllowed = permissionsChecker.a(android.Manifest.permission.BLUETOOTH_SCAN);
        } else {
            scanAllowed = true;
        }

        if ((aBoolean || permission) && scanAllowed) {
            bleManager.setScanning(true);
            JLBluetoothHelper.getInstance().startScan();
            // Cleared in place, for example from three old entries to zero, so results from the
            // previous scan disappear.
            devices.clear();
            deviceAdapter.setNewData(devices);
            deviceAdapter.notifyDataSetChanged();
            // Pending tasks are removed first, so repeated calls restart both countdowns instead
            // of stacking them.
            handler.removeCallbacks(stopScanTask);
            handler.removeCallbacks(emptyHintTask);
            // Stops scanning after 50000 ms (50 s); the empty-state check runs after 5000 ms (5
            // s).
            handler.postDelayed(stopScanTask, 50000L);
            handler.postDelayed(emptyHintTask, 5000L);
        }
    }

    /**
     * Leaves the helper's scan running; callers that need it stopped call stopScan themselves.
     */
    public final void stopScanning() {
        handler.removeCallbacks(stopScanTask);
        handler.removeCallbacks(emptyHintTask);
        bleManager.setScanning(false);
    }


    public boolean connected = false;
    public final ConnectListener connectListener = new ConnectListener() {
        @Override
        public void onConnectSuccess() {
            // Cancels the pending 30 s dismiss, hides the dialog and closes the host activity.
            connected = true;
            handler.removeCallbacks(dismissTask);
            dismissProgress();
            activity.finish();
        }

        @Override
        public void onConnecting(boolean isConnecting) {
            Logger.debug("ConntctFragment", "onItemClick: 连接中回调");
        }

        @Override
        public void onConnectFailed() {
            // On failure the screen stays open, so the user can tap a device again.
            handler.removeCallbacks(dismissTask);
            dismissProgress();
        }
    };
    /**
     * Set true on the first result and not reset by startScanning, so once set, later
     * emptyHintTask runs do not show the empty view.
     */
    public boolean deviceFound = false;
    public final BluetoothStateCallback bleCallback = new BluetoothStateCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onStateChanged(int state) {
            // Only state value 3 is forwarded to the presenter; all other states are ignored.
            if (state == 3) {
                presenter.onConnectStateChanged();
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDeviceScanned(BleScanResult result) {
            presenter.addScanResult(result);
            if (!deviceFound) {
                // The first result hides the empty-state view; later results skip this branch.
                llNotView.setVisibility(View.GONE);
                deviceFound = true;
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDeviceChanged(BluetoothDevice device) {
            // The presenter connects only when the changed device's address matches the tapped
            // device; any other device, or no selection yet, leads to a disconnect.
            if (selectedDevice != null && selectedDevice.getDeviceAddress().equals(device.getAddress()))
                presenter.connectDevice(device, selectedDevice);
            else {
                bleManager.disconnect();
            }
        }

        @Override
        public void onDataReceived(byte[] data) {

        }

    };


    /**
     * Set on tap and compared in onDeviceChanged to accept only the chosen device.
     */
    public ScanLeDevice selectedDevice;
    @SuppressLint("MissingPermission")
    public class ItemClickListener extends OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder vh, int position) {
            // Locks on the class object, so taps are handled one at a time across all instances of
            // this fragment.
            synchronized (ConntctFragment.class) {
                stopScanning();
                JLBluetoothHelper.getInstance().stopScan();
                ScanLeDevice device = deviceAdapter.getItem(position);
                selectedDevice = device;
                Logger.debug("ConntctFragment", "onItemClick: 点击连接");
                bleManager.connect(device.getDeviceAddress());
                String connectingDevice = ResourceUtils.getString(R.string.connecting);
                progressDialog.show(activity, connectingDevice);
                // If no success or failure arrives within 30000 ms (30 s), dismissTask hides the
                // dialog.
                handler.postDelayed(dismissTask, 30000L);
            }
        }
    }

    private void runDismissProgress() {
        dismissProgress();
    }
    private void postDismissProgress() {
        // Moves the dismiss onto the activity's UI thread, since dialogs must be changed there.
        activity.runOnUiThread(this::runDismissProgress);
    }
    public final void dismissProgress() {
        // Skips the dialog while the host is finishing, for example after onConnectSuccess calls
        // finish.
        if (activity.isFinishing()) return;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            JLBluetoothHelper.getInstance().stopScan();
            stopScanning();
        }
    };
    public Runnable emptyHintTask = new Runnable() {
        @Override
        public void run() {
            // Shows the empty-state view only if the host is still open and nothing has been
            // found.
            if (activity.isFinishing() || deviceFound) return;
            llNotView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Posted by a tap with a 30 s delay and cancelled by either connect callback.
     */
    public Runnable dismissTask = this::postDismissProgress;

}
