/*
 * Screen that shows the update UI: it reads the update type and auto-check flag from the launching
 * Intent and picks the toolbar title from the type. It then attaches an UpdateFragment as the view
 * and builds an UpdatePresenter around it with the same parameters. The toolbar's back icon closes
 * the screen.
 */
package com.ixrinex.running.function.update;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class UpdateActivity extends BaseActivity {
    private UpdateFragment mView;
    private UpdatePresenter mPresenter;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void initToolbar() {
        // An empty title keeps the toolbar from drawing its own title text, because the visible
        // title goes into the titleName TextView in initView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The home id is what the navigation icon set in initToolbar sends; after finish the
            // call still falls through to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init(Bundle savedInstanceState) {}

    @Override
    protected void initView() {
        //升级类型，默认为0
        int updateType = getIntent().getIntExtra("ota_update_type", 0);
        boolean isAutoCheckUpdate = getIntent().getBooleanExtra("start_update_check", false);
        // A missing extra reads as 0 and gets update_title; any other value, for example 1, gets
        // update_title1.
        if (updateType == 0) {
            titleName.setText(R.string.update_title);
        }else {
            titleName.setText(R.string.update_title1);
        }
        //UI界面View
        if (mView == null) {
            // The null check keeps a second fragment from being added to the container if this
            // runs again on the same instance.
            mView = UpdateFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        //Presenter控制器
        mPresenter = new UpdatePresenter(mView, updateType);
        // The type goes to the presenter twice, first in the constructor and again here together
        // with the auto-check flag.
        mPresenter.setUpdateParameter(updateType, isAutoCheckUpdate);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getPermission() {

    }
}
