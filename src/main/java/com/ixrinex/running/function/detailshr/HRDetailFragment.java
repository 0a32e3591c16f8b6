/*
 * Shows one day of heart-rate readings: a date header with previous and next arrows, max, min and
 * average values, a line chart and a list, all filled by the presenter through the
 * HRDetailContract.View methods. Arrow clicks, the measure button and chart-point taps go to the
 * presenter, which setPresenter must supply before loadData, onResume or onStop run. Pressing
 * measure opens a loading dialog guarded by a 30-second timer. The dialog closes on the first
 * heart-rate event from HealthDataManager, on stopCollect, or when the timer fires. onDestroyView
 * removes the listener, the timer and the presenter.
 */
package com.ixrinex.running.function.detailshr;

import android.graphics.drawable.Drawable;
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
import com.ixrinex.running.adapter.DetailsHRAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import unnamed.CountdownTimer;
import com.mpchart.charting.components.Description;
import unnamed.HealthDataListener;
import unnamed.HealthDataManager;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;
import com.mpchart.charting.components.Legend;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;
import com.mpchart.charting.data.LineDataSet;
import unnamed.LoadingDialogHelper;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;

public class HRDetailFragment extends BaseFragment implements HRDetailContract.View {

	public static final String TAG = HRDetailFragment.class.getSimpleName();

	public String param1;

	public HRDetailContract.Presenter presenter;

	public LoadingDialogHelper loadingDialog = null;
	@BindView(R.id.tvDate)
	public TextView tvDate;
	@BindView(R.id.imgDatePrevious)
	public ImageView imgDatePrevious;
	@BindView(R.id.imgDateNext)
	public ImageView imgDateNext;
	@BindView(R.id.tvDescribe)
	public TextView tvDescribe;
	@BindView(R.id.tvValue)
	public TextView tvValue;
	@BindView(R.id.btMeasure)
	public TextView btMeasure;
	@BindView(R.id.tvMax)
	public TextView tvMax;
	@BindView(R.id.tvMin)
	public TextView tvMin;
	@BindView(R.id.tvAverage)
	public TextView tvAverage;
	@BindView(R.id.lineChart)
	public LineChart lineChart;

	/**
	 * Only heart-rate events are used: each one asks the presenter to refresh and closes any open
	 * measuring dialog. All other health-data callbacks are ignored.
	 */
	public HealthDataListener dataListener = new HealthDataListener() {
		@Override
		public void onHeartRate(HeartRate rate) {
			presenter.updateHeartRate();
			onMeasureTimeout();
		}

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
		}

		@Override
		public void onSleep(Sleep sleep) {
		}

