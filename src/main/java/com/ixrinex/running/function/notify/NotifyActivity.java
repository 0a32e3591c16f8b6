/*
 * Hosts the notification settings screen. The activity sets up its toolbar, adds a NotifyFragment
 * into the R.id.fragment container, wraps that fragment in a NotifyActivityPresenter, and destroys
 * that presenter in onDestroy. The switches live in the fragment; the activity owns the toolbar,
 * the back action and the presenter's lifetime.
 */
package com.ixrinex.running.function.notify;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.NotifyActivityPresenter;
import unnamed.FragmentUtils;

public class NotifyActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;

    public NotifyActivityPresenter presenter;
    public NotifyFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    public void initToolbar() {
        // The toolbar's built-in title is cleared, so the visible screen title comes from the
        // titleName text view set below.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // 设置图标
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        titleName.setText(R.string.pref_title_notification);
    }

    @Override
    public void initView() {
        // A new fragment is created and added only while the field is null, so a repeat call does
        // not add a second one; the presenter is still rebuilt around the fragment on every call.
        if (fragment == null) {
            fragment = NotifyFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fragment);
        }
        presenter = new NotifyActivityPresenter(fragment);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if initView never ran, and the guard skips destroy in that case.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The navigation icon set in initToolbar reports as android.R.id.home. Finishing does not
        // consume the event, because the superclass result is still returned.
        if (itemId == android.R.id.home) {                  // 返回事件
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
