/*
 * Runs the blood-pressure detection screen. initView places a BPDetectFragment into frame_content
 * and wraps it in a BPDetectPresenterImpl. The toolbar menu text starts a detection run when
 * ActivityChecker reports a connection, and shows a toast otherwise. The toolbar fields come from
 * ButterKnife binding and must be set before initToolbar uses them.
 */
package com.ixrinex.running.function.detectbp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.ActivityChecker;
import unnamed.BPDetectPresenterImpl;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class BPDetectActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public BPDetectFragment fragment;
    public BPDetectPresenterImpl presenter;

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
        // The title comes from a string resource, so it follows the device language.
        toolbarTitle.setText(R.string.install_bp_detection);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The null check stops this activity from adding the fragment twice. The presenter is
        // rebuilt on each initView call around the current fragment.
        if (null == fragment) {
            fragment = BPDetectFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_content);
        }
        presenter = new BPDetectPresenterImpl(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the navigation icon set in initToolbar. Other items fall through
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.toolbar_menu})
    public void onViewClick(View v){
        if (ActivityChecker.isConnected()) {
            presenter.startDetect();
        } else {
            ToastUtils2.showToast(BPDetectActivity.this, ResourceUtils.getString(R.string.str_connect_device));
        }
        // This runs on both branches, so the screen closes after starting detection and also after
        // showing the toast.
        finish();
    }
}
