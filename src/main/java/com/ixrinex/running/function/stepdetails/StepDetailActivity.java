/*
 * Hosts the step detail screen: initView reads the "dateStr" intent extra, adds a
 * StepDetailFragment into contentFrame if none is held yet, and pairs that fragment with a new
 * StepDetailPresenter built from the date. initToolbar puts a back icon and the sport data title
 * on the toolbar.
 */
package com.ixrinex.running.function.stepdetails;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;

import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

public class StepDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.titleName)
    public TextView titleName;

    public StepDetailFragment stepDetailFragment;
    public StepDetailPresenter stepDetailPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_step_detail;
    }

    @Override
    public void initView() {
        // Null when the extra is absent; it is passed to the presenter unchanged.
        String dateStr = getIntent().getStringExtra("dateStr");
        // The fragment is added only while the field is empty, so another initView call on this
        // instance does not stack a second fragment.
        if (stepDetailFragment == null)
        {
            stepDetailFragment = StepDetailFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), stepDetailFragment, R.id.contentFrame);
        }
        stepDetailPresenter = new StepDetailPresenter(stepDetailFragment,dateStr);

    }

    @Override
    public void initToolbar() {
        // Cleared so the only visible title is the text in titleName.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        titleName.setText(ResourceUtils.getString(R.string.sport_data));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // A tap on the back icon closes the activity, and the call still falls through to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData(Bundle savedInstanceState) {}

    @Override
    public void initListener() {}
}
