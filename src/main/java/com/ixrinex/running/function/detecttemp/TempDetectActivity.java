/*
 * Hosts a second detection settings screen. It sets up the toolbar and the fragment the same way
 * as HRDetectActivity, but uses TempDetectFragment and TempDetectPresenter. The toolbar title is
 * picked from two strings by a device-type check. A menu tap either saves or shows a toast and
 * then always closes the page.
 */
package com.ixrinex.running.function.detecttemp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.base.BaseActivity;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.BitUtils;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.TempDetectPresenter;
import unnamed.ToastUtils2;

public class TempDetectActivity extends BaseActivity {
    public TempDetectPresenter presenter;
    public TempDetectFragment fragment;

    @BindView(2131298325)
    public Toolbar toolbar;
    @BindView(2131298328)
    public TextView toolbarTitle;
    @BindView(2131298327)
    public TextView toolbarMenu;

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        String value = ResourceUtils.getString(2131886688);
        // The title depends on BitUtils.isSet applied to the device type from AppConfig; when the
        // check is false, the second string replaces the default one.
        boolean isSale = BitUtils.isSet(AppConfig.getInstance().getDeviceType());
        if (!isSale) {
            value = ResourceUtils.getString(2131886689);
        }
        toolbarTitle.setText(value);
        toolbarMenu.setVisibility(View.VISIBLE);

    }

    @Override
    public void initView() {
        // The fragment is created and added only while this field is empty. The presenter is then
        // built around whichever fragment the field holds.
        if (fragment == null) {
            fragment = TempDetectFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, 2131296673);
        }
        presenter = new TempDetectPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation arrow arrives as android.R.id.home and closes the page; the event is
        // still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({2131298327})
    public void onViewClick(View v) {
        // finish runs after both branches, so a tap always closes the page, whether the presenter
        // saved or only the toast was shown.
        if (ActivityChecker.isConnected()) {
            presenter.save();
        } else {
            ToastUtils2.show(this, ResourceUtils.getString(2131886451));
        }
        finish();
    }
}
