/*
 * Hosts the QR code screen. It sets up a toolbar whose back arrow closes the activity, places a
 * QRCodeFragment in frame_content and builds a QRCodePresenterImpl around that fragment. The only
 * other action is the toolbar's menu text: tapping it runs the presenter's update check when a
 * network is available, and failures are reported with a toast. The presenter is created in
 * initView, so initView has to have run before that tap is handled.
 */
package com.ixrinex.running.function.qr_code;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.base.BaseActivity;
import com.yalantis.ucrop.R;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.FragmentUtils;
import unnamed.PermissionCallback;
import unnamed.QRCodePresenterImpl;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class QRCodeActivity extends BaseActivity {

    public QRCodePresenterImpl presenter;
    public static String[] permissions = {Manifest.permission.CAMERA
            , Manifest.permission.READ_EXTERNAL_STORAGE
    };
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_menu)
    public TextView toolbarMenu;
    public QRCodeFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initToolbar() {
        // Clears the toolbar's built-in title so only the toolbarTitle text view shows the screen
        // name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbarTitle.setText(R.string.QR_CODE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The fragment is added only while the field is unset, so a repeated initView call on this
        // instance does not stack a second fragment into frame_content.
        if (fragment == null) {
            fragment = QRCodeFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_content);
        }
        presenter = new QRCodePresenterImpl(fragment);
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
            // The toolbar's navigation arrow reports the home id and closes the screen. The item
            // is still passed on to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final PermissionCallback permissionCallback5 = new PermissionCallback() {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied(List<String> deniedList) {
        }
    };

    @OnClick({R.id.tv_toolbar_menu})
    public void onViewClick(View v) {
        // With no network nothing is checked and the screen stays open. With a network, a false
        // result from checkUpdate shows update_fail and closes the activity, while a true result
        // leaves the rest to the presenter.
        if (ActivityChecker.isNetworkAvailable()) {
            if (!presenter.checkUpdate()) {
                ToastUtils2.showToast(this, ResourceUtils.getString(R.string.update_fail));
                finish();
            }
        } else {
            ToastUtils2.showToast(this, ResourceUtils.getString(R.string.common_network_error));
        }
    }

}
