/*
 * Shows either the privacy policy or the terms of service in a WebView, chosen by an int "type"
 * extra on the launching intent. init reads the extra into pageType, and initToolbar and initView
 * both branch on it. Those two methods therefore depend on init having run first. Both pages are
 * HTML files in the app's assets, and the toolbar's back arrow finishes the activity.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.utils.UIUtils;

public class PrivacyPolicyActivity extends BaseActivity {

    private static final String TAG = "PrivacyPolicyActivity";

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    /**
     * 0 隐私政策
     * 1 服务条款
     */
    private int pageType = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getInt returns 0 when the key is absent, so an intent with extras but no "type" still
        // gets the privacy page.
        if(getIntent().getExtras() != null){
            pageType = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {
        // The title starts as the privacy title and changes only for type 1. For example, type 2
        // keeps the privacy title.
        String title = UIUtils.getString(R.string.privacy_title0);
        if(pageType == 1){
            title = UIUtils.getString(R.string.privacy_title1);
        }

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's navigation icon, which works because the toolbar was set
        // as the support action bar.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // This uses the same test as initToolbar, so the title and page always agree. Type 2, for
        // example, loads PrivacyPolicy.html under the privacy title.
        if(pageType == 1){
            wvPrivacy.loadUrl("file:///android_asset/ServicePolicy.html");
        }else {
            wvPrivacy.loadUrl("file:///android_asset/PrivacyPolicy.html");
        }
    }
}
