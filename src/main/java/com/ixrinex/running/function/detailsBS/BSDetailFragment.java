/*
 * Shows one blood sugar detail view: a date bar with previous and next arrows, a value with a
 * description, max and min texts, a line chart, and a record list with a header row. It is the
 * passive side of BSDetailContract. Date clicks, chart point selection and visibility changes go
 * to the presenter given through setPresenter, and the presenter sends results back through the
 * show methods. New readings arrive through a listener registered on BloodDataObserver in loadData
 * and removed in onDestroyView. The presenter must be set before loadData, onResume or any click,
 * since each of these calls it directly.
 */
package com.ixrinex.running.function.detailsBS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jieli.watchtool.R;
import com.mpchart.charting.charts.LineChart;
import com.mpchart.charting.data.Entry;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.adapter.DetailsBSAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BloodDataObserver;
import unnamed.BodyDataListener;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;
import com.mpchart.charting.components.Legend;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;
import com.mpchart.charting.data.LineDataSet;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;

public class BSDetailFragment extends BaseFragment implements BSDetailContract.View {

    private static final String TAG = BSDetailFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.view_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_blood_sugar_value)
    RecyclerView rvBSValue;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private DetailsBSAdapter adapter;
    /**
     * Factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment BSDetailFragment.
     */
    public static BSDetailFragment newInstance(String param1) {
        // The string is stored in the arguments Bundle under ARG_PARAM1, and initData reads it
        // back from there.
        BSDetailFragment fragment = new BSDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    private String paramValue;
    private BSDetailContract.Presenter presenter;

    public BSDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void showListBloodSugarValue(List<BloodSugar> bload) {
        // adapter is created in initView, so initView must run before the presenter delivers a
        // list; a null list would fail at isEmpty below.
        adapter.setNewData(bload);
        // An empty list shows the no-data view, while the list itself keeps only its header row.
        if (bload.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.show(activity, msg);
    }
    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showDayChartData(ArrayList<BSChartEntry> datas) {
        // The chart is reconfigured on every call, so axis settings from configureChart are
        // applied again on each refresh.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);
        configureChart();
        //填入的值
        ArrayList<Entry> values = new ArrayList<>();
        // Each BSChartEntry becomes one Entry. The value is narrowed to float, so precision beyond
        // float range is lost.
        for (int i = 0; i < datas.size(); i++) {
            BSChartEntry chartValue = datas.get(i);
            // getPosition becomes the entry's x coordinate and getValue its y.
            float t = chartValue.getPosition();
            float b = (float) chartValue.getValue();
            values.add(new Entry(t, b));
        }

        // If the chart already holds a data set, only the first one gets the new values, and both
        // the LineData and the chart are notified so they recompute from them. Otherwise a new
        // styled set is built and attached.
        LineDataSet set1;
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "Data Set");
            set1.W0(false);
            set1.U0(ResourceUtils.getColor(R.color.colorPrimary));
            set1.l1(1f);
            set1.n1(ResourceUtils.getColor(R.color.colorPrimary));
            set1.o1(2f);
            set1.p1(true);
            set1.q1(false);
            set1.e1(10f, 0f, 0f);
            set1.d1(ResourceUtils.getColor(R.color.ecg_color_FF0080));
            set1.i1(2f);
            set1.g1(false);
            set1.j1(true);
            // Draws the points as a smoothed curve instead of straight segments.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setFillDrawable(ResourceUtils.getDrawable(R.drawable.fade_theme));
            set1.j1(true);
            // fill down to the left axis minimum
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().n();
                }
            });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
        }
        lineChart.invalidate();
        lineChart.f(1500);
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setEnabled(false);
    }

    @Override
    public void showTvBloodSugarValue(String max, String min, String avg) {
        tvMax.setText(max);
        tvMin.setText(min);
    }

    @Override
    public void initView(View view) {
        // Runs before any data arrives, which is what gives showListBloodSugarValue a non-null
        // adapter.
        rvBSValue.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsBSAdapter(activity, new ArrayList<>());

        rvBSValue.setAdapter(adapter);
        View headerView = ResourceUtils.inflate(R.layout.item_blood_sugar_head);
        TextView tvShow = headerView.findViewById(R.id.tv_show);
        tvShow.setText(R.string.detail_head_records);
        // The header is part of the adapter, so the title row stays visible even when the record
        // list is empty.
        adapter.addHeaderView(headerView);

        // Taps on chart points are routed to the presenter through ValueSelectedListener.
        lineChart.setOnChartValueSelectedListener(new ValueSelectedListener());
    }

    @Override
    public void showTvValueAndDescribe(String describe, String value) {
        tvValue.setText(value);
        tvDescribe.setText(describe);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void loadData() {
        // Loads the current data first, then subscribes so that later blood sugar readings update
        // the view.
        presenter.onLoadData();
        BloodDataObserver.getInstance().addListener(bloodSugarListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in loadData, so the observer stops delivering readings once
        // this fragment's view is gone.
        BloodDataObserver.getInstance().removeListener(bloodSugarListener);
    }

    /**
     * Only blood sugar readings reach the presenter; uric acid and blood fat callbacks do nothing
     * here.
     */
    private final BodyDataListener bloodSugarListener = new BodyDataListener() {
        @Override
        public void onBloodSugar(BloodSugar bloodSugar) {
            presenter.updateBloodSugar(bloodSugar);
        }

        @Override
        public void onUricAcid(UricAcid uricAcid) {

        }

        @Override
        public void onBloodFat(BloodFat bloodFat) {

        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told of visibility on resume and of invisibility on stop, not on pause.
        presenter.onVisibleChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onInvisibleChange();
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_next:
                presenter.setDateNext();
                break;
            case R.id.img_date_previous:
                presenter.setDatePrevious();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ecg_detail_fragment;
    }

    //曲线属性
    private void configureChart() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.I(false);
        xAxis.G(-1f);
        xAxis.F(48f);
        xAxis.h(ResourceUtils.getColor(R.color.empty_data));
        xAxis.N(new AxisValueFormatter(lineChart));
        xAxis.J(50);


        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.I(true);
        leftAxis.H(false);
        leftAxis.G(0f);
        leftAxis.F(22f);
        // Asks for about six left axis labels; false lets the chart choose a nearby count instead
        // of forcing exactly six.
        leftAxis.setLabelCount(6, false);
        leftAxis.h(ResourceUtils.getColor(R.color.empty_data));
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void setPresenter(BSDetailContract.Presenter mPresenter) {
        this.presenter = mPresenter;
    }

    private class ValueSelectedListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry entry, Highlight highlight) {
            // The value from k() is truncated to an int before going to the presenter, so 3.7
            // becomes 3.
            int x = (int) entry.k();
            presenter.setChartSelectedData(x);
        }

        @Override
        public void onNothingSelected() {
        }
    }
}
