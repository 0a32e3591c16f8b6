/*
 * Hosts the screen where the user picks which pages the watch shows. It places a PageFragment in
 * the shared container, wires a PagePresenter to it and uses the toolbar menu as the save action.
 * The fragment renders and edits the list, while the presenter holds the list, stores it and sends
 * it.
 */
package com.ixrinex.running.function.page;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FragmentUtils;

public class PageActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private PagePresenter mPresenter;
    private PageFragment mView;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.page_show_title);
        // The menu text is the save button handled by onViewClick, so it is made visible here.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Saves only while Utils.isConnectBle() reports a link. The screen closes in both branches, so
     * choices made while disconnected are not stored.
     */
    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        //保存并发送给手表，未连接时只提示
        if (Utils.isConnectBle()){
            mPresenter.saveData();
        }else{
            MToast.makeTextShort(this, UIUtils.getString(R.string.device_not_connect));
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow arrives as android.R.id.home and simply closes the screen
            // without saving.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        if (mView == null) {
            mView = PageFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The presenter's constructor calls setPresenter on the fragment, so this must run before
        // the fragment's initEvent asks the presenter to load data.
        mPresenter = new PagePresenter(mView);
    }
}
