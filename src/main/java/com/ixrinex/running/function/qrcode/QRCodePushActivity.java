/*
 * Hosts one QRCodePushFragment for the entry chosen on the list screen. initData reads the
 * "extra_qr_code" number, and from it sets the toolbar title and a display name in type. initView
 * hands both type and qrType to the fragment, which shows type in its instruction texts and uses
 * qrType to decide what the bind button sends.
 */
package com.ixrinex.running.function.qrcode;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class QRCodePushActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;


    public QRCodePushFragment fragment;
    public String type = "";
    public int qrType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent().getStringExtra("extra_type");
        // A missing extra falls back to 0, the first case. Numbers 0 and 2 both give the WeChat
        // name, and a number outside 0 to 3 leaves the title unset and type empty.
        qrType = getIntent().getIntExtra("extra_qr_code",0);
        switch (qrType) {
            case 0:
                toolbarTitle.setText("微信");
                type = "微信";
                break;
            case 1:
                toolbarTitle.setText("支付宝");
                type = "支付宝";
                break;
            case 2:
                toolbarTitle.setText("微信");
                type = "微信";
                break;
            case 3:
                toolbarTitle.setText("QQ");
                type = "QQ";
                break;
        }
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarMenu.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The null check stops a repeated initView on this instance from adding a second fragment.
        if (fragment == null) {
            fragment = QRCodePushFragment.newInstance(type, qrType);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.containerFrame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back icon set in initToolbar reports its click as android.R.id.home, which
            // finishes the activity.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
