/*
 * Hosts the module list screen. It sets up a toolbar with a navigation icon and a separate title
 * view, places one ModuleFragment in the fl_module container, and creates a ModulePresenter for
 * that fragment.
 */
package com.ixrinex.running.function.module;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanmelor.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.ModulePresenter;

/**
 * 功能模块页面
 */
public class ModuleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tool_bar_Text)
    public TextView toolbarTitle;

    public ModuleFragment fragment;
    public ModulePresenter presenter;

    @Override
    public void initToolbar() {
        // The built-in title is blanked so only the separate title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        toolbarTitle.setText(2131886627);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The null check stops a second fragment from being added if initView runs again while the
        // field is still set.
        if (fragment == null) {
            fragment = ModuleFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fl_module);
        }
        // A new presenter is built on every call, for whichever fragment the field holds.
        presenter = new ModulePresenter(fragment);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (navigation) button closes the screen. The item is still passed to the
        // superclass either way.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return 2131492905;
    }
}
