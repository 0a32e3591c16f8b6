/*
 * Shows step figures for one date. The presenter pushes date, step, calorie, time, distance and
 * total texts through the show methods and bar values through showChartData. The fragment sends
 * tab changes, bar selections and previous/next date taps back to it. The presenter arrives
 * through setPresenter and is used without a null check in onResume, loadData and every listener,
 * so it must be set before the fragment resumes. The chart type number chooses both the x-axis
 * label formatter and the bar width.
 */
package com.ixrinex.running.function.stepdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;
import com.ixrinex.running.function.sleepdetails.axis.DayStepAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import unnamed.ResourceUtils;
import com.control.tabs.OnTabChangedListener;
import unnamed.ToastUtils2;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;

public class StepDetailFragment extends BaseFragment implements StepDetailContract.View {

    public static final String TAG = StepDetailFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tvDate)
    public TextView tvDateStr;
    @BindView(R.id.imgDatePrevious)
    public ImageView imgDatePrevious;
    @BindView(R.id.imgDateNext)
    public ImageView imgDateNext;
    @BindView(R.id.tvDescribe)
    public TextView tvDescribe;
    @BindView(R.id.tvStep)
    public TextView tvStep;
    @BindView(R.id.tvCal)
    public TextView tvCal;
    @BindView(R.id.tvTimes)
    public TextView tvTimes;
    @BindView(R.id.tvDis)
    public TextView tvDis;
    @BindView(R.id.tvDisUnit)
    public TextView tvDisUnit;
    @BindView(R.id.tvTotalStep)
    public TextView tvTotalStep;
    @BindView(R.id.tab_step_stepnum)
    public AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_step_detail_day)
    public AlphaTabView tabDay;
    @BindView(R.id.tab_step_detail_week)
    public AlphaTabView tabWeek;
    @BindView(R.id.tab_step_detail_month)
    public AlphaTabView tabMonth;
    @BindView(R.id.step_detail_bar_chart)
    public BarChart barChart;

    public String param;

    public StepDetailContract.Presenter presenter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment StepDetailFragment.
     */
    public static StepDetailFragment newInstance(String param1) {
        // Stores param1 in the arguments bundle, where initData reads it back into param.
        StepDetailFragment fragment = new StepDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_detail;
    }

    @Override
    public void initView(View view) {
        // Each known tab first turns all three tabs back to the base color, then marks the chosen
        // one and asks the presenter for that range. An index outside 0 to 2 changes nothing.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListener() {
            @Override
            public void onTabChanged(int index) {
                if(index == 0){
                    resetTabBackgrounds();
                    tabDay.setBackgroundResource(R.color.color_006dc5);
                    presenter.setDayData();
                }
                else if(index == 1){
                    resetTabBackgrounds();
                    tabWeek.setBackgroundResource(R.color.color_006dc5);
                    presenter.setWeekData();
                }
                else if(index == 2){
                    resetTabBackgrounds();
                    tabMonth.setBackgroundResource(R.color.color_006dc5);
                    presenter.setMonthData();
                }
            }
        });

        // Tapping a bar sends its position back to the presenter through ChartSelectionListener.
        barChart.setOnChartValueSelectedListener(new ChartSelectionListener());

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, for example when the fragment was created without newInstance, param
        // stays null.
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void setPresenter(StepDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDateStr.setText(dateStr);
    }

    @Override
    public void showTvStepAndDescribe(String describe, String steps) {
        tvDescribe.setText(describe);
        tvStep.setText(steps);
    }

    @Override
    public void showTvCal(String cal) {
        tvCal.setText(cal);
    }

    @Override
    public void showTvTime(String time) {
        tvTimes.setText(time);
    }

    @Override
    public void showTvDis(String dis) {
        tvDis.setText(dis);
    }

    @Override
    public void setTvDisUnit(String disUnit) {
        tvDisUnit.setText(disUnit);
    }

    @Override
    public void showTvTotalStep(String stepCount) {
        tvTotalStep.setText(stepCount);
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.show(activity,message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter is told each time the screen
        // comes back.
        presenter.onVisibleChange();
    }

    @Override
    public void loadData() {
        presenter.onLoadData();
    }

    public class ChartSelectionListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The float from e.k() is cut to an int and passed on as the selected bar index, which
            // matches the array positions that showChartData used as x values.
            int index = (int) e.k();
            presenter.setChartSelectedData(index);
        }

        @Override
        public void onNothingSelected() {
            //no action
        }
    }

    /**
     * All three tabs get the base color here, so after the tab listener runs only the selected tab
     * keeps the highlight color.
     */
    public final void resetTabBackgrounds(){
        tabDay.setBackgroundResource(R.color.color_005693);
        tabWeek.setBackgroundResource(R.color.color_005693);
        tabMonth.setBackgroundResource(R.color.color_005693);
    }

    @Override
    public void showChartData(int type, float[] datas){

        // The description, scaling, shadow and grid settings are applied again on each call. The
        // axes are also rebuilt for the given type, because the type can change between calls.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setScaleEnabled(false);
        //设置柱状条阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        setupChartAxes(type);
        ArrayList<BarEntry> yy=new ArrayList<BarEntry>();
        // Each value becomes one bar whose x value is its array index. For example, {120, 0, 45}
        // gives bars at x 0, 1 and 2 with heights 120, 0 and 45. An empty array gives no bars.
        for (int i = 0; i <  datas.length; i++) {
            float employer = datas[i];
            yy.add(new BarEntry(i, employer));
        }
        // After the first call the chart already holds one data set, so only its entries are
        // replaced. The color and hidden value labels set when it was created stay in place.
        if(barChart.getData() != null && barChart.getData().getDataSetCount() > 0)
        {
            BarDataSet set1 = (BarDataSet) ((BarData) barChart.getData()).getDataSetByIndex(0);
            set1.setEntries(yy);
            BarData data = (BarData) barChart.getData();
            // The width is set again on this path because the previous call may have used the
            // other type.
            if(type == 7){
                data.setBarWidth(0.2f);
            }
            else {
                data.setBarWidth(0.6f);
            }
            // The data and chart are told about the new entries before the redraw below.
            data.notifyDataChanged();
            barChart.u();
        }
        else
        {
            //设置一个分组的数据样式
            BarDataSet barDataSet = new BarDataSet(yy, "Data Set");
            barDataSet.setColor(ResourceUtils.getColor(R.color.color_28b764));
            barDataSet.setDrawValues(false);
            //设置多个分组的数据样式
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            //设置data
            BarData data = new BarData(dataSets);
            // Type 7 draws narrow bars (0.2 of the x spacing). Every other type uses 0.6.
            if(type == 7){
                data.setBarWidth(0.2f);
            }
            else {
                data.setBarWidth(0.6f);
            }
            barChart.setData(data);
            barChart.setFitBars(true);
        }
        barChart.invalidate();
        barChart.g(500);

        // The legend is switched off on each call, after the data has been set.
        barChart.getLegend().setEnabled(false);
    }

    public final void setupChartAxes(int chartDataType){
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Type 7 selects the week formatter, type 24 the day step formatter, and any other value
        // the month formatter.
        if(chartDataType == 7){
            xAxis.setValueFormatter(new WeekXAxisValueFormatter(barChart));
        }
        else if(chartDataType == 24){
            xAxis.setValueFormatter(new DayStepAxisValueFormatter(barChart));
        }
        else {
            xAxis.setValueFormatter(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ResourceUtils.getColor(R.color.color_007BE9));

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        // Starting the left axis at 0 keeps every bar measured from zero. Six labels are requested
        // along it.
        axisLeft.setAxisMinimum(0);
        axisLeft.setLabelCount(6);
        axisLeft.setTextSize(10f);
        axisLeft.setTextColor(ResourceUtils.getColor(R.color.color_007BE9));
        // Only the left axis shows values.
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);
    }

    @OnClick({R.id.imgDatePrevious, R.id.imgDateNext})
    public void onViewClick(View view){
        // The clicked view's id chooses the direction. Any other id does nothing.
        switch (view.getId()){
            case R.id.imgDateNext:
                presenter.setDateNext();
                break;
            case R.id.imgDatePrevious:
                presenter.setDatePrevious();
                break;
            default:
                break;
        }
    }
}
