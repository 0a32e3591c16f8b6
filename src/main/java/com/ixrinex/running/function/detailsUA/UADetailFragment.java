/*
 * Shows a uric acid detail page with a list of readings, a line chart, a date with previous and
 * next arrows, a current value with its description, and max and min texts. It implements
 * UADetailView: the presenter pushes data in through the show methods, and clicks, chart
 * selections and lifecycle steps go back out to the presenter. Between loadData and onDestroyView
 * it is also registered with BloodDataObserver, which forwards live uric acid updates to the
 * presenter. setPresenter must have run before loadData, onResume or onStop, because each of them
 * calls the presenter directly.
 */
package com.ixrinex.running.function.detailsUA;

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
import com.ixrinex.running.adapter.DetailsUAAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BloodDataObserver;
import unnamed.BodyDataListener;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import com.ixrinex.running.function.detailshr.HRChartEntry;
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
import unnamed.UADetailPresenter;
import unnamed.UADetailView;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;

public class UADetailFragment extends BaseFragment implements UADetailView {
    public static final String TAG = UADetailFragment.class.getSimpleName();

    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;
    @BindView(R.id.tv_describe)
    public TextView tvDescribe;
    @BindView(R.id.tv_value)
    public TextView tvValue;
    @BindView(R.id.tv_max)
    public TextView tvMax;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.view_not_data)
    public LinearLayout viewNotData;
    @BindView(R.id.rv_ua_value)
    public RecyclerView rvUAValue;
    @BindView(R.id.rv_time)
    public RecyclerView rv_time;

    /**
     * Holds the argument from newInstance; it is only stored here and read nowhere else in this
     * class.
     */
    public String mParam1;
    public UADetailPresenter presenter;
    public com.ixrinex.running.adapter.DetailsUAAdapter adapter;

    /**
     * Kept in a final field so that the same instance is added in loadData and removed in
     * onDestroyView. Only uric acid updates are forwarded; blood sugar and blood fat callbacks do
     * nothing.
     */
    public final BodyDataListener valueListener = new BodyDataListener() {
        @Override
        public void onBloodSugar(BloodSugar mBloodSugar) {
        }

        @Override
        public void onUricAcid(UricAcid mUricAcid) {
            getPresenter(UADetailFragment.this).onUricAcidUpdated(mUricAcid);
        }

        @Override
        public void onBloodFat(BloodFat mBloodFat) {

        }
    };

    /**
     * Stores param1 under the key "param1", which initData reads back into mParam1.
     */
    public static UADetailFragment newInstance(String param1) {
        UADetailFragment fragment = new UADetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the adapter's rows with the given list and shows the no-data view only when the
     * list is empty. The header added in initView is not part of this list.
     */
    @Override
    public void showUricAcidList(List<UricAcid> uricAcids) {
        adapter.setNewData(uricAcids);
        if (uricAcids.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String err) {
        ToastUtils2.show(activity, err);
    }

    @Override
    public void showDate(String date) {
        tvDate.setText(date);
    }

    /**
     * On every call the chart settings and axes are reapplied, and each HRChartEntry is mapped to
     * a point using its position as x and its value as y. For example, position 3 with value 420
     * becomes the point (3, 420).
     */
    @Override
    public void showChart(ArrayList<HRChartEntry> values) {
        Description description = new Description();
        description.g(false);
        lineChart.setDescription(description);

        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);
        configureAxes();

        // The point list is built before the branch, so the reused data set and a newly created
        // one both get the same entries.
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            HRChartEntry entity = values.get(i);
            float x = entity.getPosition();
            float y = entity.getValue();
            yValues.add(new Entry(x, y));
        }

        if (lineChart.getData() != null && lineChart.getData().e() > 0) {
            // Reuse the existing data set and only replace its entries
            LineDataSet set1 = (LineDataSet) lineChart.getData().d(0);
            set1.b1(yValues);
            lineChart.getData().r();
            lineChart.u();
        } else {
            // This branch runs only while the chart has no usable data set, so the styling below
            // is applied once and later calls keep it. The set uses white color resources, the
            // uric acid gradient color and fade drawable, and horizontal bezier curves.
            LineDataSet set1 = new LineDataSet(yValues, "Data Set");
            set1.W0(false);
            set1.U0(ResourceUtils.getColor(R.color.white));
            set1.l1(1f);
            set1.n1(ResourceUtils.getColor(R.color.white));
            set1.o1(2f);
            set1.p1(true);
            set1.q1(false);
            set1.e1(10f, 0f, 0f);
            set1.d1(ResourceUtils.getColor(R.color.start_gradient_uric_acid));
            set1.i1(2f);
            set1.g1(false);
            set1.j1(true);
            set1.s1(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.k1(ResourceUtils.getDrawable(R.drawable.fade_wave_uric_acid));
            set1.j1(true);

            // Fill down to the left axis minimum
            set1.r1(new IFillFormatter() {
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

        Legend l = lineChart.getLegend();
        l.H(Legend.LegendForm.CIRCLE);
        l.g(false);
    }

    /**
     * The adapter starts with an empty list, and showUricAcidList swaps the rows in later. The
     * header row is inflated with the records title and attached once here. The chart's selection
     * callbacks go to ChartSelectionListener.
     */
    @Override
    public void initView(View view) {
        rvUAValue.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsUAAdapter(activity, new ArrayList<>());
        rvUAValue.setAdapter(adapter);
        View headView = ResourceUtils.inflateView(R.layout.details_head_recoder);
        TextView tvHead = headView.findViewById(R.id.tv_head);
        tvHead.setText(R.string.detail_head_records);
        adapter.addHeaderView(headView);
        lineChart.setOnChartValueSelectedListener(new ChartSelectionListener());
    }

    @Override
    public void showValueAndDescribe(String describe, String value) {
        tvValue.setText(value);
        tvDescribe.setText(describe);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ua_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // If no arguments were set, mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
        }
    }

    /**
     * The presenter is started before the live listener is registered, so the presenter is ready
     * before any update it forwards arrives.
     */
    @Override
    public void loadData() {
        presenter.start();
        BloodDataObserver.getInstance().addListener(valueListener);
    }

    /**
     * Unregisters the same listener instance that loadData added, so updates stop once the views
     * are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BloodDataObserver.getInstance().removeListener(valueListener);
    }

    /**
     * Asks the presenter to refresh every time the fragment resumes, not only on first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
    }

    /**
     * Both date arrows share this handler, which picks the direction by the clicked view's id.
     */
    @OnClick({R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_date_previous:
                presenter.previousDate();
                break;
            case R.id.img_date_next:
                presenter.nextDate();
                break;
        }
    }

    /**
     * Stops the presenter each time the fragment leaves the foreground; onResume refreshes it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Forwards a tapped chart point to the presenter. The float read from the entry is truncated
     * by the int cast, so 420.7 becomes 420.
     */
    public class ChartSelectionListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            int value = (int) e.k();
            getPresenter(UADetailFragment.this).onChartValueSelected(value);
        }

        @Override
        public void onNothingSelected() {

        }
    }

    /**
     * Called from showChart, so the axis settings are set again each time new chart data arrives.
     * The x axis sits at the bottom and its labels come from an AxisValueFormatter bound to this
     * chart. The left axis gets the fixed numbers 0, 1200 and 6.
     */
    public final void configureAxes() {
        XAxis x1 = lineChart.getXAxis();
        x1.R(XAxis.XAxisPosition.BOTTOM);
        x1.I(false);
        x1.G(-1f);
        x1.F(48f);
        x1.h(ResourceUtils.getColor(R.color.chart_axis_text));
        x1.N(new AxisValueFormatter(lineChart));
        x1.J(50);

        YAxis y1 = lineChart.getAxisLeft();
        y1.I(true);
        y1.H(false);
        y1.G(0);
        y1.F(1200);
        y1.K(6, false);
        y1.h(ResourceUtils.getColor(R.color.chart_axis_text));

        final YAxis y2 = lineChart.getAxisRight();
        y2.g(false);
    }

    /**
     * Every presenter call in this class reads the field stored here.
     */
    @Override
    public void setPresenter(UADetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Writes the max and min strings as they are given; the unit argument is not shown.
     */
    @Override
    public void showMaxAndMin(String uaMax, String uaMin, String unit) {
        tvMax.setText(uaMax);
        tvMin.setText(uaMin);
    }

    /**
     * Reads the presenter at call time, so the anonymous listener and the chart listener always
     * see the current presenter. Before setPresenter it returns null.
     */
    public static UADetailPresenter getPresenter(UADetailFragment detailFragment) {
        return detailFragment.presenter;
    }
}
