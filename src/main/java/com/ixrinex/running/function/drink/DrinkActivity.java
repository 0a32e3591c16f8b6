/*
 * Hosts the drink-reminder screen: a toolbar with a back arrow and a visible menu action, over a
 * DrinkFragment in frame_content. initView builds a DrinkPresenter on that fragment. The menu
 * action saves through the presenter only for a VIP account and shows the toast_vip message
 * otherwise. The activity does not finish itself after that tap; only the back arrow finishes it
 * here.
 */
package com.ixrinex.running.function.drink;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.main.App;

import unnamed.DrinkPresenter;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class DrinkActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public DrinkFragment fragment;
    public DrinkPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbarTitle.setText(R.string.remind_drink);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        if (fragment == null) {
            fragment = DrinkFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.frame_content);
        }
        // Created after the fragment exists, because the presenter takes the fragment as its
        // argument.
        presenter = new DrinkPresenter(fragment);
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
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClick(View view) {
        // Unlike a back press, neither branch finishes the activity.
        if (isVip()) {
            presenter.saveSettings();
        } else {
            ToastUtils2.show(DrinkActivity.this, ResourceUtils.getString(R.string.toast_vip));
        }
    }

    public final boolean isVip() {
        // True only when getVipType returns exactly 2; every other value counts as non-VIP.
        return App.getInstance().getMainService().getVipType() == 2;
    }
}
