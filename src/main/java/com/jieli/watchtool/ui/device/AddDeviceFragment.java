/*
 * Scans for watches and shows the ones found. startScan starts a scan through JLBluetoothHelper
 * and begins a refresh loop on the main thread that runs once a second. Each refresh rebuilds
 * mDevices from the discovered devices of WatchManager's Bluetooth op, keeping those whose display
 * name contains the trimmed filter text. The adapter reads mDevices. Pull-to-refresh restarts the
 * scan. Tapping a device stops the scan, connects that device and finishes the hosting activity.
 * onDestroyView stops both the loop and the scan.
 */
package com.jieli.watchtool.ui.device;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.databinding.FragmentAddDeviceBinding;
import com.jieli.watchtool.databinding.ItemScanDeviceBinding;
import com.jieli.watchtool.tool.watch.WatchManager;
import com.jieli.watchtool.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备: scans for watches, lists those whose name holds the filter text, connects the one tapped.
 */
public class AddDeviceFragment extends Fragment {
    private static final long REFRESH_INTERVAL = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The filtered list the adapter reads; it is rebuilt whole on every refresh.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private FragmentAddDeviceBinding mBinding;

    private final Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            refreshList();
            // The task reposts itself only while scanning, so the loop ends by itself. Its last
            // run shows the final list and hides the progress bar.
            if (JLBluetoothHelper.getInstance().isScanning()) mHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddDeviceBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.viewAddDeviceTopbar.tvTopbarTitle.setText("添加设备");
        mBinding.viewAddDeviceTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.rvAddDeviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvAddDeviceList.setAdapter(new DeviceAdapter());
        // The swipe spinner is cleared at once; the scan progress bar shows activity instead.
        mBinding.srlAddDeviceRefresh.setOnRefreshListener(() -> {
            mBinding.srlAddDeviceRefresh.setRefreshing(false);
            startScan();
        });
        startScan();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending refresh so that none runs after the binding is cleared below.
        mHandler.removeCallbacksAndMessages(null);
        JLBluetoothHelper.getInstance().stopScan();
        mBinding = null;
    }

    private void startScan() {
        JLBluetoothHelper.getInstance().startScan();
        // Removing before posting keeps a single loop running when the scan restarts during a
        // scan, for example on pull-to-refresh.
        mHandler.removeCallbacks(mRefreshTask);
        mHandler.post(mRefreshTask);
    }

    private void refreshList() {
        // Guards against a refresh that runs after the view is gone.
        if (mBinding == null) return;
        String filter = mBinding.etAddDeviceFilter.getText().toString().trim();
        mDevices.clear();
        for (BluetoothDevice device : WatchManager.getInstance().getBluetoothHelper().getBluetoothOp().getDiscoveredBluetoothDevices()) {
            // An empty filter keeps every device. The match is case-sensitive: filter "Wa" keeps
            // "Watch1" but not "watch1". A nameless device is matched on its address, since
            // getDeviceName falls back to the address.
            if (filter.isEmpty() || AppUtil.getDeviceName(device).contains(filter)) mDevices.add(device);
        }
        // INVISIBLE rather than GONE, so the layout keeps its space when the scan ends.
        mBinding.pbAddDeviceScanStatus.setVisibility(JLBluetoothHelper.getInstance().isScanning() ? View.VISIBLE : View.INVISIBLE);
        RecyclerView.Adapter<?> adapter = mBinding.rvAddDeviceList.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemScanDeviceBinding item = ItemScanDeviceBinding.inflate(getLayoutInflater(), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BluetoothDevice device = mDevices.get(position);
            ItemScanDeviceBinding.bind(holder.itemView).tvScanDeviceMsg.setText(AppUtil.getDeviceName(device) + "\n" + device.getAddress());
            holder.itemView.setOnClickListener(v -> {
                // The scan is stopped before connecting, and the host activity is closed right
                // after the connect call is made.
                JLBluetoothHelper.getInstance().stopScan();
                JLBluetoothHelper.getInstance().connectDevice(device);
                requireActivity().finish();
            });
        }

        @Override
        public int getItemCount() {
            return mDevices.size();
        }
    }
}
