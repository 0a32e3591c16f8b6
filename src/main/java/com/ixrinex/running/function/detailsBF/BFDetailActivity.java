/*
 * Shows the blood-fat detail screen. getLayoutId supplies the layout, and initToolbar blanks the
 * toolbar's own title, installs it as the action bar and puts the title string in a separate text
 * view. initView places a BFDetailFragment in the content container and builds a presenter around
 * it.
 */
package com.ixrinex.running.function.detailsBF;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.BFDetailPresenterImpl;
import unnamed.FragmentUtils;

/**
 * 功能描述：血脂
 */
public class BFDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title_name)
    public TextView titleName;
    public BFDetailPresenterImpl presenter;
    public BFDetailFragment fragment;


    @Override
    public int getLayoutId() {
        return R.layout.act_details;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_nav_checked);
        titleName.setText(R.string.detail_blood_fat);
    }

    @Override
    public void initView() {
        // The null check stops a repeated initView from adding a second fragment, but the
        // presenter is rebuilt around whichever fragment is held.
        if (fragment == null) {
            fragment = BFDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
        presenter = new BFDetailPresenterImpl(fragment);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and every item, home included, still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
