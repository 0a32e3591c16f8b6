/*
 * Runs the blood-oxygen detection screen. initView places a BODetectFragment into frame_content
 * and wraps it in a BODetectPresenterImpl. The toolbar's menu text lets the user start a detection
 * run. The toolbar fields are filled in by ButterKnife binding, so they must be set before
 * initToolbar reads them. A start request is sent only when ActivityChecker reports a connection.
 */
package com.ixrinex.running.function.detectBo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.ActivityChecker;
import unnamed.BODetectPresenterImpl;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class BODetectActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public BODetectFragment fragment;
    public BODetectPresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initData(Bundle bundle) {

    }


    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.left_back);
        toolbarTitle.setText("血氧监测");
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The null check stops a fragment this activity already holds from being added twice. The
        // presenter is still rebuilt around whichever fragment is current.
        if (null == fragment) {
            fragment = BODetectFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_content);
        }
        presenter = new BODetectPresenterImpl(fragment);
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {//点“<”返回键时的监听
        // android.R.id.home is the id the action bar gives to the navigation icon set in
        // initToolbar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.toolbar_menu})
    public void onViewClick(View v) {
        if (ActivityChecker.isConnected()) {
            presenter.startDetect();
        } else {
            ToastUtils2.showToast(BODetectActivity.this, ResourceUtils.getString(R.string.str_connect_device));
        }
        // This runs on both branches, so the screen closes after starting detection and also after
        // showing the toast.
        finish();
    }
}
