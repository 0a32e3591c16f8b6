/*
 * Hosts a StockAddFragment in R.id.stock_add_fragment beneath a toolbar with a back icon and a
 * fixed title. The fragment does the searching and saving, and it finishes this activity once a
 * stock is chosen.
 */
package com.ixrinex.running.function.stock;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class StockAddActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;


    public StockAddFragment fragment;


    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_add;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.svg_fan_hui);
        setSupportActionBar(toolbar);
        toolbarTitle.setText("添加股票");
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView() {
        // Adds the fragment only while the field is null, so repeated initView calls on the same
        // instance add it once.
        if (fragment == null) {
            fragment = StockAddFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.stock_add_fragment);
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
        // The back icon set in initToolbar arrives as android.R.id.home. Finishing returns to the
        // previous screen, and the default handling is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
