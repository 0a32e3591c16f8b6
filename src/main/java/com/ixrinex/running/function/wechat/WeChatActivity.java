/*
 * Shows one WeChatFragment under a toolbar and closes when the toolbar's back icon is pressed.
 * initView adds the fragment into contentFrame only while the fragment field is null, then builds
 * a WeChatPresenter around that fragment.
 */
package com.ixrinex.running.function.wechat;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.WeChatPresenter;

public class WeChatActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    public WeChatFragment fragment;
    public WeChatPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The null check stops a second fragment being added if initView runs again, but the
        // presenter below is still rebuilt on every call.
        if (this.fragment == null) {
            this.fragment = WeChatFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), this.fragment, R.id.contentFrame);
        }
        // Runs after the branch above, so the presenter is never given a null fragment.
        this.presenter = new WeChatPresenter(this.fragment);
    }

    @Override
    public void initToolbar() {
        // The empty title hides the action bar's own title, so only toolbarTitle shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarTitle.setText(R.string.main_device_add_wechat);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's navigation icon reports as android.R.id.home, so pressing it finishes
            // the activity.
            case android.R.id.home:
                finish();
                break;
            default:
        }

        // Every item, including home, still goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
