/*
 * Shows the stored alarms in a RecyclerView, or an empty-state layout when there are none, and
 * forwards user actions to its AlarmContract presenter. initEvent starts the presenter and
 * onResume asks it to reload and query the device; the presenter answers through showAlarmList and
 * showRecyclerView. Tapping a row opens AddAlarmActivity with that alarm's id. The add button
 * opens it with no id, and only when a Bluetooth device is connected and fewer than 8 alarms
 * exist.
 */
package com.ixrinex.running.function.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.recycler.ItemDecoration;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.AlarmClockAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AlarmFragment extends BaseFragment implements AlarmContract.View {
    private static final String TAG = "AlarmFragment";
    private AlarmContract.Presenter mPresenter;
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    @BindView(R.id.ll_alarm_not)
    LinearLayout llNotAlarm;
    @BindView(R.id.rv_alarm_clock)
    RecyclerView rvAlarmClock;
    @BindView(R.id.bt_alarm_add)
    TextView btAddAlarm;
    private AlarmClockAdapter adapter;
    private ArrayList<Remind> reminds;

    public static AlarmFragment newInstance(String param1) {
        AlarmFragment fragment = new AlarmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_alarm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // A presenter set earlier through setPresenter is kept; one is built here only when none
        // exists.
        if (mPresenter == null) {
            mPresenter = new AlarmPresenter(this);
        }
    }

    @Override
    public void initView(View view) {
        rvAlarmClock.setLayoutManager(new LinearLayoutManager(mActivity));
        reminds = new ArrayList<>();
        adapter = new AlarmClockAdapter(mActivity, reminds, mPresenter);
        rvAlarmClock.setAdapter(adapter);
        rvAlarmClock.addItemDecoration(new ItemDecoration(1, 25, UIUtils.getColor(R.color.colorDivider), 1));
        adapter.addOnItemClickListener(new MyDeviceItemListener());
    }

    @Override
    protected void initEvent() {
        // Registers the presenter's device listener; loading the list is left to onResume.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, so changes saved in AddAlarmActivity show up here.
        mPresenter.onVisibleChange();
    }

    class MyDeviceItemListener extends OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
            Intent intent = new Intent(mActivity, AddAlarmActivity.class);
            // The id comes from the presenter's current list; a position past its end yields -1.
            intent.putExtra("remindId", mPresenter.getAlarmId(position));
            startActivity(intent);
        }
    }

    @OnClick(R.id.bt_alarm_add)
    public void onViewClick() {
        boolean connectBle = Utils.isConnectBle();
        if (connectBle) {
            int alarmCount = mPresenter.getAlarmCount();
            // The count is the size of the presenter's last loaded list, so the limit of 8 uses
            // the latest reload.
            if (alarmCount < 8) {
                Intent clock = new Intent(mActivity, AddAlarmActivity.class);
                startActivity(clock);
            } else {
                String format = UIUtils.getString(R.string.alarm_limit_prompt);
                MToast.makeTextShort(mActivity, format);
            }
        } else {
            MToast.makeTextShort(mActivity, UIUtils.getString(R.string.device_not_connect));
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setPresenter(AlarmContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the presenter's device listener so callbacks stop once the view is gone; the
        // field is then cleared, and init builds a new presenter if the view is created again.
        mPresenter.detachView();
        mPresenter = null;
    }

    @Override
    public void showRecyclerView(boolean active) {
        // Exactly one of the list and the empty-state layout is visible at a time.
        if (active) {
            rvAlarmClock.setVisibility(View.VISIBLE);
            llNotAlarm.setVisibility(View.GONE);
        } else {
            rvAlarmClock.setVisibility(View.GONE);
            llNotAlarm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlarmList(List<Remind> list) {
        adapter.setNewData(list);
    }
}
