/*
 * Builds a column of tappable test entries under the given layout. Each entry is added only when
 * its config-dialog switch in the shared preferences from PreferencesHelper is on, and both
 * switches default to on. The file-browse test clears the target storage's cache, attaches a
 * one-shot observer and asks for the first page of the root folder; the observer shows the item
 * count or the failure reason in a toast. The OTA test opens UpgradeFragment inside
 * ContentActivity.
 */
package com.jieli.watchtool.tool.test;

import android.content.SharedPreferences;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_bt_ota.util.PreferencesHelper;
import com.jieli.watchtool.databinding.ItemTestTypeBinding;
import com.jieli.watchtool.tool.watch.WatchManager;
import com.jieli.watchtool.ui.ContentActivity;
import com.jieli.watchtool.ui.upgrade.UpgradeFragment;
import com.jieli.watchtool.ui.widget.dialog.ConfigDialog;

import java.util.List;

/**
 * 测试界面: a list of the tests the config dialog enabled, each run on tap.
 */
public class TestActivity extends AppCompatActivity {
    /**
     * The simple name of the runtime class, so a subclass gets its own name.
     */
    protected String tag = getClass().getSimpleName();

    /** Reports the first page of the watch's root folder, then stops listening. */
    private final FileObserver browseTestObserver = new FileObserver() {
        @Override
        public void onFileReceiver(List<FileStruct> list) {
            // Removing itself before the toast keeps later pages or other browse requests from
            // showing toasts through this observer.
            FileBrowseManager.getInstance().removeFileObserver(this);
            ToastUtil.showToastShort("根目录读取到" + list.size() + "项");
        }

        @Override
        public void onFileReadStop(boolean isEnd) {
        }

        @Override
        public void onFileReadStart() {
        }

        @Override
        public void onFileReadFailed(int reason) {
            // A failure detaches the observer just as a list does, so a retry starts clean.
            FileBrowseManager.getInstance().removeFileObserver(this);
            ToastUtil.showToastShort("读取失败: " + reason);
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
        }

        @Override
        public void OnFlayCallback(boolean success) {
        }
    };

    protected void initTestList(WatchManager watchManager, LinearLayout parent) {
        // Clearing first lets the list be rebuilt, for example after the switches change, without
        // duplicate entries.
        parent.removeAllViews();
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(this);
        if (preferences.getBoolean(ConfigDialog.KEY_TEST_FILE_BROWSE, true)) {
            addTest(parent, "文件浏览", () -> {
                SDCardBean target = DeviceChoseUtil.getTargetDev();
                // With no target storage the test ends with a toast before any observer is
                // attached, so nothing is left listening.
                if (target == null) {
                    ToastUtil.showToastShort("设备未连接");
                    return;
                }
                FileBrowseManager manager = FileBrowseManager.getInstance();
                manager.cleanCache(target);
                // The observer is attached before loadMore so that a fast reply is not missed.
                manager.addFileObserver(browseTestObserver);
                manager.loadMore(target);
            });
        }
        if (preferences.getBoolean(ConfigDialog.KEY_TEST_OTA, true)) {
            // The fragment is passed by its canonical class name string.
            addTest(parent, "OTA升级", () -> ContentActivity.startContentActivity(this,
                    UpgradeFragment.class.getCanonicalName()));
        }
    }

    private void addTest(LinearLayout parent, String name, Runnable test) {
        // attachToRoot false applies the parent's layout params without adding the view; addView
        // below adds it exactly once.
        ItemTestTypeBinding item = ItemTestTypeBinding.inflate(getLayoutInflater(), parent, false);
        item.tvTestType.setText(name);
        // Each tap runs the test again from the start.
        item.getRoot().setOnClickListener(v -> test.run());
        parent.addView(item.getRoot());
    }
}
