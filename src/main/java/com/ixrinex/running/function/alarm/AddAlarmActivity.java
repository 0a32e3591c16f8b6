/*
 * Hosts the alarm editor. init reads the reminder id from the launching intent, and initView adds
 * an AddAlarmFragment into the stencil layout's container and builds an AddAlarmPresenter from
 * that fragment and id. A tap on the toolbar menu text saves through the presenter only while a
 * BLE link is reported, and shows a toast otherwise; the screen closes in both cases.
 */
package com.ixrinex.running.function.alarm;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FragmentUtils;

public class AddAlarmActivity extends BaseActivity {



    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;



    private AddAlarmFragment mView;
    private AddAlarmPresenter mPresenter;
    private long remindId;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to 0 when the intent carries no "remindId" extra; the presenter gets whatever
        // this field holds when initView runs.
        remindId = getIntent().getLongExtra("remindId",0);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

        // The guard keeps the fragment from being added twice if initView runs again on this
        // instance.
        if (mView == null) {
            mView = AddAlarmFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new AddAlarmPresenter(mView,remindId);

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getPermission() {

    }

    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        if (Utils.isConnectBle()) {
            mPresenter.saveReminder();
        }else {
            MToast.makeTextShort(this,UIUtils.getString(R.string.device_not_connect));
        }
        // Runs on both branches, so a tap while no device is connected closes the screen without
        // saving.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the navigation back icon set in initToolbar; the call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
