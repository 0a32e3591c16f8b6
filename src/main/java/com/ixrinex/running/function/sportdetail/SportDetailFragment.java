/*
 * Displays one sport record's details. A presenter pushes formatted strings into the text views
 * through the show methods, a list of speed entries into the pace RecyclerView, and the unit and
 * sport type into labels and section visibility. The presenter arrives through setPresenter and
 * must be set before loadData or onResume run, since both call it without a null check. initView
 * must run before showListPace, because the adapter it creates is what receives the new data.
 */
package com.ixrinex.running.function.sportdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportSpeedAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.SportSpeedEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.ResourceUtils;

public class SportDetailFragment extends BaseFragment implements SportDetailContract.View {
    public static final String TAG = SportDetailFragment.class.getSimpleName();

    /**
     * Read from the "param1" argument in initData, and stays null if no arguments were set.
     */
    public String param;
    public SportDetailContract.Presenter presenter;

    @BindView(R.id.img_icon)
    public ImageView imgIcon;

    @BindView(R.id.ll_view1)
    public LinearLayout llView1;
    @BindView(R.id.ll_view2)
    public LinearLayout llView2;

    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_text_unit)
    public TextView tvTextUnit;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_distance_unit)
    public TextView tvDistanceUnit;
    @BindView(R.id.tv_step)
    public TextView tvStep;
    @BindView(R.id.tv_cal)
    public TextView tvCal;
    @BindView(R.id.tv_ava_hr)
    public TextView tvAvaHR;
    @BindView(R.id.tv_max_hr)
    public TextView tvMaxHR;
    @BindView(R.id.tv_pace_unit)
    public TextView tvPaceUnit;
    @BindView(R.id.rv_pace)
    public RecyclerView rvPace;


    /**
     * Starts with an empty list; its contents change only through showListPace.
     */
    public SportSpeedAdapter paceAdapter;

    /**
     * Use this factory instead of the constructor, so the parameter sits in the arguments bundle,
     * which Android restores when it recreates the fragment.
     */
    public static SportDetailFragment newInstance(String param) {
        SportDetailFragment fragment = new SportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131493002;
    }

    @Override
    public void initView(View v) {
        // LinearLayoutManager lays the pace rows out vertically by default.
        rvPace.setLayoutManager(new LinearLayoutManager(activity));
        paceAdapter = new SportSpeedAdapter(activity, new ArrayList<SportSpeedEntry>());
        rvPace.setAdapter(paceAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        presenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not just the first, so the presenter hears about each return to
        // this screen.
        presenter.onVisibleChange();
    }

    @Override
    public void showTvDistance(String value) {
        tvDistance.setText(value);
    }

    @Override
    public void showListPace(List<SportSpeedEntry> value) {
        paceAdapter.setNewData(value);
    }

    @Override
    public void showTvStep(String value) {
        tvStep.setText(value);
    }

    @Override
    public void showTvCalories(String value) {
        tvCal.setText(value);
    }

    /**
     * Both heart-rate values are set together, as strings the caller has already formatted.
     */
    @Override
    public void showTvHeartRate(String aveHR, String maxHR) {
        tvAvaHR.setText(aveHR);
        tvMaxHR.setText(maxHR);
    }

    @Override
    public void setPresenter(SportDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The same unit string goes to both the distance and the pace unit labels, so the two always
     * match.
     */
    @Override
    public void setUnitMetric(boolean isMetric) {
        String tmpDistanceUnit;
        if (isMetric) {
            tmpDistanceUnit = ResourceUtils.getString(2131886734);
        } else {
            tmpDistanceUnit = ResourceUtils.getString(2131886888);
        }
        tvDistanceUnit.setText(tmpDistanceUnit);
        tvPaceUnit.setText(tmpDistanceUnit);
    }

    @Override
    public void setSportType(int type) {
        // these sport types show only calories, without distance and pace
        if (ActivityChecker.isCaloriesOnlyType(type)) {
            llView1.setVisibility(View.GONE);
            llView2.setVisibility(View.GONE);
            tvText.setText(R.string.sport_detail_calories);
            tvTextUnit.setVisibility(View.VISIBLE);
        } else {
            llView1.setVisibility(View.VISIBLE);
            llView2.setVisibility(View.VISIBLE);
            tvText.setText(2131887437);
            // INVISIBLE, unlike GONE, hides the unit label but keeps its space in the layout.
            tvTextUnit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showTvTimes(String valueTime) {
        tvTime.setText(valueTime);
    }

    @Override
    public void showTvValue(String value) {
        tvValue.setText(value);
    }
}
