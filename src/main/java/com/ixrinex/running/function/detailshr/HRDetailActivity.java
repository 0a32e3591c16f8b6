/*
 * Hosts the heart-rate detail screen. It sets up the toolbar with a separate title view, adds one
 * HRDetailFragment to the content frame and builds an HRDetailPresenter around that fragment.
 */
package com.ixrinex.running.function.detailshr;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;

public class HRDetailActivity extends BaseActivity {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	public HRDetailPresenter presenter;
	public HRDetailFragment fragment;
	@BindView(R.id.titleName)
	public TextView titleName;

	@Override
	public int getLayoutId() {
		return R.layout.activity_hr_detail;
	}

	@Override
	public void initToolbar() {
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.common_icon_fanhui_default);
		titleName.setText(R.string.title_detailshr);
	}


	@Override
	public void initListener() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void initView() {
		// The null check stops the fragment from being added twice if initView runs again on this
		// instance, but the presenter is rebuilt on every call.
		if (fragment == null) {
			fragment = HRDetailFragment.newInstance("");
			FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
		}
		presenter=new HRDetailPresenter(fragment);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The navigation (home) button closes the screen, and the event still goes on to the
			// superclass.
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
