/*
 * Hosts the contacts screen: it sets up the toolbar, requests the contacts-read permission,
 * attaches a ContactsFragment and builds a ContactsPresenterImpl around that fragment. The
 * toolbar's navigation icon closes the screen, and so does a denied READ_CONTACTS permission. A
 * tap that lands outside the focused view asks the fragment to hide its soft keyboard.
 */
package com.ixrinex.running.function.contacts;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ContactsPresenterImpl;
import unnamed.FragmentUtils;
import unnamed.KeyboardUtil;
import unnamed.PermissionCallback;

public class ContactsActivity extends BaseActivity {
    /**
     * Only index 0 is checked in the denial callback, so READ_CONTACTS must stay first if more
     * entries are added.
     */
    public static String[] PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};
    @BindView(2131298325)
    public Toolbar toolbar;
    @BindView(2131298328)
    public TextView toolbarTitle;

    public ContactsFragment fragment;
    public ContactsPresenterImpl presenter;

    /**
     * Returns the shared array itself rather than a copy, so a caller that needs a list copies it,
     * as initView does.
     */
    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        toolbarTitle.setText(2131886327);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The array is copied into a new list before it is handed over, and the outcome arrives in
        // permissionCallback3.
        requestPermissionsIfNeeded(new ArrayList<>(Arrays.asList(getPermissions())), permissionCallback3);
        // The fragment is added only while this field is empty, so a repeated call keeps one
        // instance, and onTouchEvent can rely on it afterwards.
        if (fragment == null) {
            fragment = ContactsFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, 2131296673);
        }
        // The fragment's loadData, onResume and click handling use the presenter held in its own
        // field, which it receives only through setPresenter.
        presenter = new ContactsPresenterImpl(fragment);
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is what the navigation icon set in initToolbar reports; the item is still
        // passed on to super after finishing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed, and it uses fragment without a
        // null check, so it relies on initView having set it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtil.isTouchOutside(getCurrentFocus(), event)) {
                //隐藏键盘
                fragment.hideKeyboard();
            }
        }
        return super.onTouchEvent(event);
    }

    public PermissionCallback permissionCallback3 = new PermissionCallback() {
        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied(List<String> perms) {
            // Closes the screen when READ_CONTACTS is among the denied permissions; other denials
            // leave it open.
            if (perms.contains(ContactsActivity.getPermissions()[0])) {
                finish();
            }
        }
    };
}
