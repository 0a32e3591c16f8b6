/*
 * Hosts the uric acid detail screen. It supplies the layout and sets up the toolbar with a back
 * icon and the uric acid title. It adds a UADetailFragment into the fragment container and builds
 * a UADetailPresenterImpl from that fragment. Pressing home closes the screen.
 */
package com.ixrinex.running.function.detailsUA;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.UADetailPresenterImpl;

public class UADetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;
    public UADetailPresenterImpl presenter;
    public UADetailFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_ua;
    }

    @Override
    public void initToolbar() {
        // Clears the toolbar's own title, because the visible title is written into titleName
        // below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.detail_back);
        titleName.setText(R.string.detail_uric_acid);
    }

    @Override
    public void initView() {
        // The fragment is created and added only while the field is still null, so a repeated
        // initView on the same instance does not stack a second fragment.
        if (null == fragment) {
            fragment = UADetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }
        // A new presenter is built on every call and is given whichever fragment the field now
        // holds.
        presenter = new UADetailPresenterImpl(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The navigation icon reports as home, so the back arrow finishes the activity; the
            // item still goes on to the superclass afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