		@Override
		public void onOxygen(Oxygen oxygen) {
		}
	};

	public DetailsHRAdapter adapter;

	@BindView(R.id.viewNotData)
	public LinearLayout viewNotData;
	@BindView(R.id.rvHRValue)
	public RecyclerView rvHRValue;
	/**
	 * One timer per fragment, shared by startTimeout and stopTimeout. When it fires, timeoutTask
	 * runs postTimeoutCheck.
	 */
	public final CountdownTimer timer = new CountdownTimer();
	public final CountdownTimer.Callback timeoutTask = this::postTimeoutCheck;

	/**
	 * 测量超时时间，超时后关闭正在测量的Dialog
	 */
	private static final long TIMEOUT = 30 * 1000L;

	public HRDetailFragment() {
	}


	/**
	 * Puts param1 into the arguments bundle, so it survives fragment recreation. initData reads it
	 * back under the same "param1" key.
	 */
	public static HRDetailFragment newInstance(String param1) {
		HRDetailFragment fragment = new HRDetailFragment();
		Bundle args = new Bundle();
		args.putString("param1", param1);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void showToast(String message) {
		ToastUtils2.show(activity, message);
	}

	@Override
	public void showTvDate(String date) {
		tvDate.setText(date);
	}

	/**
	 * Gives the list to the adapter, then shows the empty-state view if the list is empty and
	 * hides it otherwise. The list must not be null, because isEmpty is called on it.
	 */
	@Override
	public void showListHeartRateValue(List<HeartRate> heartRates) {
		this.adapter.setNewData(heartRates);
		if (heartRates.isEmpty()) {
			viewNotData.setVisibility(View.VISIBLE);
		} else {
			viewNotData.setVisibility(View.GONE);
		}
	}

	/**
	 * Rebuilds the day chart from the presenter's points. Each HRChartEntry becomes an Entry with
	 * its position as x and its value as y, so a point at position 12 with value 75 is plotted at
	 * (12, 75). configureChart runs on every call, so the axes are set up again each time.
	 */
	@Override
	public void showDayChartData(ArrayList<HRChartEntry> chartPoints) {
		// 绘制数据
		// no description text
		Description description = new Description();
		description.g(false);
		lineChart.setDescription(description);

		lineChart.setScaleEnabled(false);
		// enable dragging
		lineChart.setDragEnabled(true);
		// 设置背景
		lineChart.setDrawGridBackground(false);
		configureChart();
		ArrayList<Entry> values = new ArrayList<Entry>();
		for (int i = 0; i < chartPoints.size(); i++) {
			HRChartEntry chartPoint = chartPoints.get(i);
			float x = chartPoint.getPosition();
			float y = chartPoint.getValue();
			values.add(new Entry(x, y));
		}

		// If the chart already holds line data that passes this check, the data set at index 0
		// gets the new values and the chart is notified, which keeps the styling from the first
		// draw. Otherwise a new styled data set is built and attached.
		if (lineChart.getData() != null &&
				((LineData) lineChart.getData()).e() > 0) {
			LineDataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).d(0);
			set1.b1(values);
			((LineData) lineChart.getData()).r();
			lineChart.u();
		} else {
			// 绘制数据
			LineDataSet set1 = new LineDataSet(values, "Data Set");

			set1.W0(false);
			set1.U0(ResourceUtils.getColor(R.color.res_common_hrLight));
			set1.l1(1f);
			set1.n1(ResourceUtils.getColor(R.color.res_common_hrLight));
			set1.o1(1.0f);
			set1.p1(false);
			set1.q1(true);
			set1.e1(10f, 0f, 0f);
			set1.g1(false);
			set1.h1(true);
			set1.j1(true);
			set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
			Drawable drawable = ResourceUtils.getDrawable(R.drawable.shape_gradient);
			set1.setFillDrawable(drawable);
			set1.j1(true);
			// The fill baseline is read from the left axis each time the chart asks for it, so it
			// follows that axis and is not a fixed number.
			set1.setFillFormatter(new IFillFormatter() {
				@Override
				public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
					return lineChart.getAxisLeft().n();
				}
			});
			ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
			dataSets.add(set1);
			LineData data = new LineData(dataSets);
			// set data
			lineChart.setData(data);
		}
		//刷新
		lineChart.invalidate();
		lineChart.f(1500);

		Legend l = lineChart.getLegend();

		l.setForm(Legend.LegendForm.CIRCLE);
		l.g(false);
	}

	@Override
	public void showTvHeartRateValue(String max, String min, String average) {
		tvMax.setText(max);
		tvMin.setText(min);
		tvAverage.setText(average);
	}

	/**
	 * Called when the presenter gives up collecting. It shows a fixed failure toast and closes the
	 * measuring dialog by the same path as a timeout.
	 */
	@Override
	public void stopCollect() {
		showToast("测量失败，请佩戴好设备。");
		onMeasureTimeout();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_hr_detail;
	}

	/**
	 * Sets up the reading list with an empty adapter and a header row titled from title_de5. It
	 * also creates the loading dialog that startMeasuring and onMeasureTimeout rely on, and sends
	 * chart-point selection to the presenter.
	 */
	@Override
	public void initView(View view) {
		rvHRValue.setLayoutManager(new LinearLayoutManager(activity));
		adapter = new DetailsHRAdapter(activity, new ArrayList<>());
		rvHRValue.setAdapter(adapter);
		rvHRValue.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, 25, ResourceUtils.getColor(R.color.colorEEE), 1));

		View view2 = ResourceUtils.inflate(R.layout.content_divider_xx);
		TextView tv_title = (TextView) view2.findViewById(R.id.tvTitleXX);
		tv_title.setText(R.string.title_de5);
		adapter.addHeaderView(view2);
		loadingDialog = new LoadingDialogHelper();

		lineChart.setOnChartValueSelectedListener(new ValueSelectedListener());
	}

	@Override
	public void showTvValueAndDescribe(String timer, String value) {
		tvValue.setText(value);
		tvDescribe.setText(timer);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		if (getArguments() != null) {
			param1 = getArguments().getString("param1");
		}
	}

	/**
	 * Starts the presenter's load, then subscribes to live health data. The listener stays
	 * registered until onDestroyView.
	 */
	@Override
	public void loadData() {
		presenter.onLoadData();
		HealthDataManager.getInstance().addListener(dataListener);
	}

	/**
	 * The timer is cancelled first so no timeout runs against a view being destroyed, then the
	 * dialog is closed. After that the presenter is told to stop measuring, detached and dropped,
	 * and last the health-data listener is unregistered.
	 */
	@Override
	public void onDestroyView() {
		stopTimeout();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		super.onDestroyView();
		if (presenter != null) {
			presenter.measure(false);
			presenter.detachView();
			presenter = null;
		}
		HealthDataManager.getInstance().removeListener(dataListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onVisibleChange();
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.onInvisibleChange();
	}

	/**
	 * The date arrows only move the presenter's day. Measure first checks
	 * ActivityChecker.isReady(); if that fails, only a toast is shown and no measurement, dialog
	 * or timer starts. Otherwise the presenter starts measuring and the dialog opens with its
	 * timeout.
	 */
	@OnClick({R.id.imgDatePrevious, R.id.imgDateNext, R.id.btMeasure})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.imgDatePrevious:
				presenter.setDatePrevious();
				break;
			case R.id.imgDateNext:
				presenter.setDateNext();
				break;
			case R.id.btMeasure:
				if (!ActivityChecker.isReady()) {
					showToast(ResourceUtils.getString(R.string.disconnect));
					return;
				}
				presenter.measure(true);
				startMeasuring(ResourceUtils.getString(R.string.title_de2));
				break;
		}
	}

	/**
	 * Moves to the UI thread because onMeasureTimeout works with the dialog.
	 */
	private void postTimeoutCheck() {
		//延时的通知是没有在主线程的
		activity.runOnUiThread(this::onMeasureTimeout);
	}

	/**
	 * 处理测量超时的操作
	 */
	public final void onMeasureTimeout() {
		// Does nothing unless the activity is still alive and the dialog is showing. Its callers
		// (a heart-rate event, stopCollect and the timer) can all call it, and only the first call
		// while the dialog is open stops the timer and dismisses it.
		if (!activity.isFinishing() && loadingDialog.isShowing()) {
			stopTimeout();
			loadingDialog.dismiss();
		}
	}

	/**
	 * 设置图表
	 */
	public final void configureChart() {
		// 隐藏右y轴
		XAxis xAxis = lineChart.getXAxis();
		// X labels sit at the bottom and are formatted by an AxisValueFormatter bound to this
		// chart. The left axis asks for six labels without forcing that count.
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.I(false); //X轴绘制线有关
		xAxis.G(-1f);
		xAxis.F(48f);
		xAxis.h(ResourceUtils.getColor(R.color.h2));
		xAxis.setValueFormatter(new AxisValueFormatter(lineChart));
		xAxis.J(50);
		YAxis leftAxis = lineChart.getAxisLeft();
		leftAxis.I(true);
		leftAxis.H(false);
		leftAxis.G(0);
		leftAxis.F(220);
		leftAxis.setLabelCount(6, false);

		leftAxis.h(ResourceUtils.getColor(R.color.h2));
		YAxis rightAxis = lineChart.getAxisRight();
		rightAxis.g(false);
	}

	@Override
	public void setPresenter(HRDetailContract.Presenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Shows the dialog and starts the timer only while the activity is not finishing; a finishing
	 * activity gets neither.
	 */
	public final void startMeasuring(String msg) {
		if (!activity.isFinishing()) {
			loadingDialog.show(activity, msg);
			startTimeout();
		}
	}

	/**
	 * TIMEOUT is 30 * 1000 = 30000 ms, so the callback runs 30 seconds after this call unless
	 * stopTimeout cancels it first.
	 */
	public final void startTimeout() {
		timer.start(TIMEOUT, timeoutTask);
	}

	public final void stopTimeout() {
		timer.cancel();
	}


	/**
	 * Turns a tapped chart point into a tag for the presenter. The float from k() is cast to int,
	 * so 12.7 becomes 12. Clearing the selection does nothing.
	 */
	public class ValueSelectedListener implements OnChartValueSelectedListener {

		@Override
		public void onValueSelected(Entry e, Highlight h) {
			int tag = (int) e.k();
			presenter.setChartSelectedData(tag);
		}

		@Override
		public void onNothingSelected() {
		}
	}
}
