/*
 * Acts as the view side of SportContract: the presenter pushes ready-made strings into the summary
 * text views, switches between the data and no-data panels and between two summary layouts, and
 * replaces the list contents. The date arrows call the presenter to step the date, and tapping a
 * list row opens SportDetailActivity for that sport. The presenter must be set through
 * setPresenter before loadData or onResume run, since both call it directly.
 */
package com.ixrinex.running.function.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.recycler.ItemDecoration;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.SportAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.function.sportdetail.SportDetailActivity;

import java.util.ArrayList;
import java.util.List;

import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

/**
 * SportFragment
 *
 * 说明：运动记录Fragment
 *
 */
public class SportFragment extends BaseFragment implements SportContract.View {
    public static final String TAG = SportFragment.class.getSimpleName();

    // ----------------------------------------view----------------------------------------
    @BindView(R.id.tv_date_str)
    public TextView tvDateStr;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;

    @BindView(R.id.view_have_data)
    public View viewHaveData;
    @BindView(R.id.view_not_data)
    public View viewNotData;

    @BindView(R.id.tv_total_dis)
    public TextView tvTotalDis;
    @BindView(R.id.tv_dis_unit)
    public TextView tvDisUnit;

    @BindView(R.id.tv_total_steps)
    public TextView tvTotalSteps;
    @BindView(R.id.tv_total_times)
    public TextView tvTotalTimes;
    @BindView(R.id.tv_total_cal)
    public TextView tvTotalCal;

    @BindView(R.id.view_other)
    public LinearLayout viewOther;
    @BindView(R.id.view_cycling)
    public LinearLayout viewCycling;

    @BindView(R.id.tv_cycling_times)
    public TextView tvCyclingTimes;
    @BindView(R.id.tv_cycling_cal)
    public TextView tvCyclingCal;

    @BindView(R.id.rv_sport)
    public RecyclerView rvSport;

    // ----------------------------------------parameter----------------------------------------
    public SportContract.Presenter presenter;
    public SportAdapter adapter;


    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static SportFragment newInstance() {
        SportFragment fragment = new SportFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView) {
        rvSport.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with an empty list and is filled later through showListSport.
        adapter = new SportAdapter(activity, new ArrayList<>());
        rvSport.setAdapter(adapter);

        rvSport.addItemDecoration(new ItemDecoration(1,
                25, ResourceUtils.getColor(R.color.divider_list), 1));

        adapter.addOnItemClickListener(new SportItemClickListener());

        View sportHeader = ResourceUtils.inflate(R.layout.item_sport_header);
        TextView tvAll = sportHeader.findViewById(R.id.tv_all);
        tvAll.setText(R.string.all_sport);
        // The header row shows the "all sports" label above the records.
        adapter.addHeaderView(sportHeader);
    }

    @Override
    public void loadData() {
        presenter.onLoadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the presenter on every resume, including a return from the detail screen, so it
        // can refresh the shown data.
        presenter.onVisibleChange();
    }

    @Override
    public void setPresenter(SportContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDateStr.setText(dateStr);
    }

    @Override
    public void showTvDistanceUnit(String distUnit) {
        tvDisUnit.setText(distUnit);
    }

    /**
     * Exactly one of the two panels is visible at a time: true shows the data panel, false shows
     * the empty panel.
     */
    @Override
    public void showHaveDataView(boolean isHaveData) {
        if(isHaveData) {
            viewHaveData.setVisibility(View.VISIBLE);
            viewNotData.setVisibility(View.GONE);
        } else {
            viewHaveData.setVisibility(View.GONE);
            viewNotData.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showTvDistance(String dist) {
        tvTotalDis.setText(dist);
    }

    @Override
    public void showTvSteps(String steps) {
        tvTotalSteps.setText(steps);
    }

    @Override
    public void showTvTimes(String times) {
        tvTotalTimes.setText(times);
    }

    @Override
    public void showTvCalories(String cal) {
        tvTotalCal.setText(cal);
    }

    /**
     * True shows the viewCycling layout, which has only time and calorie fields; false shows
     * viewOther with distance and steps as well.
     */
    @Override
    public void showNoDistanceView(boolean isShow) {
        if (isShow) {
            viewCycling.setVisibility(View.VISIBLE);
            viewOther.setVisibility(View.GONE);
        } else {
            viewOther.setVisibility(View.VISIBLE);
            viewCycling.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTvNoDistanceTimes(String times) {
        tvCyclingTimes.setText(times);
    }

    @Override
    public void showTvNoDistanceCalories(String cal) {
        tvCyclingCal.setText(cal);
    }

    @Override
    public void showListSport(List<Sport> sportList) {
        // Replaces the whole list rather than appending to it.
        adapter.setNewData(sportList);

    }

    @Override
    public void showToast(String text) {
        ToastUtils2.show(activity, text);
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View view) {
        // Both arrows share this handler and are told apart by view id.
        switch(view.getId()) {
            case R.id.img_date_previous:
                presenter.setDatePrevious();

                break;
            case R.id.img_date_next:
                presenter.setDateNext();

                break;

        }
    }

    /**
     * Looks up the Sport at the clicked position and passes its type and id to the detail screen
     * under the keys "SportType" and "SportId".
     */
    public class SportItemClickListener extends OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
            Sport sport = adapter.getItem(position);
            Intent intent = new Intent(activity, SportDetailActivity.class);
            intent.putExtra("SportType", sport.getSportType());
            intent.putExtra("SportId", sport.getSportId());
            startActivity(intent);

        }

    }
}
