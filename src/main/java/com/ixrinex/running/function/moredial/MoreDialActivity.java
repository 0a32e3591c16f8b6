/*
 * Hosts a screen of selectable items. initView adds a MoreDialFragment to the container once and
 * wraps it in a MoreDialPresenter. initToolbar sets a toolbar whose navigation icon closes the
 * activity. The toolbar fields are filled by MoreDialActivity_ViewBinding and must be bound before
 * initToolbar runs, or it dereferences null.
 */
package com.ixrinex.running.function.moredial;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.base.BaseActivity;

import unnamed.MoreDialPresenter;
import unnamed.FragmentUtils;

public class MoreDialActivity extends BaseActivity {
    public MoreDialFragment fragment;
    public MoreDialPresenter presenter;
    @BindView(2131298325)
    public Toolbar toolbar;
    @BindView(2131298328)
    public TextView toolbarTitle;

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initView() {
        // Adds the fragment only if none is held yet, so a repeated initView does not stack a
        // second fragment in the container.
        if(fragment == null){
            fragment = MoreDialFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, 2131296673);
        }
        // Built after the fragment exists because the presenter takes the fragment as its view.
        presenter = new MoreDialPresenter(fragment);
    }

    @Override
    public void initToolbar() {
        // Clears the built-in title before installing the toolbar, so only the text in
        // toolbarTitle is visible.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        toolbarTitle.setText(2131886468);
    }

    @Override
    public void initData(Bundle bundle) {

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
        switch (item.getItemId()) {
            // The navigation icon arrives as android.R.id.home and closes the screen; super still
            // handles every item afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
