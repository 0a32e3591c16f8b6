/*
 * Hosts the personal information screen. It places a PersonalFragment in the shared container,
 * gives it a PersonalPresenter and saves through that presenter from the toolbar menu. It also
 * hides the soft keyboard when a touch lands outside the focused input.
 */
package com.ixrinex.running.function.personal;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.DevilUtil;
import com.tool.library.FragmentUtils;

public class PersonalActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_theme_menu)
    TextView toolbarMenu;

    private PersonalPresenter mPresenter;
    private PersonalFragment mView;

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
    protected void initView() {
        if (mView == null) {
            mView = PersonalFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        // The presenter receives the fragment as its view.
        mPresenter = new PersonalPresenter(mView);
    }

    @Override
    protected void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbarTitle.setText(R.string.personal_title);
        // Made visible because the menu text is the save action handled in onViewClick.
        toolbarMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves and then closes. Unlike the page screen, there is no connection check here.
     */
    @OnClick({R.id.toolbar_theme_menu})
    public void onViewClick(View view) {
        if (view.getId() == R.id.toolbar_theme_menu) {
            mPresenter.save();
            finish();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is tested, so drags and lifts do not repeat the check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // getCurrentFocus can be null when nothing has focus. DevilUtil decides from that view
            // and the event whether the keyboard should be hidden.
            if (DevilUtil.isShouldHideInput(v, ev)) {
                mView.hideSoftInput();
            }
        }
        // The event is always passed on, so the touch still reaches the view that was tapped.
        return super.dispatchTouchEvent(ev);
    }
}
