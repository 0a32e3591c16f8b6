/*
 * Hosts the dial list screen. It shows a toolbar with a back arrow and the dial title, puts one
 * DialFragment into the container view, and hands that fragment to a new DialActivityPresenter.
 * The back arrow finishes the activity.
 */
package com.ixrinex.running.function.dial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.DialActivityPresenter;
import unnamed.FragmentUtils;

public class DialActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public DialFragment dialFragment;
    public DialActivityPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dial;
    }

    @Override
    public void initToolbar() {
        // The toolbar's own title is blanked so the text set on toolbarTitle is the only title
        // shown.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbarTitle.setText(R.string.dial);
    }

    @Override
    public void initView() {
        // The null check keeps a repeat call on the same instance from adding a second fragment.
        // The presenter is still rebuilt around whichever fragment is held.
        if (dialFragment == null) {
            dialFragment = DialFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), dialFragment, R.id.container);
        }
        presenter = new DialActivityPresenter(dialFragment);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Because the toolbar is installed as the support action bar, tapping its navigation icon
        // arrives here as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
