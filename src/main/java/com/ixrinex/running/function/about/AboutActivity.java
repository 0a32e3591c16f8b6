/*
 * Shows the about screen inside the shared stencil layout. It sets up the theme toolbar with a
 * back icon and the about title, and places an AboutFragment into the stencil's fragment
 * container. An AboutPresenter is then built around that fragment. The back arrow closes the
 * activity, and the init, permission and event hooks do nothing here.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.tool.library.FragmentUtils;

public class AboutActivity extends BaseActivity {

    private static final String TAG = "AboutActivity";

    /**
     * The field keeps the fragment so that initView adds it to the container only once for this
     * activity instance.
     */
    private AboutFragment mView;

    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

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
    protected void initEvent() {

    }

    @Override
    protected void initToolbar() {
        // The built-in title is cleared so the text shows only in the custom titleName TextView
        // and not twice.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText(R.string.about_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Because the toolbar is set as the support action bar, a tap on its navigation icon
            // arrives as the home item. The method still passes every item to super after
            // finishing.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initView() {
        // The fragment is created with an empty argument string and added only when none is held
        // yet. The presenter below is built for whichever fragment instance mView holds.
        if (mView == null) {
            mView = AboutFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mView, R.id.fragment_activity_stencil);
        }
        // Create the presenter
        AboutPresenter aboutPresenter = new AboutPresenter(mView);
    }
}
