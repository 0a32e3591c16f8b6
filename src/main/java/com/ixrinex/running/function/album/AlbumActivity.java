/*
 * Hosts the album screen: it adds one AlbumFragment to the content frame, builds an
 * AlbumPresenterImpl around that fragment, and keeps the user on the screen while the presenter
 * reports transfers in progress. The hardware back button and the toolbar home item both check the
 * presenter's transfer count and show a toast instead of leaving when it is not zero.
 */
package com.ixrinex.running.function.album;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.AlbumPresenterImpl;
import unnamed.FragmentUtils;

/**
 * 相册
 */
public class AlbumActivity extends BaseActivity {

    public final String tag = AlbumActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    public AlbumFragment fragment;

    public AlbumPresenterImpl presenter;

    @Override
    public void initToolbar() {
        // The built-in title is blanked so that only the text in the toolbar_title view shows.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.film_close);
        toolbarTitle.setText(R.string.install_album);
    }

    @Override
    public void initView() {
        // The fragment is added only once per activity instance, but the presenter is rebuilt on
        // every call.
        if (fragment == null) {
            fragment = AlbumFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        presenter = new AlbumPresenterImpl(fragment);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initListener() {

    }

    /**
     * 响应物理返回按钮
     */
    @Override
    public void onBackPressed() {
        // Any count other than zero keeps the activity open.
        if (presenter.getTransferCount() == 0) {
            super.onBackPressed();
        } else {
            fragment.showToast("Transferring...");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the navigation icon set in initToolbar; the superclass handler still runs after
        // either branch.
        if (item.getItemId() == android.R.id.home) {
            if (presenter.getTransferCount() == 0) {
                finish();
            } else {
                fragment.showToast("Transferring...");
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
