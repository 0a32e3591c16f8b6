/*
 * Shows one period of blood-fat readings. The presenter pushes in, through the BFDetailView
 * methods, a date label, the current reading with a description, a record list, four trend curves
 * and a max and min for each measure. Input flows back the other way: the date arrows call
 * previousDate or nextDate, tapping a chart point calls selectTime, and readings from the shared
 * BloodDataObserver reach onBloodFatChanged. The presenter field is set only by setPresenter, so
 * it must be assigned before loadData, onResume, onStop or any click. The observer listener added
 * in loadData is removed in onDestroyView.
 */
package com.ixrinex.running.function.detailsBF;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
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
import com.ixrinex.running.adapter.DetailsBFAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BFDetailPresenter;
import unnamed.BFDetailView;
import unnamed.BloodDataObserver;
import unnamed.BloodFatTrendBean;
import unnamed.BodyDataListener;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import unnamed.MathUtils;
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

/**
 * 功能描述：血脂
 */
public class BFDetailFragment extends BaseFragment implements BFDetailView {
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;
    @BindView(R.id.tv_describe)
    public TextView tvDescribe;
    @BindView(R.id.tv_cholesterol)
    public TextView tvCholesterol;
    @BindView(R.id.tv_triglyceride)
    public TextView tvTriglyceride;
    @BindView(R.id.tv_high_density_cholesterol)
    public TextView tvHighDensityCholesterol;
    @BindView(R.id.tv_low_density_cholesterol)
    public TextView tvLowDensityCholesterol;
    @BindView(R.id.tv_max_cholesterol)
    public TextView tvMaxCholesterol;
    @BindView(R.id.tv_min_cholesterol)
    public TextView tvMinCholesterol;
    @BindView(R.id.tv_max_triglyceride)
    public TextView tvMaxTriglyceride;
    @BindView(R.id.tv_min_triglyceride)
    public TextView tvMinTriglyceride;
    @BindView(R.id.tv_max_high_density_cholesterol)
    public TextView tvMaxHighDensityCholesterol;
    @BindView(R.id.tv_min_high_density_cholesterol)
    public TextView tvMinHighDensityCholesterol;
    @BindView(R.id.tv_max_low_density_cholesterol)
    public TextView tvMaxLowDensityCholesterol;
    @BindView(R.id.tv_min_low_density_cholesterol)
    public TextView tvMinLowDensityCholesterol;
    @BindView(R.id.line_chart)
    public LineChart lineChart;
    @BindView(R.id.ll_not_data)
    public LinearLayout viewNotData;
    @BindView(R.id.rv_bs_value)
    public RecyclerView rvBSValue;
    @BindView(R.id.rv_time)
    public RecyclerView rv_time;

    /**
     * Holds the "param1" argument, or stays null when the fragment was created without arguments.
     */
    public String param;
    public BFDetailPresenter presenter;
    public final static String TAG = BFDetailFragment.class.getSimpleName();
    public DetailsBFAdapter adapter;

    @SuppressWarnings("unused")
    public static BFDetailFragment newInstance(String param) {
        // The key written here is the same one initData reads back into param.
        BFDetailFragment fragment = new BFDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bf_details;
    }

