/*
 * Runs the sedentary-reminder settings screen. It sets up the toolbar, adds a SedentaryFragment to
 * the content frame and builds a SedentaryPresenterImpl from that fragment. When the toolbar menu
 * text is tapped, the settings are saved through the presenter only if the main service reports
 * connection state 2; otherwise a failure toast is shown. In both cases the screen then closes.
 */
package com.ixrinex.running.function.sedentary;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.main.App;

import unnamed.FragmentUtils;
import unnamed.ResourceUtils;
import unnamed.SedentaryPresenterImpl;
import unnamed.ToastUtils2;

public class SedentaryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    private SedentaryFragment fragment;
    private SedentaryPresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sedentary;
    }

    @Override
    public void initToolbar() {
        // Clears the built-in title so that only the custom toolbarTitle text shows.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.drawable_arrow_back);
        toolbarTitle.setText(R.string.sedentary);
        // The menu text is the save control that onViewClick handles.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    private boolean isSedentaryMode() {
        return App.getInstance().getMainService().getConnectionState() == 2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The fragment is added only when none exists, so a repeated initView call does not stack
        // a second one; the presenter, however, is rebuilt on every call.
        if (fragment == null) {
            fragment = SedentaryFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content_frame);
        }
        presenter = new SedentaryPresenterImpl(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The navigation arrow set in initToolbar arrives as the home item and closes the
            // screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClick(View view) {
        if (isSedentaryMode()) {
            presenter.saveSettings();
        } else {
            ToastUtils2.show(this, ResourceUtils.getString(R.string.set_fail));
        }
        // Runs after either branch, so the screen also closes when saving was refused.
        finish();
    }
}
