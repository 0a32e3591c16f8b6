/*
 * Hosts the alarm list screen. It sets up the themed toolbar with a back icon and title, adds an
 * AlarmFragment into the stencil layout's container, and creates the AlarmPresenter that attaches
 * itself to that fragment.
 */
package com.ixrinex.running.function.alarm;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class AlarmActivity extends BaseActivity {

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    private AlarmFragment mView;
    private AlarmPresenter mPresenter;


    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_stencil;
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initToolbar() {
        // The toolbar's own title is cleared so that only the titleName text shows the alarm
        // title.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.alarm_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The back arrow set in initToolbar arrives as android.R.id.home and closes the screen.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The fragment is added only once; the presenter constructor then calls setPresenter on
        // it, and the fragment's init builds its own presenter only when none has been set.
        if (mView == null) {
            mView = AlarmFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), mView, R.id.fragment_activity_stencil);
        }
        mPresenter = new AlarmPresenter(mView);
    }

    @Override
    protected void initEvent() {

    }

}
