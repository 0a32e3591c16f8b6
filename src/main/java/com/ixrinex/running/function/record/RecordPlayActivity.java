/*
 * Hosts the playback screen for one recording. It reads the file name from the launching intent,
 * adds a RecordPlayFragment into the content frame, and builds a RecordPlayPresenterImpl that
 * joins that fragment with the file name. The toolbar's back arrow finishes the activity, and the
 * share icon asks the presenter to share.
 */
package com.ixrinex.running.function.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.RecordPlayPresenterImpl;

public class RecordPlayActivity extends BaseActivity {
    public RecordPlayFragment playFragment;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;
    /**
     * Starts empty and is replaced in initData by the FileName extra, which is null if the
     * launcher did not set it.
     */
    public String fileName = "";


    @Override
    public void initData(Bundle savedInstanceState) {
        fileName = getIntent().getStringExtra("FileName");
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.backicon);
        toolbarTitle.setText(R.string.install_sound);
        shareIv.setVisibility(View.VISIBLE);
        // Tints the share icon grey only when the app runs under this one package name.
        if(getPackageName().equals("com.ixrinex.qxfit")){
            shareIv.setColorFilter(Color.parseColor("#6A6C7D"));
        }
    }

    @Override
    public void initListener() {

    }

    public RecordPlayPresenterImpl presenter;

    @BindView(R.id.share_iv)
    public ImageView shareIv;

    @Override
    public void initView() {
        // The null check keeps a second call from adding another fragment instance to the same
        // container.
        if (playFragment == null) {
            playFragment = RecordPlayFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), playFragment, R.id.contentFrame);
        }

        presenter = new RecordPlayPresenterImpl(playFragment, fileName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean res = super.onCreateOptionsMenu(menu);
        return res;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as android.R.id.home; finishing closes this
        // screen, and the item still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public int getLayoutId() {
        return R.layout.record_main_act;
    }

    @OnClick({R.id.share_iv})
    public void onViewClick(View v) {
        presenter.share(this);
    }
}
