/*
 * Hosts the detection settings screen. It shows a toolbar with a back arrow and a visible menu
 * text, adds an HRDetectFragment into a container, and builds an HRDetectPresenter around that
 * fragment. A tap on the menu text asks the presenter to save when ActivityChecker reports a
 * connection, and otherwise shows a toast.
 */
package com.ixrinex.running.function.detecthr;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.base.BaseActivity;

import unnamed.ActivityChecker;
import unnamed.FragmentUtils;
import unnamed.HRDetectPresenter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class HRDetectActivity extends BaseActivity {
    public HRDetectPresenter presenter;
    public HRDetectFragment fragment;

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
        toolbarTitle.setText(2131886600);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The fragment is created and added only while this field is empty, so repeated initView
        // calls on one instance add it once. The presenter is then built around whichever fragment
        // the field holds.
        if (fragment == null) {
            fragment = HRDetectFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, 2131296673);
        }
        presenter = new HRDetectPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation arrow arrives as android.R.id.home, which closes the page; the
        // event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({2131298327})
    public void onViewClick(View v) {
        // Saving is attempted only when connected. Otherwise the presenter is not called, a toast
        // is shown, and the page stays open.
        if (ActivityChecker.isConnected()) {
            presenter.save();
        } else {
            ToastUtils2.show(this, ResourceUtils.getString(2131886451));
        }
    }
}
