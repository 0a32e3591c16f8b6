/*
 * Shows one sport record. It sets up the toolbar with a back arrow and a title picked from a
 * string array by the "SportType" intent extra. It then adds a SportDetailFragment to the layout
 * and builds a SportDetailPresenter from that fragment and the "SportId" extra. Selecting the home
 * item closes the activity.
 */
package com.ixrinex.running.function.sportdetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

public class SportDetailActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    public Toolbar toolbar;

    @BindView(R.id.common_toolbar_title)
    public TextView toolbarTitle;

    /**
     * Created in initView only after the fragment exists, so the presenter never receives a null
     * view.
     */
    public SportDetailPresenter presenter;
    public SportDetailFragment fragment;


    @Override
    public int getLayoutId() {
        return 2131492905;
    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //回退箭头
        toolbar.setNavigationIcon(2131689496);

        // A missing extra gives the default 0. For example, against a five-entry array both 0 and
        // 5 become 1 below, while 3 is kept.
        int type = getIntent().getIntExtra("SportType", 0);
        String[] strings = ResourceUtils.getStringArray(2130903054);
        // out-of-range types fall back to index 1
        if (type <= 0 || type >= strings.length) {
            type = 1;
        }
        String title = strings[type];
        toolbarTitle.setText(title);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the extra is missing, and the value goes to the presenter unchecked.
        long id = getIntent().getLongExtra("SportId", 0L);

        // The null check stops the fragment from being added a second time if initView runs again
        // on this instance.
        if (fragment == null) {
            fragment = SportDetailFragment.newInstance("");
            FragmentUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_activity_stencil);
        }

        presenter = new SportDetailPresenter(fragment, id);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar's navigation arrow. The event still goes to super after
        // finishing.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
