/*
 * Shows the dial-edit screen. It reuses the dial layout, puts a DialEditFragment into the
 * container, and builds a DialEditActivityPresenter from that fragment and the "dialIndex" intent
 * extra. The toolbar gets a back arrow, the edit title and a visible menu text view. Clicking the
 * menu view goes through onViewClick, which checks the connection state through App's main service
 * before asking the presenter to save. The back arrow finishes the screen, as do a successful save
 * and a save attempted while not connected.
 */
package com.ixrinex.running.function.dial;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.main.App;

import java.util.List;

import unnamed.DialEditActivityPresenter;
import unnamed.FragmentUtils;
import unnamed.PermissionCallback;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class DialEditActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public final String tag = DialEditActivity.class.getSimpleName();

    public DialEditFragment dialEditFragment;

    public DialEditActivityPresenter presenter;

    /**
     * Camera and external-storage read permissions, held in a static array that every instance
     * shares.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_dial;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbarTitle.setText(R.string.edit_dial);
        // DialActivity uses the same layout, but only this screen shows the toolbar menu text
        // view, and its clicks lead to the save path in onViewClick.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the main service reports the watch connected (state 2).
     */
    public final boolean isSpecialMode() {
        // The state is read on each call rather than cached, so it reflects the connection at
        // click time. App.getInstance().getMainService() must be non-null here.
        App app = App.getInstance();
        if (app.getMainService().getConnectionState() == 2) {
            return true;
        }
        return false;
    }

    @OnClick({R.id.toolbar_menu})
    public void onViewClick(View view) {
        // Saving is tried only while the watch is connected. Otherwise a tip is shown and the screen
        // closes without saving. If saveDial returns false, no toast is shown and the screen stays
        // open.
        if (isSpecialMode()) {
            if (presenter.saveDial()) {
                ToastUtils2.show(this, ResourceUtils.getString(R.string.device_setting_success));
                finish();
            }

        } else {
            ToastUtils2.show(this, ResourceUtils.getString(R.string.modify_watch_mode_tips));
            finish();
        }
    }

    @Override
    public void initView() {
        // The index defaults to 0 when the launching intent carries no "dialIndex" extra, and it
        // is passed to the presenter as the image type.
        int imageType = getIntent().getIntExtra("dialIndex", 0);
        // The guard keeps a repeat call on the same instance from adding a second fragment.
        if (dialEditFragment == null) {
            dialEditFragment = DialEditFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), dialEditFragment, R.id.container);
        }
        presenter = new DialEditActivityPresenter(dialEditFragment, imageType);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    public final PermissionCallback permissionCallback4 = new PermissionCallback() {
        @Override
        public void onDenied(List<String> refusedPermissions) {

        }

        @Override
        public void onGranted() {

        }


    };
}
