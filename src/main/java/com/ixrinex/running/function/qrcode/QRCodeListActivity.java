/*
 * Hosts one QRCodeListFragment under a toolbar whose title depends on the "extra_type" intent
 * extra. The value "wallet" gives the wallet title and any other value gives the business-card
 * title. initData stores the extra in type, and initView passes that same type to the fragment it
 * adds to containerFrame, so initData must have run before initView.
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

public class QRCodeListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;


    public QRCodeListFragment fragment;
    public String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every value other than exactly "wallet" takes the business-card branch, the same split
        // the fragment makes on this string.
        type = getIntent().getStringExtra("extra_type");
        if (type.equals("wallet")) {
            toolbarTitle.setText("钱包");
        } else {
            toolbarTitle.setText("名片");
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
        // The null check stops a repeated initView on this instance from adding a second fragment
        // over the first.
        if (fragment == null) {
            fragment = QRCodeListFragment.newInstance(type);
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.containerFrame);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back icon set in initToolbar reports its click as android.R.id.home, which
            // closes this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
