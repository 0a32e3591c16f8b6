/*
 * Shows blood pressure details: a low and a high gauge for the latest reading, its time, the date
 * being viewed with previous and next arrows, and a list of readings, all filled in by the
 * presenter through the contract's show methods. loadData asks the presenter to load and registers
 * a health data listener. That listener's pressure callback asks the presenter to update the value
 * and closes the measuring dialog. The measure button starts a measurement only when a device is
 * connected, and it shows a loading dialog guarded by a 30 second timeout. onDestroyView undoes
 * all of this: it cancels the timer, closes the dialog, stops measuring, detaches and drops the
 * presenter, and unregisters the listener.
 */
package com.ixrinex.running.function.bpdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.circleprogress.SemiCircleProgress;
import com.control.recycler.ItemDecoration;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBPAdapter;
import com.ixrinex.running.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChecker;
import unnamed.CountdownTimer;
import unnamed.HealthDataListener;
import unnamed.HealthDataManager;
import unnamed.LoadingDialogHelper;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class BPDetailFragment extends BaseFragment implements BPDetailContract.View {

    public static final String TAG = BPDetailFragment.class.getSimpleName();

    public BPDetailContract.Presenter presenter;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_date_previous)
    public ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    public ImageView imgDateNext;
    @BindView(R.id.progress_bp_low)
    public SemiCircleProgress progressBPLow;
    @BindView(R.id.progress_bp_height)
    public SemiCircleProgress progressBPHeight;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.btMeasure)
    public TextView btMeasure;
    @BindView(R.id.viewNotData)
    public LinearLayout viewNotData;
    @BindView(R.id.rvBPValue)
    public RecyclerView rvBPValue;

    public DetailsBPAdapter adapter;
    public LoadingDialogHelper loadingDialog = null;
    public String argument;
    /**
     * Only onPressure does anything. A new reading refreshes the shown value through the presenter
     * and ends the measuring dialog and its timeout; every other data type is ignored.
     */
    public HealthDataListener eventListener = new HealthDataListener() {
        @Override
        public void onHeartRate(HeartRate heartRate) {

        }

        @Override
        public void onPressure(Pressure pressure) {
            presenter.updateBPValue();
            dismissMeasuring();
        }

        @Override
        public void onSport(Sport sport) {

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

    @Override
    public int getLayoutId() {
        return R.layout.details_blood_pressure_fragment;
    }

    /**
     * The argument is stored under "param1" and read back into argument by initData.
     */
    public static BPDetailFragment newInstance(String param1) {
        BPDetailFragment fragment = new BPDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLastTime(String time) {
        tvTime.setText(time);
    }

    @Override
    public void showListBPValue(List<Pressure> bps) {
        // The adapter gets the list even when it is empty, so old rows are cleared. The
        // empty-state view is shown in that case and hidden otherwise, and a null list would throw
        // at isEmpty.
        adapter.setNewData(bps);

        if (bps.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils2.show(activity, message);
    }

    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void initView(View view) {
        rvBPValue.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsBPAdapter(activity, new ArrayList<>());
        rvBPValue.setAdapter(adapter);
        rvBPValue.addItemDecoration(new ItemDecoration(1,
                25,
                ResourceUtils.getColor(R.color.swipe_color), 1));

        // The header row with the blood pressure label is added once here. The loading dialog
        // created below must exist before dismissMeasuring or showMeasuringDialog run.
        View header = ResourceUtils.inflateLayout(R.layout.list_header_details_value);
        TextView tasks = header.findViewById(R.id.value_name);
        tasks.setText(R.string.map_bp_value);
        adapter.addHeaderView(header);

        loadingDialog = new LoadingDialogHelper();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            argument = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        presenter.onLoadData();

        HealthDataManager.getInstance().addListener(eventListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the dialog is closed, so no timeout callback is left
        // pending once the view is gone.
        stopTimeout();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            // Measuring is switched off before the presenter is detached, while this fragment is
            // still its view, and only then is the reference dropped.
            presenter.measure(false);
            presenter.detachView();
            presenter = null;
        }
        HealthDataManager.getInstance().removeListener(eventListener);
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.btMeasure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_next:
                presenter.setDateNext();
                break;
            case R.id.img_date_previous:
                presenter.setDatePrevious();
                break;
            case R.id.btMeasure:
                // Without a connected device no measurement starts and only a toast is shown.
                // Otherwise the measurement starts first, and then the dialog opens along with its
                // timeout.
                if (ActivityChecker.isDeviceConnected()) {
                    presenter.measure(true);
                    showMeasuringDialog(ResourceUtils.getString(R.string.measuring_pressure_ing));
                } else {
                    showToast(ResourceUtils.getString(R.string.device_connected_fail));
                }
                break;
        }
    }

    @Override
    public void stopCollect() {
        // Contract callback for a failed collection: it shows a fixed message and closes the
        // dialog.
        showToast("测量失败，请佩戴好设备。");
        dismissMeasuring();
    }

    /**
     * A single timer per fragment; startTimeout and stopTimeout are the only places in this class
     * that start and cancel it.
     */
    public final CountdownTimer timer = new CountdownTimer();
    // Closes the measuring dialog once the timeout elapses
    public final CountdownTimer.Callback timeoutTask = this::runDismissOnUi;

    public final void dismissMeasuring() {
        // Does nothing while the activity is finishing or once the dialog is already closed, so
        // the pressure callback, a failed collection and the timeout can each call it in any
        // order. Stopping the timer here keeps a later timeout from firing.
        if (!activity.isFinishing() && loadingDialog.isShowing()) {
            stopTimeout();
            loadingDialog.dismiss();
        }
    }

    public final void showMeasuringDialog(String title) {
        if (!activity.isFinishing()) {
            loadingDialog.show(activity, title);
            startTimeout();
        }
    }

    public final void startTimeout() {
        // 30 * 1000L is 30000 milliseconds, and the long literal keeps the product a long.
        timer.start(30 * 1000L, timeoutTask);
    }

    public final void stopTimeout() {
        timer.cancel();
    }

    private void runDismissOnUi() {
        // The timer callback may arrive off the UI thread, so the dismissal is posted to the UI
        // thread with runOnUiThread.
        activity.runOnUiThread(this::dismissMeasuring);
    }

    @Override
    public void showLastProgressView(int lowPressure, int highPressure, String date) {
        progressBPLow.setValue(lowPressure);
        progressBPHeight.setValue(highPressure);
        // Only the low gauge gets the date as its hint.
        progressBPLow.setHint(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility changes are passed to the presenter on resume and on stop, and both calls
        // expect the presenter to still be set.
        presenter.onVisibleChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onInvisibleChange();
    }

    @Override
    public void setPresenter(BPDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
