/*
 * Hosts the boot-animation screen: a toolbar with a back arrow, a title and a visible right-hand
 * action, above one BootAnimationFragment that is paired with a PhotoCropPresenter. Tapping the
 * right-hand action first checks the connection state. Without a connection it shows a toast and
 * closes the screen. Otherwise it asks the presenter to crop, and when that returns true it shows
 * a success toast and closes.
 */
package com.ixrinex.running.function.bootAni;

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

import unnamed.FragmentUtils;
import unnamed.PermissionCallback;
import unnamed.PhotoCropPresenter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

/**
 * Desc：开机动画
 */
public class BootAnimationActivity extends BaseActivity {

    public static String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public BootAnimationFragment fragment;
    public PhotoCropPresenter presenter;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    public TextView toolbarMenu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_content;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.toolbar_back);
        toolbarTitle.setText(R.string.boot_ani);

        // Makes the right-hand toolbar text visible; onViewClick handles its click.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the main service reports connection state 2; onViewClick treats any
     * other value as not connected.
     */
    public final boolean isFeatureEnabled() {
        return App.getInstance().getMainService().getConnectionState() == 2;
    }
    
    @Override
    public void initView() {
        if (fragment == null) {
            fragment = BootAnimationFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content);
        }

        // The presenter is built after the fragment exists so it can take the fragment as its
        // view.
        presenter = new PhotoCropPresenter(fragment);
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
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClick(View v) {
        // With no connection the screen closes right after the toast, so no crop is attempted.
        if (!isFeatureEnabled()) {
            ToastUtils2.show(this, ResourceUtils.getString(R.string.unbind_toast));
            finish();
            return;
        }
        // When cropIfReady returns false the screen stays open with no message; only a true result
        // shows success and finishes.
        if (presenter.cropIfReady()) {
            // 图片裁剪成功
            ToastUtils2.show(this, ResourceUtils.getString(R.string.set_success));
            finish();
        }
    }


    /*******************************************内部权限********************************************/

    public final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied(List<String> permissions) {
        }
    };


    /*******************************************内部权限********************************************/
}
