/*
 * Hosts the blood-oxygen detail screen. It sets up a toolbar with a back arrow and a title, adds
 * one BODetailFragment into the content container, and builds a BODetailPresenter around that
 * fragment. The toolbar's home button closes the activity; data loading and measurement are
 * handled by the fragment and presenter.
 */
package com.ixrinex.running.function.bodetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

/**
 * Desc：血氧
 */

public class BODetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;

    public BODetailPresenter presenter;
    public BODetailFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_content;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.toolbar_back);
        titleName.setText(R.string.item_bo);
    }

    @Override
    public void initView() {
        // The null check stops a second initView call from adding another fragment instance to the
        // same container.
        if (fragment == null) {
            fragment = BODetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content);
        }

        // The presenter is created after the fragment exists, because it takes the fragment as its
        // view.
        presenter = new BODetailPresenter(fragment);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