    @Override
    public void initView(View view) {
        rvBSValue.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsBFAdapter(activity, new ArrayList<>());
        rvBSValue.setAdapter(adapter);
        // The header row is inflated separately and added to the adapter, giving the record list a
        // title line above the readings.
        View views = ResourceUtils.inflate(R.layout.header_adapter_bf);
        TextView tv_name = views.findViewById(R.id.tv_name);
        tv_name.setText(R.string.detail_head_records);
        adapter.addHeaderView(views);
        lineChart.setOnChartValueSelectedListener(new ValueSelectedListener());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        // Registering here pairs with removeListener in onDestroyView, so the listener is attached
        // only while the fragment's views exist.
        presenter.start();
        BloodDataObserver.getInstance().addListener(bloodFatListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BloodDataObserver.getInstance().removeListener(bloodFatListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls refresh and each stop calls stop, so coming back to the screen always
        // reaches the presenter again.
        presenter.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View view) {
        // Only the two date arrows are bound to this method; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.img_date_previous:
                presenter.previousDate();
                break;
            case R.id.img_date_next:
                presenter.nextDate();
                break;
        }
    }

    @Override
    public void showDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showBloodFat(BloodFat bloodFat, String describe) {
        // Every value starts as the data_null string, so a null reading replaces the four numbers
        // shown before.
        String ldl = ResourceUtils.getString(R.string.data_null);
        String hdl = ResourceUtils.getString(R.string.data_null);
        String tch = ResourceUtils.getString(R.string.data_null);
        String tg = ResourceUtils.getString(R.string.data_null);
        if (bloodFat != null) {
            // Stored values are divided by 100 before display; for example, a cholesterol value of
            // 520 becomes 5.2 and is shown as "5.2".
            double v = MathUtils.divide(bloodFat.getCholesterol(), 100.0, 2);
            double v1 = MathUtils.divide(bloodFat.getTriglyceride(), 100.0, 2);
            double v2 = MathUtils.divide(bloodFat.getHighDensityCholesterol(), 100.0, 2);
            double v3 = MathUtils.divide(bloodFat.getLowDensityCholesterol(), 100.0, 2);
            // The locals are paired with views by order, not by name: cholesterol ends in
            // tvCholesterol, triglyceride in tvTriglyceride, HDL in the high-density view and LDL
            // in the low-density view.
            ldl = String.valueOf(v);
            hdl = String.valueOf(v1);
            tch = String.valueOf(v2);
            tg = String.valueOf(v3);
        }
        tvCholesterol.setText(ldl);
        tvTriglyceride.setText(hdl);
        tvHighDensityCholesterol.setText(tch);
        tvLowDensityCholesterol.setText(tg);
        // The description is set whether or not a reading was given.
        tvDescribe.setText(describe);
    }

    @Override
    public void showRecords(List<BloodFat> records) {
        // records must be non-null because isEmpty is called on it; the empty-state view is shown
        // only when the list has no items.
        adapter.setNewData(records);
        if (records.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrendChart(ArrayList<BloodFatTrendBean> trendBean, int iMaxValue) {
        Description description = new Description();
        description.g(false);
        lineChart.setDescription(description);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);
        // Axes are configured before any data is attached, on every call, so iMaxValue from the
        // latest call applies.
        configureAxes(iMaxValue);
        ArrayList<Entry> vs = new ArrayList<>();
        ArrayList<Entry> vs1 = new ArrayList<>();
        ArrayList<Entry> vs2 = new ArrayList<>();
        ArrayList<Entry> vs3 = new ArrayList<>();
        // Each bean adds one point to all four lists at the same x, keeping the curves aligned.
        // For example, a bean at x 3 with a tc value of 4.5 gives Entry(3, 4.5) in vs, and its tg,
        // hdl and ldl values go into the other lists at x 3. The double values are cast to float.
        for (int i = 0; i < trendBean.size(); i++) {
            BloodFatTrendBean bean = trendBean.get(i);
            float xIndex = bean.getXIndex();
            float tcValue = (float) bean.getTcValue();
            float tgValue = (float) bean.getTgValue();
            float hdlValue = (float) bean.getHdlValue();
            float ldlValue = (float) bean.getLdlValue();

            vs.add(new Entry(xIndex, tcValue));
            vs1.add(new Entry(xIndex, tgValue));
            vs2.add(new Entry(xIndex, hdlValue));
            vs3.add(new Entry(xIndex, ldlValue));
        }
        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;
        LineDataSet set4;
        // When the chart already has data that passes the e() check, the sets at indices 0 to 3
        // are reused and handed the new lists. Otherwise createDataSet builds four new ones. Index
        // order is tc, tg, hdl, ldl, and only the tc curve is built with is0 true.
        if (lineChart.getData() != null &&
                lineChart.getData().e() >= 4) {
            set1 = (LineDataSet) lineChart.getData().d(0);
            set1.b1(vs);
            set2 = (LineDataSet) lineChart.getData().d(1);
            set2.b1(vs1);
            set3 = (LineDataSet) lineChart.getData().d(2);
            set3.b1(vs2);
            set4 = (LineDataSet) lineChart.getData().d(3);
            set4.b1(vs3);
            lineChart.getData().r();
            lineChart.u();
        } else {
            set1 = createDataSet(vs, R.color.color_tc, true);
            set2 = createDataSet(vs1, R.color.color_tg, false);
            set3 = createDataSet(vs2, R.color.color_hdl_c, false);
            set4 = createDataSet(vs3, R.color.color_ldl_c, false);
        }
        // Both branches wrap the four sets in a new LineData in that same order, so a later call
        // still finds tc at index 0.
        ArrayList dataSet = new ArrayList<>();
        dataSet.add(set1);
        dataSet.add(set2);
        dataSet.add(set3);
        dataSet.add(set4);
        LineData data = new LineData(dataSet);
        lineChart.setData(data);
        lineChart.invalidate();
        lineChart.f(1500);

        Legend mLegend = lineChart.getLegend();
        mLegend.H(Legend.LegendForm.CIRCLE);
        mLegend.g(false);
    }

    @Override
    public void showTcRange(String max, String min, String average) {
        // Each range method writes its max and min strings into the pair of views for one measure.
        tvMaxCholesterol.setText(max);
        tvMinCholesterol.setText(min);
    }

    @Override
    public void showTgRange(String max, String min, String average) {
        tvMaxTriglyceride.setText(max);
        tvMinTriglyceride.setText(min);
    }

    @Override
    public void showHdlRange(String max, String min, String average) {
        tvMaxHighDensityCholesterol.setText(max);
        tvMinHighDensityCholesterol.setText(min);
    }

    @Override
    public void showLdlRange(String max, String min, String average) {
        tvMaxLowDensityCholesterol.setText(max);
        tvMinLowDensityCholesterol.setText(min);
    }

    @Override
    public void showToast(String string) {
        ToastUtils2.show(activity, string);
    }

    @Override
    public void setPresenter(BFDetailPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Turns a tap on the chart into a selectTime call on the presenter.
     */
    public class ValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The entry's k() result is cast to int, so a fractional value such as 3.7 is passed
            // to the presenter as 3.
            int time = (int) e.k();
            presenter.selectTime(time);
        }

        @Override
        public void onNothingSelected() {

        }
    }

    // 创建一条趋势曲线
    public final LineDataSet createDataSet(ArrayList<Entry> vs, @ColorRes int colorRes, boolean is0) {
        LineDataSet set1 = new LineDataSet(vs, "Data Set");
        set1.W0(false);
        set1.U0(ResourceUtils.getColor(colorRes));
        set1.l1(1.0f);
        set1.n1(ResourceUtils.getColor(colorRes));
        set1.o1(2.0f);
        set1.p1(true);
        set1.q1(false);

        if (is0) {
            set1.e1(10f, 0f, 0f);
            set1.d1(ResourceUtils.getColor(R.color.white));
            set1.i1(2f);
            set1.g1(false);
        } else {
            set1.f1(false);
        }
        set1.j1(true);
        set1.s1(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.k1(ResourceUtils.getDrawable(R.drawable.shape_chart_value_bg_color));
        set1.j1(true);
        // The formatter reads the left axis's n() each time it is asked, not once when the set is
        // built, so it follows later axis changes.
        set1.r1(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().n();
            }
        });
        return set1;
    }


