/*
 * Draws the sleep detail screen and passes user actions to the presenter through
 * SleepDetailContract. The date arrows, the week and month tabs, a tap on a bar, loadData and
 * onResume all call the presenter. The presenter calls back with showTvDate, showTvSleepTimes,
 * showTvDayData, showChartData and showDayChartData. barChart shows one bar per value for a week
 * or a month, and dayBarChart shows one horizontal bar split into sleep-state segments.
 * setPresenter must run before any of these events, because every one of them uses the presenter
 * field.
 */
package com.ixrinex.running.function.sleepdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.charts.HorizontalBarChart;
import com.mpchart.charting.data.BarEntry;
import com.mpchart.charting.data.Entry;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;

import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.highlight.Highlight;
import unnamed.MathUtils;
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import com.control.tabs.OnTabChangedListener;
import unnamed.ResourceUtils;
import com.ixrinex.running.function.sleepdetails.axis.DaySleepAxisValueFormatter;
import unnamed.ToastUtils2;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;

public class SleepDetailFragment extends BaseFragment implements SleepDetailContract.View {
    public static final String TAG = SleepDetailFragment.class.getSimpleName();
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;
    @BindView(R.id.tv_awake)
    public TextView tvAwake;
    @BindView(R.id.tv_light)
    public TextView tvLight;
    @BindView(R.id.tv_deep)
    public TextView tvDeep;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_date_describe)
    public TextView tvDateDescribe;
    @BindView(R.id.tv_day_times)
    public TextView tvDayTimes;
    @BindView(R.id.tabs_indicator)
    public AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_week)
    public AlphaTabView tabWeek;
    @BindView(R.id.tab_month)
    public AlphaTabView tabMonth;
    @BindView(R.id.barChart)
    public BarChart barChart;
    @BindView(R.id.dayBarChart)
    public HorizontalBarChart dayBarChart;

    /**
     * Read back from the arguments in initData; the activity passes an empty string.
     */
    public String param1;

    /**
     * Null until setPresenter runs, so loadData, onResume, the tab changes, the arrow clicks and
     * bar selection would throw before then.
     */
    public SleepDetailContract.Presenter presenter;

    public SleepDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The value goes into the arguments bundle under "param1", so the fragment keeps it when it is
     * re-created and initData can read it back.
     */
    public static SleepDetailFragment newInstance(String param1) {
        SleepDetailFragment fragment = new SleepDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showTvSleepTimes(String awake, String light, String deep, String total) {
        tvAwake.setText(awake);
        tvLight.setText(light);
        tvDeep.setText(deep);
        tvTotal.setText(total);
    }

    @Override
    public void showTvDayData(String describe, String dayTimes) {
        tvDateDescribe.setText(describe);
        tvDayTimes.setText(dayTimes);
    }

    @Override
    public void showDayChartData(DaySleepPool sleepDayData) {
        // Clearing the data first means an empty day shows the no-data text rather than the
        // previous day's bar.
        dayBarChart.setData(null);

        // An empty day returns here before the value and mode arrays are read.
        if (sleepDayData.getDataLength() == 0) {
            dayBarChart.setNoDataText(ResourceUtils.getString(R.string.nodata));
            dayBarChart.invalidate();
            return;
        }

        // The value array and the mode array run in parallel: segment i has length dataList[i],
        // and its colour comes from colors[i] after getBarColors maps it.
        float[] dataList = sleepDayData.getSleepValue();
        int[] colors = sleepDayData.getSleepMode();

        Description description = new Description();
        description.g(false);
        dayBarChart.setDescription(description);

        dayBarChart.setScaleEnabled(false);
        dayBarChart.setDrawBarShadow(false);
        dayBarChart.setDrawGridBackground(false);
        // The axes are set from this day's totals before the data is attached, so each day gets
        // its own range and labels.
        setupDayBarChart(sleepDayData);
        dayBarChart.g(500);

        //填充
        ArrayList<BarEntry> yVals = new ArrayList<>();
        // One entry at position 0 holds the whole array, so every period becomes a segment of a
        // single bar.
        yVals.add(new BarEntry(0, dataList));

        if (dayBarChart.getData() != null &&
                dayBarChart.getData().e() > 0) {
            ((BarDataSet) dayBarChart.getData().d(0)).b1(yVals);
            dayBarChart.getData().r();
            dayBarChart.u();
        } else {
            // The set has an empty label, and there is one colour per segment, taken from the
            // sleep modes.
            BarDataSet set1 = new BarDataSet(yVals, "");
            set1.W0(false);
            set1.V0(getBarColors(colors));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.u(2.0f);
            data.s(false);
            dayBarChart.setData(data);

            dayBarChart.setFitBars(true);
        }

        dayBarChart.invalidate();
        dayBarChart.getLegend().g(false);



    }

    @Override
    public void showToast(String s) {
        ToastUtils2.show(activity, s);
    }

    @Override
    public void showTvDate(String s) {
        tvDate.setText(s);
    }

    @Override
    public void initView(View v) {
        // Index 0 is the week tab and index 1 the month tab; any other index is ignored. Both tab
        // backgrounds are reset before the selected one is marked, so only one tab shows the
        // highlight.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListener() {
            @Override
            public void onTabChanged(int index) {
                if (index == 0) {
                    resetTabBackground();
                    tabWeek.setBackgroundResource(R.mipmap.tab_background);

                    presenter.setWeekData();
                } else if (index == 1) {
                    resetTabBackground();
                    tabMonth.setBackgroundResource(R.mipmap.tab_background);

                    presenter.setMonthData();
                }
            }
        });

        // Tapping a bar in barChart sends the tapped entry's index to the presenter through
        // ValueSelectedListener.
        barChart.setOnChartValueSelectedListener(new ValueSelectedListener());

    }

    /**
     * days chooses the axis formatter in setupBarChart and the setting applied below; 7 means
     * week, and any other value takes the month branch.
     */
    @Override
    public void showChartData(int days, float[] values) {
        Description description = new Description();
        description.g(false);
        barChart.setDescription(description);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        setupBarChart(days);

        // Values are divided by 60, rounded to one decimal
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // For example, a value of 450 becomes 7.5.
            float value = (float) MathUtils.divide(values[i], 60.0, 1);
            // Bars are placed at positions 0 to values.length - 1, one for each input value and in
            // the same order.
            yVals.add(new BarEntry(i, value));
        }

        // An existing first data set gets its values replaced; otherwise a new set in the SleepBar
        // colour is created.
        if (barChart.getData() != null &&
                barChart.getData().e() > 0) {
            ((BarDataSet) barChart.getData().d(0)).b1(yVals);
            BarData data = barChart.getData();
            if (days == 7) {
                data.u(0.2f);
            } else {
                data.u(0.6f);
            }
            data.r();
            barChart.u();
        } else {
            BarDataSet set1 = new BarDataSet(yVals, "Data Set");
            set1.V0(ResourceUtils.getColor(R.color.SleepBar));
            set1.W0(false);

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            if (days == 7) {
                data.u(0.2f);
            } else {
                data.u(0.6f);
            }
            barChart.setData(data);
            barChart.setFitBars(true);
        }

        barChart.invalidate();
        barChart.g(500);
        barChart.getLegend().g(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sleep_detail_fragment;
    }

    /**
     * param1 stays null when the fragment was created without arguments.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        presenter.onLoadData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told on every resume, including the first one, after super has run.
        presenter.onVisibleChange();
    }

    /**
     * SleepDetailFragment_ViewBinding wires both arrows to this method, and the view id decides
     * the direction.
     */
    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_date_next:
                presenter.setDateNext();
                break;
            case R.id.img_date_previous:
                presenter.setDatePrevious();
                break;
        }
    }

    /**
     * Maps each sleep state to its bar colour.
     *
     * @param sleepState
     * @return
     */
    public final int[] getBarColors(int... sleepState) {

        // The output has the same length as the input; empty input gives an empty array.
        int[] colors = new int[sleepState.length];

        for (int i = 0; i < sleepState.length; ++i) {
            int state = sleepState[i];
            // State 1 and state 2 each have their own colour, and every other value falls back to
            // colorSplash. For example, {2, 1, 3} gives amber, light, splash.
            if (state == 1) {
                colors[i] = ResourceUtils.getColor(R.color.colorALight);
            } else if (state == 2) {
                colors[i] = ResourceUtils.getColor(R.color.colorAAmber);
            } else {
                colors[i] = ResourceUtils.getColor(R.color.colorSplash);
            }
        }
        return colors;
    }

    public final void resetTabBackground() {
        // Called before a tab is highlighted, so the two tabs never both show the selected
        // background.
        tabWeek.setBackgroundResource(R.mipmap.tab_background_transparent);
        tabMonth.setBackgroundResource(R.mipmap.tab_background_transparent);
    }

    public final void setupBarChart(int days) {

        XAxis xAxis = barChart.getXAxis();
        xAxis.R(XAxis.XAxisPosition.BOTTOM);

        xAxis.I(false);
        // Week labels are used only when days is exactly 7; any other count gets month labels. The
        // chart is passed to each formatter.
        if (days == 7) {
            xAxis.N(new WeekXAxisValueFormatter(barChart));
        } else {
            xAxis.N(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.i(10f);
        xAxis.h(ResourceUtils.getColor(R.color.MainFont));

        YAxis yAxis = barChart.getAxisLeft();
        yAxis.I(true);
        yAxis.H(false);
        yAxis.G(0f);
        yAxis.F(12f);
        yAxis.K(6, false);
        yAxis.i(10f);
        yAxis.h(ResourceUtils.getColor(R.color.MainFont));

        barChart.getAxisRight().g(false);
    }

    public final void setupDayBarChart(DaySleepPool sleepDayData) {

        XAxis xAxis = dayBarChart.getXAxis();
        xAxis.R(XAxis.XAxisPosition.BOTTOM);

        xAxis.G(0f);
        xAxis.F(1f);
        xAxis.g(false);

        YAxis yAxis = dayBarChart.getAxisLeft();
        // maxValue is getTotalSleep() plus getAwake(); for example, 420 and 30 give 450. The same
        // value is then passed to the left axis and the right axis along with 0f.
        int avgSleep = sleepDayData.getTotalSleep();
        int maxSleep = sleepDayData.getAwake();
        int maxValue = avgSleep + maxSleep;
        yAxis.G(0f);
        yAxis.F(maxValue);
        yAxis.g(false);

        YAxis rightAxis = dayBarChart.getAxisRight();
        rightAxis.G(0f);
        rightAxis.F(maxValue);
        rightAxis.I(false);
        rightAxis.h(ResourceUtils.getColor(R.color.MainFont));
        // The right axis labels come from a formatter that gets this same day's data.
        rightAxis.N(new DaySleepAxisValueFormatter(dayBarChart, sleepDayData));
        rightAxis.i(10f);
        rightAxis.K(2, true);
    }

    @Override
    public void setPresenter(SleepDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }




    public class ValueSelectedListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The float from the selected entry is cut to an int and used as the index for the
            // presenter.
            int i = (int) e.k();
            presenter.setDayChartData(i);
        }

        /**
         * Clearing the selection does nothing, so the day chart keeps its last content.
         */
        @Override
        public void onNothingSelected() {

        }
    }


}
