/*
 * Fragment view for the alarm editor. It shows and collects hour, minute and type pickers, seven
 * weekday repeat toggles, a ring on/off toggle and a ring list, and leaves every decision to an
 * AddAlarmContract.Presenter. The presenter pushes state in through the show and set methods and
 * reads picker values back through the getters. User input flows the other way, through
 * onViewClick, the ring toggle listener and the list's item listener. setPresenter must run before
 * initEvent and onResume, which call the presenter directly.
 */
package com.ixrinex.running.function.alarm;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.control.recycler.ItemDecoration;
import com.control.recycler.OnItemClickListener;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.AlarmRingAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

public class AddAlarmFragment extends BaseFragment implements AddAlarmContract.View,CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.picker_alarm_hour)
    NumberPickerView pickerHour;
    @BindView(R.id.picker_alarm_minute)
    NumberPickerView pickerMinute;
    @BindView(R.id.picker_alarm_type)
    NumberPickerView pickerType;
    @BindView(R.id.ll_alarm_type)
    LinearLayout llType;
    @BindView(R.id.ll_alarm_ring)
    LinearLayout llRing;
    @BindView(R.id.tv_remind_repeat_mon)
    TextView tvMon;
    @BindView(R.id.tv_remind_repeat_tue)
    TextView tvTue;
    @BindView(R.id.tv_remind_repeat_wed)
    TextView tvWed;
    @BindView(R.id.tv_remind_repeat_thu)
    TextView tvThu;
    @BindView(R.id.tv_remind_repeat_fri)
    TextView tvFri;
    @BindView(R.id.tv_remind_repeat_sat)
    TextView tvSat;
    @BindView(R.id.tv_remind_repeat_sun)
    TextView tvSun;
    @BindView(R.id.bt_alarm_delete)
    TextView btDelete;
    @BindView(R.id.tb_alarm_ring)
    ToggleButton tbRing;
    @BindView(R.id.rv_alarm_ring)
    RecyclerView rvRing;



    private static final String TAG = "AddAlarmFragment";
    private static final String ARG_PARAM1 = "param1";


    /**
     * Local copy of each weekday's repeat state. A tap flips one flag and showWeekRepeat
     * overwrites all seven; the presenter is sent one day's value at a time.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;
    private AlarmRingAdapter alarmRingAdapter;

    private String mParam1;

    /**
     * Set through setPresenter and cleared in onDestroyView, so any callback that runs after the
     * view is destroyed finds it null.
     */
    private AddAlarmContract.Presenter mPresenter;


    /**
     * Packs param1 into the arguments bundle so that init can read it back, including after
     * re-creation.
     */
    public static AddAlarmFragment newInstance(String param1) {
        AddAlarmFragment fragment = new AddAlarmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_alarm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        // This listener also fires when setRingEnableView changes the toggle's state
        // programmatically, so a state pushed in by the presenter is echoed back through
        // setRingEnable.
        tbRing.setOnCheckedChangeListener(this);
        rvRing.setLayoutManager(new LinearLayoutManager(mActivity));
        alarmRingAdapter = new AlarmRingAdapter(mActivity, new ArrayList<>());
        // Only the tapped position is forwarded. The list starts empty and gets its items through
        // showRingList.
        alarmRingAdapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                mPresenter.setItemEnable(position);
            }
        });
        rvRing.setAdapter(alarmRingAdapter);
        rvRing.addItemDecoration(new ItemDecoration(1, 25, UIUtils.getColor(R.color.colorDivider), 1));
    }

    @Override
    protected void initEvent() {
        // Needs mPresenter to be set already; this is where the presenter is asked to load its
        // data.
        mPresenter.onLoadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter is told each time the screen
        // comes back into view.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_tue, R.id.tv_remind_repeat_wed, R.id.tv_remind_repeat_thu, R.id.tv_remind_repeat_fri, R.id.tv_remind_repeat_sat, R.id.tv_remind_repeat_sun, R.id.bt_alarm_delete})
    public void onViewClick(View view) {
        // A weekday case flips the local flag, restyles that day's label, then pushes only that
        // day's new value. Delete asks the presenter to remove the reminder and closes the host
        // activity right away.
        switch (view.getId()) {
            case R.id.tv_remind_repeat_mon:
                isRepeatMon = !isRepeatMon;
                updateWeekTvBg(isRepeatMon, tvMon);
                mPresenter.setRepeatMon(isRepeatMon);
                break;
            case R.id.tv_remind_repeat_tue:
                isRepeatTue = !isRepeatTue;
                updateWeekTvBg(isRepeatTue, tvTue);
                mPresenter.setRepeatTue(isRepeatTue);
                break;
            case R.id.tv_remind_repeat_wed:
                isRepeatWed = !isRepeatWed;
                updateWeekTvBg(isRepeatWed, tvWed);
                mPresenter.setRepeatWed(isRepeatWed);
                break;
            case R.id.tv_remind_repeat_thu:
                isRepeatThu = !isRepeatThu;
                updateWeekTvBg(isRepeatThu, tvThu);
                mPresenter.setRepeatThu(isRepeatThu);
                break;
            case R.id.tv_remind_repeat_fri:
                isRepeatFri = !isRepeatFri;
                updateWeekTvBg(isRepeatFri, tvFri);
                mPresenter.setRepeatFri(isRepeatFri);
                break;
            case R.id.tv_remind_repeat_sat:
                isRepeatSat = !isRepeatSat;
                updateWeekTvBg(isRepeatSat, tvSat);
                mPresenter.setRepeatSat(isRepeatSat);
                break;
            case R.id.tv_remind_repeat_sun:
                isRepeatSun = !isRepeatSun;
                updateWeekTvBg(isRepeatSun, tvSun);
                mPresenter.setRepeatSun(isRepeatSun);
                break;
            case R.id.bt_alarm_delete:
                mPresenter.deleteReminder();
                mActivity.finish();
                break;
        }
    }


    @Override
    public void setPresenter(AddAlarmContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped along with the view; setPresenter must be called again before a new view's
        // callbacks use it.
        mPresenter = null;
    }


    @Override
    public void showViewTypeEnable(boolean enable) {
        // Uses GONE rather than INVISIBLE, so the hidden type row takes no layout space.
        if (enable) {
            llType.setVisibility(View.VISIBLE);
        }else {
            llType.setVisibility(View.GONE);
        }
    }

    /**
     * The display arrays are replaced before the values are set, so hour and minute are applied
     * against the new arrays.
     */
    @Override
    public void showAlarmClockPicker(String[] displayValuesHour, String[] displayValuesMin,int hour,int minute) {
        pickerHour.refreshByNewDisplayedValues(displayValuesHour);
        pickerMinute.refreshByNewDisplayedValues(displayValuesMin);
        pickerHour.setValue(hour);
        pickerMinute.setValue(minute);
    }

    @Override
    public void showAlarmClockTypePicker(String[] displayValues,int selectValue) {
        pickerType.refreshByNewDisplayedValues(displayValues);
        pickerType.setValue(selectValue);
    }

    /**
     * Moves all three pickers without changing their display arrays.
     */
    @Override
    public void showPickerPosition(int pickerHourPosition, int pickerMinutePosition, int pickerTypePosition) {
        pickerHour.setValue(pickerHourPosition);
        pickerMinute.setValue(pickerMinutePosition);
        pickerType.setValue(pickerTypePosition);
    }

    /**
     * These three getters return each picker's current value, on the same scale that setValue
     * received, whether the value was set by the presenter or by the user scrolling.
     */
    @Override
    public int getPickerHourValue() {
        return pickerHour.getValue();
    }

    @Override
    public int getPickerMinuteValue() {
        return pickerMinute.getValue();
    }

    @Override
    public int getPickerTypeValue() {
        return pickerType.getValue();
    }

    @Override
    public void showWeekRepeat(int type) {
        // Reads one bit per day, with Monday at bit 0 through Sunday at bit 6. For example, type
        // 0x15 (binary 0010101) selects Monday, Wednesday and Friday. Higher bits are ignored.
        isRepeatMon = (type & 0x01) != 0;
        isRepeatTue = (type & 0x02) != 0;
        isRepeatWed = (type & 0x04) != 0;
        isRepeatThu = (type & 0x08) != 0;
        isRepeatFri = (type & 0x10) != 0;
        isRepeatSat = (type & 0x20) != 0;
        isRepeatSun = (type & 0x40) != 0;
        // Every label is restyled, including days whose state did not change, so the screen
        // matches the mask exactly.
        updateWeekTvBg(isRepeatMon, tvMon);
        updateWeekTvBg(isRepeatTue, tvTue);
        updateWeekTvBg(isRepeatWed, tvWed);
        updateWeekTvBg(isRepeatThu, tvThu);
        updateWeekTvBg(isRepeatFri, tvFri);
        updateWeekTvBg(isRepeatSat, tvSat);
        updateWeekTvBg(isRepeatSun, tvSun);
    }

    @Override
    public void showRingView(boolean selected) {
        // Shows or removes the ring section; the toggle's checked state is set separately by
        // setRingEnableView.
        llRing.setVisibility(selected?View.VISIBLE:View.GONE);
    }

    @Override
    public void setRingEnableView(boolean enable) {
        tbRing.setChecked(enable);
    }

    @Override
    public void showRingList(ArrayList<AlarmRing> list) {
        // Hands the list straight to the adapter; the fragment keeps no reference of its own.
        alarmRingAdapter.setNewData(list);
    }


    /**
     * Selected days get the highlighted background with white text; the others get the default
     * background and the repeat text colour.
     */
    private void updateWeekTvBg(boolean isSelect, TextView tv) {
        if (isSelect) {
            tv.setBackgroundResource(R.mipmap.alarm_week_repeat_select);
            tv.setTextColor(UIUtils.getColor(R.color.colorWhite));
        } else {
            tv.setBackgroundResource(R.mipmap.alarm_week_repeat_default);
            tv.setTextColor(UIUtils.getColor(R.color.textAlarmRepeat));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards every state change to the presenter, whether it comes from a user tap or from
        // setRingEnableView.
        mPresenter.setRingEnable(isChecked);
    }
}
