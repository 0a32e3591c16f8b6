/*
 * Shows and edits do-not-disturb settings: an on/off toggle with its label, plus start and end
 * times, all driven through an IDisturbPresenter given by setPresenter. loadData installs the
 * toggle listener before asking the presenter to load settings. Settings reach the screen through
 * setSwitchChecked, setStartTime and setEndTime. Tapping the start or end row records which one in
 * remindStart and calls presenter.selectTime. The confirm button of the showTimePicker dialog
 * reads remindStart to choose between saveStartTime and saveEndTime. onResume calls
 * presenter.resume, so the presenter has to be set before the fragment resumes.
 */
package com.ixrinex.running.function.disturb;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;

import unnamed.IDisturbPresenter;
import unnamed.IDisturbView;
import unnamed.ResourceUtils;

/**
 * <p>
 * A simple {@link Fragment} subclass.
 * Use the {@link DisturbFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DisturbFragment extends BaseFragment implements IDisturbView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = DisturbFragment.class.getSimpleName();

    @BindView(R.id.tb_switch)
    public ToggleButton tbSwitch;
    @BindView(R.id.ll_start)
    public LinearLayout llStart;
    @BindView(R.id.ll_end)
    public LinearLayout llEnd;
    @BindView(R.id.tv_switch)
    public TextView tvSwitch;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.tv_end)
    public TextView tvEnd;

    /**
     * Which time the picker edits: true for start, false for end. It is set on each row tap and
     * read when the dialog is confirmed, not when the dialog is built.
     */
    public boolean remindStart = true;

    public IDisturbPresenter presenter;
    public View rootView6;

    public DisturbFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment DisturbFragment.
     */
    public static DisturbFragment newInstance(String param1) {
        DisturbFragment fragment = new DisturbFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public String paramValue;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_disturb;
    }

    @Override
    public void initView(View view) {
        rootView6 = view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        // Installed before loadSettings, so any setChecked made while the settings load also
        // reaches onCheckedChanged.
        tbSwitch.setOnCheckedChangeListener(this);

        presenter.loadSettings();
    }

    @OnClick({R.id.ll_start, R.id.ll_end})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start: {
                // Stored before selectTime, so a picker opened afterwards saves to the start time.
                remindStart = true;

                presenter.selectTime(true);
                break;
            }
            case R.id.ll_end: {
                remindStart = false;

                presenter.selectTime(false);
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tb_switch: {
                //	改变免打扰开关
                presenter.setSwitch(isChecked);

                if (isChecked) {
                    tvSwitch.setText(R.string.on);
                } else {
                    tvSwitch.setText(R.string.off);
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.resume();
    }

    @Override
    public void setPresenter(IDisturbPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSwitchChecked(boolean checked) {
        // With the listener from loadData in place, a state change here also runs
        // onCheckedChanged, which passes the same value back to presenter.setSwitch.
        tbSwitch.setChecked(checked);
        if (checked) {
            tvSwitch.setText(R.string.on);
        } else {
            tvSwitch.setText(R.string.off);
        }
    }

    @Override
    public void setStartTime(String time) {
        tvStart.setText(time);
    }

    @Override
    public void setEndTime(String time) {
        tvEnd.setText(time);

    }

    @Override
    public void showTimePicker(String[] hour, String[] minute, int originHour, int originMinute) {
        View view = ResourceUtils.inflate(R.layout.view_select_time_picker);
        // minutePicker is bound to hour_picker and secondPicker to minute_picker.
        NumberPickerView minutePicker = (NumberPickerView) view.findViewById(R.id.hour_picker);
        NumberPickerView secondPicker = (NumberPickerView) view.findViewById(R.id.minute_picker);
        minutePicker.setFocusable(true);
        minutePicker.setFocusableInTouchMode(true);
        minutePicker.P(hour);
        // The value set here is read back by getValue on confirm and passed to the presenter as
        // hourIndex; the minute picker works the same way.
        minutePicker.setValue(originHour);

        secondPicker.setFocusable(true);
        secondPicker.setFocusableInTouchMode(true);
        secondPicker.P(minute);
        secondPicker.setValue(originMinute);

        AlertDialogView alertDialogView = new AlertDialogView(activity);
        String title;
        //需要提示的不是开始提醒，就是结束提醒
        if (remindStart) {//开始提醒时间
            title = ResourceUtils.getString(com.yalantis.ucrop.R.string.remind_star);
        } else {//结束提醒时间
            title = ResourceUtils.getString(com.yalantis.ucrop.R.string.remind_end);
        }
        alertDialogView.setDialogTitle(title);
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setPositiveColor(ResourceUtils.getColor(R.color.colorAccent));
        String strCancel = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), strCancel, new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean bln) {
                // Only a true result saves. A false result leaves both times unchanged.
                if (bln) {
                    int hourIndex = minutePicker.getValue();
                    int minuteIndex = secondPicker.getValue();

                    if (remindStart) {//开始提醒时间
                        presenter.saveStartTime(hourIndex, minuteIndex);
                    } else {//结束提醒时间
                        presenter.saveEndTime(hourIndex, minuteIndex);
                    }
                }
            }
        });

        alertDialogView.show();
    }
}
