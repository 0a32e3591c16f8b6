/*
 * Hosts the e-book list fragment under a custom toolbar and ties it to a BookPresenter. initView
 * adds the fragment once and builds the presenter around it. The back key and the toolbar home
 * button both refuse to leave while the presenter's transfer state is non-zero. The toolbar menu
 * text doubles as the edit-mode switch shared with the fragment, which updates that text through
 * setToolbarMenu.
 */
package com.ixrinex.running.function.e_book;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieli.watchtool.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.BookPresenter;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

/**
 * 电子书
 */
public class BookActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_menu)
    public TextView toolbarMenu;
    public final String className = BookActivity.class.getSimpleName();
    public BookFragment fragment;

    public BookPresenter presenter;

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initToolbar() {
        // An empty title hides the default bar title, so only the custom title TextView shows.
        toolbar.setTitle("");
        //使用Toolbar替换 ActionBar 所以需要使用到获取Support库的ActionBar，此方法要写在setContentView 后面
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        toolbarTitle.setText(R.string.install_e_book);
        toolbarMenu.setText(2131886460);
    }

    public void setToolbarMenu(boolean isShow, String menu) {
        toolbarMenu.setText(menu);
        // INVISIBLE rather than GONE keeps the menu's space in the toolbar layout.
        toolbarMenu.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initView() {
        // The fragment is added only once per activity instance. The presenter is still built
        // after this check because it is constructed from the fragment.
        if (fragment == null) {
            fragment = BookFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fl_book);
        }
        presenter = new BookPresenter(fragment);
    }

    @Override
    public void onBackPressed() {
        // Zero is treated as idle; any other state keeps the user on this screen with a toast.
        if (presenter.getTransferState() == 0) {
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

        if (item.getItemId() == android.R.id.home) {
            if (presenter.getTransferState() == 0) {
                finish();
            } else {
                fragment.showToast("Transferring...");
            }
        }
        // The super result is returned for every item, including home when leaving was refused.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_toolbar_menu})
    public void onViewClick(View v) {
        // The toggle works by label. While the menu shows the resource-string label, a click
        // passes true. setEditMode(true) then switches the label to cancel, so the next click
        // finds no match and passes false.
        String edit = toolbarMenu.getText().toString();
        fragment.setEditMode(edit.equals(ResourceUtils.getString(2131886460)));
    }
}
