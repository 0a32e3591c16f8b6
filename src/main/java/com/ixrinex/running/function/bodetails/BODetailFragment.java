/*
 * Shows blood-oxygen readings: a date header with previous and next arrows, a semicircle gauge
 * with the latest value and time, and a list of past readings with a placeholder when there are
 * none. Button taps and lifecycle events go to the presenter, which calls back through the View
 * methods to fill these widgets. The measure button starts a measurement only when a device is
 * connected and shows a waiting dialog. The measurement ends when a new oxygen reading arrives
 * through the health data listener, when the presenter reports stopCollect, or after a 30-second
 * timeout.
 */
package com.ixrinex.running.function.bodetails;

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
import com.ixrinex.running.adapter.DetailsBOAdapter;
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

/**
 * Desc：血氧
 */

public class BODetailFragment extends BaseFragment implements BODetailContract.View {

    public static final String TAG = BODetailFragment.class.getSimpleName();

    @BindView(R.id.tv_dateContent)
    public TextView tvDateContent;
    @BindView(R.id.img_dateNext)
    public ImageView imgDateNext;
    @BindView(R.id.imgDatePrevious)
    public ImageView imgDatePrevious;
    @BindView(R.id.progress_view)
    public SemiCircleProgress progressView;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.bt_measure)
    public TextView btMeasure;

    @BindView(R.id.rv_b_o_value)
    public RecyclerView rvBOValue;
    @BindView(R.id.view_not_data)
    public LinearLayout viewNotData;

    /**
     * Holds the "param1" argument read in initData; it stays null when the fragment has no
     * arguments.
     */
    public String paramValue;
    public BODetailContract.Presenter presenter;
    public DetailsBOAdapter adapter;
    /**
     * Created in initView; startMeasuring and dismissLoadingIfShown use it without a null check,
     * so they must not run before initView.
     */
    public LoadingDialogHelper loadingDialog = null;

    @Override
    public void showLastTime(String value) {
        tvTime.setText(value);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.show(activity, msg);
    }

    @Override
    public void showTvDate(String date) {
        tvDateContent.setText(date);
    }

    @Override
    public void stopCollect() {
        // When the presenter reports that collection stopped, the user sees a fixed failure
        // message and the waiting dialog closes, which also cancels the timeout.
        showToast("测量失败，请佩戴好设备。");
        dismissLoadingIfShown();
    }

    /**
     * Stores the single argument under "param1", where initData reads it back.
     */
    public static BODetailFragment newInstance(String param1) {
        BODetailFragment fragment = new BODetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_bo;
    }

    @Override
    public void initView(View rootView) {
        /*RecyclerView*/
        rvBOValue.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DetailsBOAdapter(activity, new ArrayList<Oxygen>());
        rvBOValue.setAdapter(adapter);
        rvBOValue.addItemDecoration(new ItemDecoration(1,
                25, ResourceUtils.getColor(R.color.color_divider), 1));

        /*header*/
        View headerView = ResourceUtils.inflate(R.layout.layout_bo_history_header);
        TextView headerBOTitle = headerView.findViewById(R.id.header_bo_title);
        headerBOTitle.setText(R.string.bo_title_history);
        adapter.addHeaderView(headerView);

        /*测量等待*/
        loadingDialog = new LoadingDialogHelper();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    @Override
    public void setPresenter(BODetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // Asks the presenter to load its data first, then subscribes to live health data so that
        // onOxygen can refresh the screen during a measurement.
        presenter.onLoadData();

        HealthDataManager.getInstance().addListener(healthDataListener);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending timeout and closes any open dialog before the view goes away, so the
        // timer cannot try to close a dialog for a removed screen.
        cancelTimeout();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        // Ends any running measurement with measure(false), then detaches the presenter and drops
        // the reference.
        if (presenter != null) {
            presenter.measure(false);
            presenter.detachView();
            presenter = null;
        }

        // Unsubscribes the same listener object that loadData added, so the manager stops calling
        // this fragment.
        HealthDataManager healthMgr = HealthDataManager.getInstance();
        healthMgr.removeListener(healthDataListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume and stop is reported to the presenter; both require setPresenter to have
        // run first.
        presenter.onVisibleChange();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onInvisibleChange();
    }

    @OnClick({R.id.imgDatePrevious, R.id.img_dateNext, R.id.bt_measure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgDatePrevious:
                presenter.setDatePrevious();
                break;
            case R.id.img_dateNext:
                presenter.setDateNext();
                break;
            case R.id.bt_measure:
                // With no connected device the tap only shows a toast. Otherwise the presenter
                // starts measuring and the waiting dialog opens with a 30-second limit.
                if (!ActivityChecker.isDeviceConnected()) {
                    showToast(ResourceUtils.getString(R.string.unbind_toast));
                    return;
                }
                presenter.measure(true);
                startMeasuring(ResourceUtils.getString(R.string.tips_measure_bo));
                break;
        }
    }

    @Override
    public void showListBOValue(List<Oxygen> oxygens) {
        // The adapter takes the whole new list. An empty list shows the no-data view and a
        // non-empty one hides it.
        adapter.setNewData(oxygens);
        //暂无数据
        if (oxygens.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    public final void dismissLoadingIfShown() {
        // Does nothing while the activity is finishing. Otherwise an open dialog is closed and its
        // timeout cancelled, so a call with no dialog open has no effect.
        if (activity.isFinishing()) return;
        if (loadingDialog.isShowing()) {
            cancelTimeout();
            loadingDialog.dismiss();
        }
    }

    /*****************************************Dialog 超时********************************************/

    public final CountdownTimer delayTimer = new CountdownTimer();
    public final CountdownTimer.Callback timeoutTask = () -> postFinishMeasure();

    private void postFinishMeasure() {
        // Posts the dismissal with runOnUiThread, so dismissLoadingIfShown runs on the main thread
        // whatever thread the timer calls back on.
        activity.runOnUiThread(this::dismissLoadingIfShown);
    }

    public final void startMeasuring(String message) {
        // The dialog is shown first and then the timer is armed. If no reading arrives, the timer
        // closes the dialog after 30000 ms, which is 30 seconds.
        if (activity.isFinishing()) return;
        loadingDialog.show(activity, message);
        startTimeout();
    }

    public final void startTimeout() {
        // 设置超时
        delayTimer.start(30000L, timeoutTask);
    }

    public final void cancelTimeout() {
        delayTimer.cancel();
    }

    @Override
    public void showLastProgressView(int progress, String showText) {
        // After unbind clears progressView, this null check turns a late update into a no-op.
        if (null != progressView) {
            progressView.setValue(progress);
            progressView.setHint(showText);
        }
    }

    /**
     * Only oxygen readings are handled here; every other data type is ignored.
     */
    public HealthDataListener healthDataListener = new HealthDataListener() {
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
            // A new reading makes the presenter refresh the values. The waiting dialog then closes
            // and its timeout is cancelled, which ends the measurement.
            presenter.updateBOValue();
            dismissLoadingIfShown();
        }

        @Override
        public void onHeartRate(HeartRate heartRate) {
        }
    };

}
