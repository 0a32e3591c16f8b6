/*
 * Hosts the blood sugar detail screen. When the view is set up it adds a BSDetailFragment to the
 * content frame, then creates a BSDetailPresenter around that fragment. The toolbar shows a back
 * icon, and selecting the home item finishes the activity.
 */
package com.ixrinex.running.function.detailsBS;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class BSDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_name)
    TextView titleName;

    private BSDetailFragment fragment;
    private BSDetailPresenter presenter;

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initToolbar() {
        // Clearing the default toolbar title leaves the titleName TextView as the only visible
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.return_back);
        titleName.setText(R.string.detail_blood_sugar);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        // The field starts null, so the first initView adds the fragment; a later call on the same
        // instance would not add it again.
        if (fragment == null) {
            fragment = BSDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    fragment,R.id.contentFrame);
        }
        // Built only after the fragment exists, so the presenter always receives a non-null view.
        presenter = new BSDetailPresenter(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Every item, home included, still goes on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecg_detail_activity;
    }
}
