/*
 * Shows a help page of common problems, chosen by the system language, inside the same WebView
 * layout the privacy screen uses. The toolbar gets a back arrow and a fixed title, and the back
 * arrow finishes the activity. initView reads the system Locale and maps its language code, and
 * for Chinese its country too, to one HTML file in the assets problem folder. Languages not listed
 * fall back to the English page. The init, permission and event hooks are empty, so the page
 * choice depends only on the locale at the moment initView runs.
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
import com.tool.library.SystemUtil;

import java.util.Locale;

public class ProblemActivity extends BaseActivity {

    private static final String TAG = "ProblemActivity";

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;
    @BindView(R.id.wv_privacy)
    WebView wvPrivacy;

    @Override
    protected int getContentViewResId() {
        // This reuses the privacy layout, which is why the WebView is bound through the wv_privacy
        // id.
        return R.layout.activity_privacy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void getPermission() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {
        // The built-in title is emptied so the title shows only in the custom TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.problem_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The navigation icon's tap arrives as the home item because the toolbar is the
            // support action bar.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // zh-rCN -> zh-CN
        // zh-rHK -> zh-HK
        Locale locale = SystemUtil.getSystemLanguage();
        // getLanguage gives a lowercase code such as "zh" or "en", so the exact equals checks
        // below match it directly.
        String language = locale.getLanguage();
        // English is the default, so any language not named below, such as "sv", loads
        // problem_en.html.
        String url = "file:///android_asset/problem/problem_en.html";

        if(language.equals("zh")){
            // Only the country CN gets the zh page. Any other Chinese locale, such as zh-TW, zh-HK
            // or zh with no country, gets problem_zh_hk.html.
            if(locale.getCountry().equals("CN")){
                url = "file:///android_asset/problem/problem_zh.html";
            } else {
                url = "file:///android_asset/problem/problem_zh_hk.html";
            }
        } else if(language.equals("en")){
            // This branch picks the same page as the default and does not change the result.
            url = "file:///android_asset/problem/problem_en.html";
        } else if(language.equals("ja")){
            url = "file:///android_asset/problem/problem_ja.html";
        } else if(language.equals("ko")){
            url = "file:///android_asset/problem/problem_ko.html";
        } else if(language.equals("th")){
            url = "file:///android_asset/problem/problem_th.html";
        } else if(language.equals("fr")){
            url = "file:///android_asset/problem/problem_fr.html";
        } else if(language.equals("de")){
            url = "file:///android_asset/problem/problem_de.html";
        } else if(language.equals("ru")){
            url = "file:///android_asset/problem/problem_ru.html";
        } else if(language.equals("ar")){
            url = "file:///android_asset/problem/problem_ar.html";
        } else if(language.equals("it")){
            url = "file:///android_asset/problem/problem_it.html";
        } else if(language.equals("az")
                || language.equals("el")){
            // Azerbaijani and Greek are sent to the English page on purpose and have no files of
            // their own.
            url = "file:///android_asset/problem/problem_en.html";
        } else if(language.equals("pt")){
            url = "file:///android_asset/problem/problem_pt.html";
        } else if(language.equals("tr")){
            url = "file:///android_asset/problem/problem_tr.html";
        } else if(language.equals("nl")){
            // Dutch also maps to the English page.
            url = "file:///android_asset/problem/problem_en.html";
        } else if(language.equals("iw")){
            // Java's Locale reports Hebrew under the legacy code iw, so the test uses that code
            // and not he.
            url = "file:///android_asset/problem/problem_iw.html";
        } else if(language.equals("es")){
            url = "file:///android_asset/problem/problem_es.html";
        } else if(language.equals("hi")){
            url = "file:///android_asset/problem/problem_hi.html";
        } else if(language.equals("ms")){
            url = "file:///android_asset/problem/problem_ms.html";
        } else if(language.equals("pl")){
            // When no branch matches, url keeps its English default.
            url = "file:///android_asset/problem/problem_pl.html";
        }

        wvPrivacy.loadUrl(url);
    }
}
