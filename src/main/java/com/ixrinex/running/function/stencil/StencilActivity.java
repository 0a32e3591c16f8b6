/*
 * A template screen built like the sport detail activity. It shows a toolbar with a back arrow and
 * a fixed title, adds a StencilFragment to the content frame, and builds a StencilPresenter around
 * that fragment. It reads no intent extras.
 */
package com.ixrinex.running.function.stencil;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.StencilPresenter;

public class StencilActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.common_toolbar_title)
    public TextView toolbarTitle;

    /**
     * Built after the fragment, so it always gets the instance that was added.
     */
    public StencilPresenter presenter;
    public StencilFragment fragment;


    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //回退箭头
        toolbar.setNavigationIcon(2131689496);

        toolbarTitle.setText("标题");
    }

    @Override
    public void initView() {
        // Skips the add if a fragment is already held, avoiding a duplicate in contentFrame.
        if (fragment == null) {
            fragment = StencilFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        presenter = new StencilPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own, so the superclass result decides whether a menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow closes the screen; any other item falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
