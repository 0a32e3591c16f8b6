/*
 * Hosts the temperature detail screen: it places a TempDetailFragment into the content container,
 * builds a TempDetailPresenter around that fragment, and sets up a back-arrow toolbar whose title
 * follows the configured temperature unit. The presenter is built only after the fragment exists,
 * because the fragment is passed to it as its view, while the fragment's own presenter field is
 * filled only through setPresenter.
 */
package com.ixrinex.running.function.detailstemp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.AppConfig;
import unnamed.BitUtils;
import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

public class TempDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title_name)
    public TextView titleName;

    public TempDetailFragment detailFragment;

    public TempDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The null check keeps one fragment per activity instance if initView runs again.
        if (detailFragment == null) {
            detailFragment = TempDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(),detailFragment, R.id.content);
        }
        presenter = new TempDetailPresenter(detailFragment);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initToolbar() {
        // The toolbar title is emptied so that only the custom titleName text shows.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // A set unit flag selects the Celsius title; any other value falls through to the
        // Fahrenheit one.
        boolean isCelsius = BitUtils.isSet(AppConfig.getInstance().getTemperatureUnit());
        String title = ResourceUtils.getString(R.string.temp_detail_title);
        if (!isCelsius){
            title = ResourceUtils.getString(R.string.temp_detail_title_f);
        }
        titleName.setText(title);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar is the support action bar, so its navigation icon arrives here as
        // android.R.id.home; finish closes the screen and the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
