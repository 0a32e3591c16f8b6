/*
 * Shows one day of temperature readings: a date line with previous and next arrows, the current
 * value with its description and unit, max and min, a line chart, and a list with a unit-dependent
 * header. A TempDetailContract.Presenter handed in through setPresenter computes the values and
 * pushes them back through the show methods, while arrow, chart and measure taps go back to it.
 * Measuring opens a loading dialog guarded by a countdown timeout. The dialog closes when
 * HealthDataManager reports a temperature, when stopCollect runs or when the timeout fires.
 * loadData registers the health listener, and onDestroyView undoes the listener, timer, dialog and
 * presenter.
 */
package com.ixrinex.running.function.detailstemp;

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
import com.mpchart.charting.charts.LineChart;
import com.mpchart.charting.data.Entry;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsTempAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.BitUtils;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import unnamed.CountdownTimer;
import unnamed.HealthDataListener;
import unnamed.HealthDataManager;
import unnamed.LoadingDialogHelper;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;
import com.mpchart.charting.data.LineDataSet;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.YAxis;
import com.mpchart.charting.components.Legend;

public class TempDetailFragment extends BaseFragment implements TempDetailContract.View {
    public static final String TAG = TempDetailFragment.class.getSimpleName();

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;
    @BindView(R.id.tvDescribe)
    public TextView tvDescribe;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.bt_measure)
    public TextView btMeasure;
    @BindView(R.id.tv_max)
    public TextView tvMax;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.view_not_data)
    public LinearLayout viewNotData;
    @BindView(R.id.rv_temperature)
    public RecyclerView rvTemperature;

    public String param1;
    public TempDetailContract.Presenter presenter;
    public DetailsTempAdapter adapter;
    /**
     * Created in initView; startMeasure and dismissLoadingSafely call it without a null check, so
     * they rely on initView having run first.
     */
    public LoadingDialogHelper loadingDialog = null;
    /**
     * One timer and one callback instance serve every measurement, so cancelTimeout stops whatever
     * timeout the last start scheduled.
     */
    public final CountdownTimer timer = new CountdownTimer();
    public final CountdownTimer.Callback timeoutTask = () -> onMeasureTimeout();
    /**
     * Only temperature events are acted on here; every other callback of this listener does
     * nothing.
     */
    public HealthDataListener dataListener = new HealthDataListener() {
        @Override
        public void onSport(Sport sport) {

        }

        @Override
        public void onPressure(Pressure pressure) {

        }

        @Override
        public void onSteps(Steps steps) {

        }

        @Override
        public void onTemperature(Temperature temperature) {
            // Each temperature report makes the presenter refresh its data, then closes a
            // measurement dialog if one is open, which also cancels the pending timeout.
            presenter.updateTemp();
            dismissLoadingSafely();
        }

        @Override
        public void onSleep(Sleep sleep) {

        }

        @Override
        public void onOxygen(Oxygen oxygen) {

        }

        @Override
        public void onHeartRate(HeartRate heartRate) {

        }
    };

    public TempDetailFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is stored in the fragment arguments, which the framework keeps across recreation, and
     * initData reads it back from there.
     */
    public static TempDetailFragment newInstance(String param1) {
        TempDetailFragment fragment = new TempDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_details_temp_01;
    }


    @Override
    public void initView(View view) {
        // The list uses a vertical linear layout with a decorated divider, and its header is a
        // separately inflated view added through the adapter.
        rvTemperature.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsTempAdapter(activity, new ArrayList<>());
        rvTemperature.setAdapter(adapter);
        rvTemperature.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, 25, ResourceUtils.getColor(R.color.white), 1));
        View headerView = ResourceUtils.inflate(R.layout.item_temperature_header);
        TextView textView = headerView.findViewById(R.id.tvDescribe);
        // The header text uses the same rule as the activity title: a set unit flag means the
        // Celsius description, otherwise the Fahrenheit one.
        boolean isCelsius = BitUtils.isSet(AppConfig.getInstance().getTemperatureUnit());
        String describe = ResourceUtils.getString(R.string.temperature_describe);
        if (!isCelsius){
            describe = ResourceUtils.getString(R.string.temperature_describe_f);
        }
        textView.setText(describe);
        adapter.addHeaderView(headerView);

        loadingDialog = new LoadingDialogHelper();
        // Chart taps go to ChartSelectionListener, which turns the picked entry into an index for
        // the presenter.
        lineChart.setOnChartValueSelectedListener(new ChartSelectionListener());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        // The presenter loads first and the listener is added afterwards; onDestroyView removes it
        // again.
        presenter.onLoadData();
        HealthDataManager.getInstance().addListener(dataListener);
    }

    @Override
    public void onDestroyView() {
        // The timeout is cancelled and the dialog closed before the view is torn down, so no
        // pending timeout outlives the view.
        cancelTimeout();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        if (presenter != null) {
            // measure(false) ends any measurement the button started before the presenter is
            // detached and dropped; the listener is removed last, after which onTemperature no
            // longer reaches this fragment, whose presenter is now null.
            presenter.measure(false);
            presenter.detachView();
            presenter = null;
        }
        HealthDataManager.getInstance().removeListener(dataListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume reports the screen as visible and onStop as invisible; both assume the
        // presenter has been set.
        presenter.onVisibleChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onInvisibleChange();
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.bt_measure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                presenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                presenter.setDateNext();
                break;
            case R.id.bt_measure:
                // Without a connected device only a toast appears; otherwise the presenter is told
                // to measure first, and only then do the dialog and the timeout start.
                if (!ActivityChecker.isDeviceConnected()) {
                    showToast(ResourceUtils.getString(R.string.please_connect_device));
                } else {
                    presenter.measure(true);
                    startMeasure(ResourceUtils.getString(R.string.activity_label_register));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(TempDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showTvValueAndDescribe(String describe, String value) {
        tvValue.setText(value);
        tvDescribe.setText(describe);
    }

    @Override
    public void showTvTemperatureUnit(String unit) {
        tvUnit.setText(unit);
    }

    @Override
    public void showTvTemperatureValue(String max, String min) {
        tvMax.setText(max);
        tvMin.setText(min);
    }

    @Override
    public void showDayChartData(ArrayList<TempChartEntry> points) {
        Description desc = new Description();
        desc.g(false);
        lineChart.setDescription(desc);

        // 禁用缩小功能
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);

        // 禁用图表表格背景
        lineChart.setDrawGridBackground(false);

        // 坐标轴
        configureChartAxes();

        ArrayList<Entry> values = new ArrayList<>();

        // The unit here comes from the presenter, while the title and list header read the
        // AppConfig flag directly.
        boolean isF = !presenter.isMetric();

        // Each point becomes an Entry with its position as x and its value passed through
        // toFahrenheit or toCelsius, so the raw value is never plotted as it stands.
        for (int i = 0; i < points.size(); i++) {
            TempChartEntry temperaturePoint = points.get(i);
            float val = temperaturePoint.getPosition();
            float temp = 0f;
            if (isF) {
                temp = ActivityChecker.toFahrenheit(temperaturePoint.getValue());
            } else {
                temp = ActivityChecker.toCelsius(temperaturePoint.getValue());
            }
            values.add(new Entry(val, temp));
        }

        // If the chart already holds LineData, the set taken from it is cast to LineDataSet, which
        // holds while every set on this chart comes from the else branch; that branch builds and
        // styles a new set the first time.
        LineDataSet set1;
        // 判断是否有图表数据信息
        if (lineChart.getData() != null
                &&
                lineChart.getData().e() > 0) {
            // 设置数据源
            set1 = (LineDataSet) lineChart.getData().d(0);
            // 设置数据
            set1.b1(values);
            // 应用到图表
            lineChart.getData().r();
            lineChart.u();
        } else {
            // 创建新的数据
            set1 = new LineDataSet(values, "Data Set");

            set1.W0(false);
            set1.U0(ResourceUtils.getColor(R.color.line_color));
            set1.l1(1f);
            // 禁用绘制高光
            set1.q1(false);
            set1.e1(10f, 0f, 0f);
            // 禁用绘制数值
            set1.g1(false);
            set1.j1(true);
            // 设置线条模型样式：曲线样式、直线样式
            set1.s1(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // 设置填充色
            set1.k1(ResourceUtils.getDrawable(R.drawable.fill_gradient_temportue));
            set1.j1(true);
            // 设置填充格式
            // 设置曲线填充
            // 如果开启了平滑曲线，填充时候会有一些区别
            set1.r1(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill baseline is asked of the left axis each time the formatter is
                    // called, so it follows the axis that configureChartAxes sets up.
                    return lineChart.getAxisLeft().n();
                }
            });

            // The new set is wrapped in a one-element list and is the only data set given to the
            // chart.
            ArrayList<ILineDataSet> datasets = new ArrayList<>();
            datasets.add(set1);

            // 创建ChartData数据模型将LineDataSet类型数据放入
            LineData data = new LineData(datasets);
            // 给chart添加ChartData数据
            lineChart.setData(data);
        }
        // Both branches end here, so the redraw, animation and legend setup run on every call.
        lineChart.invalidate();
        // 动画持续的时间
        lineChart.f(1500);
        Legend l = lineChart.getLegend();
        // 设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm即可
        l.H(Legend.LegendForm.CIRCLE);
        l.g(false);
    }

    @Override
    public void stopCollect() {
        // A fixed failure message is shown, then the same dismissal path as a successful reading
        // runs, which also cancels the timeout.
        showToast("测量失败，请佩戴好设备。");
        dismissLoadingSafely();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.show(activity, msg);
    }

    @Override
    public void showListTemperatureValue(List<Temperature> temperatures) {
        // temperatures must not be null, since isEmpty is called on it; an empty list shows the
        // no-data view and any other list hides it.
        adapter.setNewData(temperatures);
        if (temperatures.isEmpty()){
            viewNotData.setVisibility(View.VISIBLE);
        }else{
            viewNotData.setVisibility(View.GONE);
        }
    }

    public final void startMeasure(String message) {
        // Once the activity is finishing, nothing is shown and no timeout is scheduled, so no
        // dialog is attached to a closing window.
        if (!activity.isFinishing()) {
            loadingDialog.show(activity, message);
            scheduleTimeout();
        }
    }

    public final void scheduleTimeout() {
        // The 30000L delay is handed to the shared timer together with the shared timeoutTask.
        timer.start(30000L, timeoutTask);
    }

    public final void cancelTimeout() {
        this.timer.cancel();
    }

    private void onMeasureTimeout() {
        // Dismissal goes through runOnUiThread so that the dialog is touched on the UI thread,
        // whichever thread the timer calls back on.
        activity.runOnUiThread(this::dismissLoadingSafely);
    }

    public final void dismissLoadingSafely() {
        if (!activity.isFinishing()) {
            // When the dialog is not showing, neither the timer nor the dialog is touched.
            if (loadingDialog.isShowing()) {
                this.cancelTimeout();
                loadingDialog.dismiss();
            }
        }
    }

    public final void configureChartAxes() {
        XAxis topAxis = lineChart.getXAxis();
        topAxis.R(XAxis.XAxisPosition.BOTTOM);
        topAxis.I(false);
        topAxis.G(-1f);
        topAxis.F(48);
        topAxis.h(ResourceUtils.getColor(R.color.x_y_axis));

        // X-axis labels come from AxisValueFormatter, which is given the chart itself.
        topAxis.N(new AxisValueFormatter(lineChart));
        topAxis.J(50);


        // 左边
        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.I(true);
        leftAxis.H(false);
        int min;
        int max;
        // Fahrenheit bounds pass 3000 and 4500 through toFahrenheit and drop the fraction with the
        // int cast; Celsius bounds are the plain 30 and 45.
        boolean isF = !presenter.isMetric();
        if (isF) {
            min = (int) ActivityChecker.toFahrenheit(3000);
            max = (int) ActivityChecker.toFahrenheit(4500);
        } else {
            min = 30;
            max = 45;
        }
        leftAxis.G(min);      // 最小值
        leftAxis.F(max);     // 最大值
        leftAxis.K(6, false);
        leftAxis.h(ResourceUtils.getColor(R.color.x_y_axis));

        // 右边
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.g(false);
    }

    public class ChartSelectionListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The entry's float is truncated to an int before being passed as the selected index,
            // so 3.7 selects 3.
            int index = (int) e.k();
            presenter.setChartSelectedData(index);
        }

        @Override
        public void onNothingSelected() {

        }
    }
}
