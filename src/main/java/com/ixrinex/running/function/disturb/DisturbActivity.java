/*
 * Hosts the do-not-disturb settings screen: a toolbar with a back arrow and a visible menu action,
 * and a DisturbFragment placed in frame_content. initView creates the fragment only while none is
 * held, then builds a DisturbPresenter on it. The menu action saves through that presenter when
 * ActivityChecker allows it and shows the toast_vip message otherwise. In both cases the screen
 * then closes.
 */
package com.ixrinex.running.function.disturb;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.ActivityChecker;
import unnamed.DisturbPresenter;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class DisturbActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public DisturbFragment fragment;
    public DisturbPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbarTitle.setText(R.string.do_not_disturb);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        if (fragment == null) {
            fragment = DisturbFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_content);
        }
        // Built on every initView and only after the fragment exists, because the presenter takes
        // the fragment as its argument.
        presenter = new DisturbPresenter(fragment);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is the back arrow set in initToolbar. There is no break, and the return
                // value still comes from the superclass.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClick(View view) {
        if (ActivityChecker.isAllowed()) {
            presenter.saveSettings();
        } else {
            ToastUtils2.show(DisturbActivity.this, ResourceUtils.getString(R.string.toast_vip));
        }
        // Runs after either branch, so a refused save also leaves the screen.
        finish();
    }
}
