/*
 * Upgrade screen. Lists the regular files in the app's upgrade folder sorted by path, keeps one
 * selected, and runs the OTA library on it through an OTAManager created for each view.
 * OtaFileObserverHelper callbacks repost loadFiles on the main thread, so the list follows the
 * folder. startUpgrade sets the firmware path and then calls startOTA. The upgrade callbacks write
 * a message and progress to the view, and end() re-enables the button. isUpgrading blocks a second
 * start while one runs.
 */
package com.jieli.watchtool.ui.upgrade;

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

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.watchtool.databinding.FragmentUpgradeBinding;
import com.jieli.watchtool.databinding.ItemFileSelectorBinding;
import com.jieli.watchtool.tool.upgrade.OTAManager;
import com.jieli.watchtool.ui.upgrade.fileobserver.OtaFileObserverHelper;
import com.jieli.watchtool.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 升级界面: pick a firmware file from the upgrade folder and upgrade the connected watch with it.
 */
public class UpgradeFragment extends Fragment {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<File> mFiles = new ArrayList<>();
    private FragmentUpgradeBinding mBinding;
    private OTAManager mOTAManager;
    /**
     * The file to upgrade with; loadFiles keeps it pointing at a file that is still listed.
     */
    private File mSelected;
    private boolean isUpgrading;

    /**
     * Folder events arrive on the file observer's own thread; posting moves the rebuild onto the
     * UI thread.
     */
    private final OtaFileObserverHelper.FileObserverCallback mFileCallback = (event, path) -> mHandler.post(this::loadFiles);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentUpgradeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.clUpgradeTopbar.tvTopbarTitle.setText("OTA升级");
        mBinding.clUpgradeTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.upgradeFileSelectorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.upgradeFileSelectorView.setAdapter(new FileAdapter());
        // Progress is shown in whole percent, so the bar's maximum is 100.
        mBinding.pbOtaProgress.setMax(100);
        mBinding.btnOtaUpgrade.setOnClickListener(v -> startUpgrade());
        // A new manager is made for each view and released in onDestroyView.
        mOTAManager = new OTAManager(requireContext());
        OtaFileObserverHelper.getInstance().addFileObserverCallback(mFileCallback);
        loadFiles();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is removed before the manager is released and pending reloads are dropped,
        // so no folder event queues new work afterwards.
        OtaFileObserverHelper.getInstance().removeFileObserverCallback(mFileCallback);
        mOTAManager.release();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void loadFiles() {
        if (mBinding == null) return;
        mFiles.clear();
        // createFilePath also creates the folder. listFiles returns null if the folder cannot be
        // read, and the filter keeps only regular files.
        File[] files = new File(AppUtil.createFilePath(requireContext(), OtaFileObserverHelper.DIR_UPGRADE)).listFiles(File::isFile);
        if (files != null) {
            // File sorts by path, so within one folder by name: "a.ufw" comes before "b.ufw".
            Arrays.sort(files);
            mFiles.addAll(Arrays.asList(files));
        }
        // File.equals compares paths. A selection whose file has gone is dropped, and the first
        // file then takes its place: with "b" selected in [a, b] and "b" deleted, "a" becomes
        // selected.
        if (mSelected != null && !mFiles.contains(mSelected)) mSelected = null;
        if (mSelected == null && !mFiles.isEmpty()) mSelected = mFiles.get(0);
        mBinding.tvFileSelector.setText(mSelected == null ? "升级文件夹中没有文件" : mSelected.getName());
        RecyclerView.Adapter<?> adapter = mBinding.upgradeFileSelectorView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void startUpgrade() {
        // Taps during an upgrade are ignored; the button is also disabled below.
        if (isUpgrading) return;
        if (mSelected == null || !mSelected.isFile()) {
            mBinding.tvOtaMessage.setText("请选择升级文件");
            return;
        }
        isUpgrading = true;
        mBinding.btnOtaUpgrade.setEnabled(false);
        // The library reads the firmware path from its options, so it is set before startOTA.
        mOTAManager.getBluetoothOption().setFirmwareFilePath(mSelected.getPath());
        mOTAManager.startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                showState("开始升级", 0);
            }

            @Override
            public void onNeedReconnect(String address, boolean isNewReconnectWay) {
                // Keeps the current progress while the device reconnects.
                showState("等待设备回连", mBinding.pbOtaProgress.getProgress());
            }

            @Override
            public void onProgress(int type, float progress) {
                // The float progress is rounded: 42.6 shows "升级中 43%" and sets the bar to 43.
                showState("升级中 " + Math.round(progress) + "%", Math.round(progress));
            }

            @Override
            public void onStopOTA() {
                // A normal stop counts as success and fills the bar.
                end("升级成功", 100);
            }

            @Override
            public void onCancelOTA() {
                end("升级已取消", 0);
            }

            @Override
            public void onError(BaseError error) {
                end("升级失败: " + error.getMessage(), 0);
            }
        });
    }

    private void end(String message, int progress) {
        // Reset before the view check, so a later upgrade can start whatever the view's state.
        isUpgrading = false;
        if (mBinding == null) return;
        mBinding.btnOtaUpgrade.setEnabled(true);
        showState(message, progress);
    }

    private void showState(String message, int progress) {
        if (mBinding == null) return;
        mBinding.tvOtaMessage.setText(message);
        mBinding.pbOtaProgress.setProgress(progress);
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFileSelectorBinding item = ItemFileSelectorBinding.inflate(getLayoutInflater(), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = mFiles.get(position);
            ItemFileSelectorBinding item = ItemFileSelectorBinding.bind(holder.itemView);
            // A check mark shows the selected file.
            item.tvFileMsg.setText(file.equals(mSelected) ? "✓ " + file.getName() : file.getName());
            holder.itemView.setOnClickListener(v -> {
                mSelected = file;
                // Reloading re-reads the folder and redraws all rows, which moves the check mark
                // and updates the label.
                loadFiles();
            });
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }
    }
}