    /**
     * iMaxValue reaches only the left axis, passed to F after 0f is passed to G; the right axis
     * receives a single g(false) call.
     */
    public final void configureAxes(int iMaxValue) {
        //x坐标轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.R(XAxis.XAxisPosition.BOTTOM);
        xAxis.I(false);
        xAxis.G(-1f);
        xAxis.F(48f);
        xAxis.h(ResourceUtils.getColor(R.color.text_color));
        xAxis.N(new AxisValueFormatter(lineChart));
        xAxis.J(50);
        //y坐标轴的参数设置
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.I(true);
        axisLeft.H(false);
        axisLeft.G(0f);
        axisLeft.F(iMaxValue);
        axisLeft.K(6, false);
        axisLeft.h(ResourceUtils.getColor(R.color.text_color));
        //y坐标轴的参数设置
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.g(false);
    }

    /**
     * Only onBloodFat forwards anything; the sugar and uric-acid callbacks do nothing here. The
     * forward relies on presenter being set and on the listener being removed in onDestroyView.
     */
    public final BodyDataListener bloodFatListener = new BodyDataListener() {
        @Override
        public void onBloodSugar(BloodSugar bloodSugar) {

        }

        @Override
        public void onUricAcid(UricAcid uricAcid) {

        }

        @Override
        public void onBloodFat(BloodFat bloodFat) {
            presenter.onBloodFatChanged(bloodFat);
        }
    };
}
