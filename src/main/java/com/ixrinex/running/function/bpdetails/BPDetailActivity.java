/*
 * Hosts the blood pressure detail screen: it sets up the toolbar with a back icon and a title,
 * adds a BPDetailFragment into the content container, and builds a BPDetailPresenter with that
 * fragment as its view. The activity holds no data of its own. Loading, date paging and measuring
 * live in the fragment and the presenter, and the home button closes the screen.
 */
package com.ixrinex.running.function.bpdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class BPDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;

    public BPDetailFragment fragment;

    public BPDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.details_activity;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back);
        titleName.setText(R.string.map_title_bp);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The fragment field starts out null, so a new fragment with an empty argument is added
        // here. The presenter below needs this same instance as its view.
        if (fragment == null) {
            fragment = BPDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content_fragment);
        }

        presenter = new BPDetailPresenter(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's navigation icon reports as android.R.id.home. After finishing, every
            // item still goes on to the superclass handler.
            case android.R.id.home:
                this.finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

}
