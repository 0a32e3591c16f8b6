/*
 * Renders one sport's summary text and bar chart, and forwards user actions to a
 * SportChartContract.Presenter. The presenter is injected through setPresenter. loadData,
 * onResume, the tab listener, the date arrows and bar selection all call it, so it must be set
 * before any of them run. The presenter pushes values back through the show and set methods.
 * showChartData restyles the axes on each call, then either refills the existing data set or
 * builds a new one.
 */
package com.ixrinex.running.function.sportchart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.data.BarEntry;
import com.mpchart.charting.data.Entry;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;

import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;
import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.highlight.Highlight;
import com.control.tabs.OnTabChangedListener;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.YAxis;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link SportChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SportChartFragment extends BaseFragment implements SportChartContract.View {
    private final static String TAG = SportChartFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    //init data param
    private String param;

    //bind ui
    @BindView(R.id.tv_date_str)
    TextView tvDateStr;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_entry_value)
    TextView tvEntryValue;
    @BindView(R.id.tv_entry_unit)
    TextView tvEntryUnit;
    @BindView(R.id.view_step)
    LinearLayout viewStep;
    @BindView(R.id.view_distance)
    LinearLayout viewDistance;
    @BindView(R.id.tv_step)
    TextView tvStep;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_cal)
    TextView tvCal;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_unit_1)
    TextView tvDistanceUnit1;
    @BindView(R.id.tabsIndicator)
    AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_week)
    AlphaTabView tabWeek;
    @BindView(R.id.tab_month)
    AlphaTabView tabMonth;
    @BindView(R.id.barChart)
    BarChart barChart;

    /**
     * Null until setPresenter is called. Every method that calls the presenter dereferences it
     * without a check.
     */
    private SportChartContract.Presenter presenter;


    public SportChartFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SportChartFragment.
     */
    public static SportChartFragment newInstance(String param1) {
        // Arguments go through a Bundle so they survive fragment re-creation, which uses the empty
        // constructor.
        SportChartFragment fragment = new SportChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_sport_chart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are absent when the fragment was built with the constructor directly, which
        // leaves param null.
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }

    }

    @Override
    public void initView(View view) {


        // Tab 0 requests week data and tab 1 month data. resetTabs first clears both backgrounds
        // so only the chosen tab is highlighted. Any other position does nothing.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListener() {
            @Override
            public void onTabChanged(int position) {
                if (position == 0) {
                    resetTabs();
                    tabWeek.setBackgroundResource(R.drawable.shape_tabs_day_select);
                    presenter.setWeekData();
                } else if (position == 1) {
                    resetTabs();
                    tabMonth.setBackgroundResource(R.drawable.shape_tabs_day_select);
                    presenter.setMonthData();
                }
            }
        });
        // Tapping a bar reports its position to the presenter through ValueSelectedListener.
        barChart.setOnChartValueSelectedListener(new ValueSelectedListener());

    }

    @Override
    public void loadData() {
        presenter.onLoadData();
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                presenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                presenter.setDateNext();
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to refresh each time the fragment resumes, not only on first load.
        presenter.onVisibleChange();
    }


    @Override
    public void showTvDate(String dateStr) {
        tvDateStr.setText(dateStr);
    }

    @Override
    public void showTvEntryAndDescribe(String description, String value) {
        tvDescribe.setText(description);
        tvEntryValue.setText(value);
    }

    @Override
    public void setTvEntryUnit(String entryUnit) {
        tvEntryUnit.setText(entryUnit);
    }

    @Override
    public void showTvStep(String step) {
        tvStep.setText(step);
    }

    /**
     * Sets both tvEntryUnit and tvDistanceUnit1, so whichever of this method and setTvEntryUnit
     * runs last decides tvEntryUnit.
     */
    @Override
    public void setTvDistanceUnit(String unit) {
        tvEntryUnit.setText(unit);
        tvDistanceUnit1.setText(unit);
    }

    @Override
    public void showTvTime(String times) {
        tvTimes.setText(times);
    }

    @Override
    public void showTvCallories(String cal) {
        tvCal.setText(cal);
    }

    @Override
    public void showTvDistance(String distance) {
        tvDistance.setText(distance);
    }

    /**
     * Plots yVals as bars, with value i at x = i. chartType 7 selects the week axis formatter and
     * passes 0.2f to data.u; any other type selects the month formatter and 0.6f. For yVals {3, 0,
     * 5}, three bars are placed at x 0, 1 and 2. An empty array gives a data set with no entries.
     */
    @Override
    public void showChartData(int chartType, float[] yVals) {
        {   // // Chart Style // //
            BarChart chart = barChart;

            // hide the chart description
            Description description = new Description();
            description.g(false);
            chart.setDescription(description);

            chart.setScaleEnabled(false);

            // no grid background, no bar shadows
            chart.setDrawGridBackground(false);
            chart.setDrawBarShadow(false);
            // The axes are set up again on every call because chartType can switch between 7 and
            // other values.
            setupAxes(chartType);
        }

        // // add data
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < yVals.length; i++) {
            float val = yVals[i];
            yVals1.add(new BarEntry(i, val));
        }

        BarData data;
        // If the chart already holds data that passes the e() check, the first data set's entries
        // are replaced in place and the existing data object is reused, keeping its color.
        // Otherwise a new green data set is created and attached.
        if (barChart.getData() != null && barChart.getData().e() > 0) {
            ((BarDataSet) barChart.getData().d(0)).b1(yVals1);
            data = barChart.getData();
            if (chartType == 7) {
                data.u(0.2f);
            } else {
                data.u(0.6f);
            }
            data.r();
            barChart.u();
        } else {
            BarDataSet barDataSet = new BarDataSet(yVals1, "Data Set");
            barDataSet.V0(ResourceUtils.getColor(R.color.green_4BE789));
            barDataSet.W0(false);
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            data = new BarData(dataSets);
            if (chartType == 7) {
                data.u(0.2f);
            } else {
                data.u(0.6f);
            }
            barChart.setData(data);
            // setFitBars is applied only when the data is first attached, not on the refill path.
            barChart.setFitBars(true);

        }
        //Refresh chart
        barChart.invalidate();
        //动画
        barChart.g(500);
        //处理图例.
        barChart.getLegend().g(false);
    }

    @Override
    public void showNoDistanceStateView(boolean visible) {
        // true hides both the step and distance rows, and false shows them.
        if (visible) {
            //hide
            viewStep.setVisibility(View.GONE);
            viewDistance.setVisibility(View.GONE);
        } else {
            //vis
            viewStep.setVisibility(View.VISIBLE);
            viewDistance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(SportChartContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.show(activity, msg);
    }

    /**
     * X labels sit at the bottom and use the week formatter for chartType 7, or the month
     * formatter otherwise. Both the X axis and the left axis take the white_strokeColor color. The
     * right axis gets g(false).
     */
    private void setupAxes(int chartType) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.R(XAxis.XAxisPosition.BOTTOM);
        xAxis.I(false);
        if (chartType == 7) {
            xAxis.N(new WeekXAxisValueFormatter(barChart));
        } else {
            xAxis.N(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.i(10f);
        xAxis.h(ResourceUtils.getColor(R.color.white_strokeColor));

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.I(true);
        leftAxis.H(false);
        leftAxis.G(0f);
        leftAxis.J(6);
        leftAxis.i(10f);
        leftAxis.h(ResourceUtils.getColor(R.color.white_strokeColor));

        barChart.getAxisRight().g(false);

    }


    /**
     * Returns both tabs to the normal background. It is called just before the chosen tab is
     * highlighted.
     */
    private void resetTabs() {
        tabWeek.setBackgroundResource(R.drawable.shape_tabs_day_normal);
        tabMonth.setBackgroundResource(R.drawable.shape_tabs_day_normal);

    }


    /**
     * On selection, passes e.k() truncated to int to presenter.setChartSelectedData. Nothing is
     * sent when the selection is cleared.
     */
    private class ValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight highlight) {
            int xPos = (int) e.k();
            presenter.setChartSelectedData(xPos);
        }

        @Override
        public void onNothingSelected() {

        }
    }


}
