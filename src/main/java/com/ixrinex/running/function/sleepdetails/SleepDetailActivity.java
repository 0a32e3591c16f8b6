/*
 * Shows the sleep detail screen by inflating the activity layout, placing a SleepDetailFragment
 * into R.id.contentFrame and creating a SleepDetailPresenter with that fragment. It also sets up
 * the toolbar with a back arrow and a translated title, and the back arrow closes the screen.
 */
package com.ixrinex.running.function.sleepdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

/**
 * 睡眠详情
 */

public class SleepDetailActivity extends BaseActivity {

    /**
     * SleepDetailActivity_ViewBinding sets this field and the title field from the layout and sets
     * both back to null on unbind.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;

    public SleepDetailFragment fragment;
    public SleepDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.sleep_detail_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        String dateStr = getIntent().getStringExtra("dateStr");

        // The fragment is built and added only while the field is still null, so calling initView
        // again on the same instance does not add a second fragment to contentFrame.
        if(fragment == null){
            fragment = SleepDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The presenter is rebuilt on every initView call, always with the fragment held in the
        // field.
        presenter = new SleepDetailPresenter(fragment);
    }

    @Override
    public void initToolbar() {
        // The toolbar's own title is left blank, so the visible title comes only from titleName.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.left_arrow);
        titleName.setText(ResourceUtils.getString(R.string.sleep_detail));
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id){
            // The navigation arrow arrives as the home item and closes the activity; the call
            // still goes on to super below.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
