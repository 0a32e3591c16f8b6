/*
 * Hosts a RecordFragment inside the shared stencil layout and pairs it with a RecordPresenter
 * built around that fragment. The toolbar gets a back icon, and pressing it finishes the activity.
 * initView adds the fragment only while mView is null, but it creates a new presenter every time
 * it runs. onDestroy drops the fragment reference, so a later initView would build and add a fresh
 * fragment.
 */
package com.ixrinex.running.function.record;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

/**
 * 底部：录音界面
 */
public class RecordActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;

    private final String TAG = RecordActivity.class.getSimpleName();
    private RecordFragment mView;
    private RecordPresenter mPresenter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        // The built-in title is blanked so that only the toolbarTitle TextView shows the screen's
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.install_sound);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id delivered for the navigation icon set in initToolbar. The
        // item is still passed on to super after finishing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        //设置内容
        if (mView == null) {
            mView = RecordFragment.newInstance("");
            // The fragment goes into the R.id.fragment_activity_stencil container of the layout
            // returned by getContentViewResId.
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new RecordPresenter(mView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mView = null;
    }

    @Override
    protected void getPermission() {

    }
}
