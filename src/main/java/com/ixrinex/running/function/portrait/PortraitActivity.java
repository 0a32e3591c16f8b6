/*
 * Hosts the portrait-picking screen. It sets up a toolbar with a back icon and a visible menu
 * action, places a PortraitFragment into app_container, and pairs that fragment with a
 * PortraitPresenter. Tapping the menu action asks the presenter to save the chosen portrait and
 * then closes the screen.
 */
package com.ixrinex.running.function.portrait;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.PortraitPresenter;

public class PortraitActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.toolbar_menu)
    public TextView toolbarMenu;

    public PortraitFragment fragment;

    public PortraitPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_portrait;
    }

    @Override
    public void initToolbar() {
        // The built-in title is blanked so that only the toolbarTitle text view shows a title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.title_portrait);
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The fragment is created and added only while the field is null, so repeated initView
        // calls on the same instance add it once.
        if (fragment == null) {
            // Create the fragment
            fragment = PortraitFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.app_container);
        }
        // The presenter is built after the fragment exists, because it is constructed around that
        // fragment.
        presenter = new PortraitPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The navigation icon set in initToolbar reports this id, so tapping back closes the
            // screen; super still runs and its result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClick(View view) {
        // The save request is made before finish, while the presenter and fragment are still in
        // place.
        presenter.savePortrait();
        finish();
    }
}
