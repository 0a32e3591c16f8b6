/*
 * Hosts a StockFragment in R.id.stock_fragment under a toolbar whose back icon closes the screen
 * and whose menu text toggles an edit mode. StockActivity_ViewBinding injects the toolbar views
 * and routes taps on the menu text to onViewClick. That handler sends the new mode to the
 * fragment, asks it to refresh, and then updates the local editing flag.
 */
package com.ixrinex.running.function.stock;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.Logger;

public class StockActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.toolbar_title)
    public TextView   toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView   toolbarMenu;

    @BindView(R.id.tip_iv)
    public ImageView tipIv;

    public StockFragment fragment;


    /**
     * Mirrors the mode last sent to the fragment; it starts false, so the first tap requests edit
     * mode.
     */
    public boolean editing = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.svg_fan_hui);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("股票");
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setText("编辑");

    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView() {
        // The fragment is created and added once per activity instance; a later call finds the
        // field set and adds nothing.
        if (fragment == null) {
            fragment = StockFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.stock_fragment);
        }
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
        // The navigation icon set in initToolbar arrives here as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.toolbar_menu})
    public void onViewClick(View view) {
        Logger.log("", "点击编辑");
        // The fragment gets the negated flag before the flag itself flips, so from false the
        // fragment is told true and editing ends as true, keeping both in step.
        fragment.setEditMode(!editing);
        fragment.refreshList();
        editing = !editing;
    }



}
