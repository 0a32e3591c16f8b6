/*
 * Shows and edits the sedentary-reminder settings: an on/off switch, a reminder interval, a start
 * and end time, and seven weekday toggles. The presenter pushes stored values in through the
 * setter methods, and user actions go back out through presenter calls. Times and the interval are
 * chosen in dialogs and sent only on confirm. Weekday taps flip local flags, recolour the day and
 * report the new state at once. startMode records whether the start row or the end row was tapped
 * last, and it picks both the time dialog's title and the save call.
 */
package com.ixrinex.running.function.sedentary;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;
import com.yalantis.ucrop.R;

import unnamed.ResourceUtils;
import unnamed.SedentaryPresenter;
import unnamed.SedentaryView;

public class SedentaryFragment extends BaseFragment
        implements SedentaryView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = SedentaryFragment.class.getSimpleName();
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.tv_tue)
    TextView tvTue;
    @BindView(R.id.tv_wed)
    TextView tvWed;
    @BindView(R.id.tv_thu)
    TextView tvThu;
    @BindView(R.id.tv_fri)
    TextView tvFri;
    @BindView(R.id.tv_sat)
    TextView tvSat;
    @BindView(R.id.tv_sun)
    TextView tvSun;
    View rootView8;
    private String paramValue;
    private SedentaryPresenter presenter;
    /**
     * The seven day flags mirror what each weekday view shows; setDaysMask overwrites all of them,
     * while taps flip one at a time.
     */
    private boolean mondayOn;
    private boolean tuesdayOn;
    private boolean wednesdayOn;
    private boolean thursdayOn;
    private boolean fridayOn;
    private boolean saturdayOn;
    private boolean sundayOn;
    @BindView(R.id.tb_switch)
    ToggleButton tbSwitch;
    @BindView(R.id.ll_after)
    LinearLayout llAfter;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * Stays true until the end row is tapped, and the start row sets it back.
     */
    private boolean startMode = true;

    /**
     * Stores the argument under "param1", the key that initData reads back.
     */
    public static SedentaryFragment newInstance(String param1) {
        SedentaryFragment fragment = new SedentaryFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sedentary;
    }

    @Override
    public void setEndTime(String endTime) {
        tvEnd.setText(endTime);
    }

    @Override
    public void setSwitchState(boolean isChecked) {
        // setChecked notifies the checked-change listener when the state actually changes and
        // loadData has registered it, so a value pushed in here can also reach
        // presenter.onSwitchToggled.
        tbSwitch.setChecked(isChecked);

        if (isChecked) {
            tvSwitch.setText(R.string.on);
        } else {
            tvSwitch.setText(R.string.off);
        }
    }

    @Override
    public void setAfterText(String afterText) {
        tvAfter.setText(afterText);
    }

    /**
     * Builds a two-wheel dialog preset to selectedHour and selectedMinute. On OK it reads both
     * wheels and passes them to saveStartTime or saveEndTime; Cancel does nothing.
     */
    @Override
    public void showTimePicker(String[] hourDisplay, String[] minuteDisplay, int selectedHour, int selectedMinute) {
        final View view = ResourceUtils.inflate(R.layout.dialog_sedentary_time);
        final NumberPickerView hour = view.findViewById(R.id.remind_hour);
        final NumberPickerView minute = view.findViewById(R.id.remind_minute);
        hour.setFocusable(true);
        hour.setFocusableInTouchMode(true);
        hour.P(hourDisplay);
        hour.setValue(selectedHour);

        minute.setFocusable(true);
        minute.setFocusableInTouchMode(true);
        minute.P(minuteDisplay);
        minute.setValue(selectedMinute);

        final AlertDialogView dialog = new AlertDialogView(activity);
        // The title follows startMode as it is when the dialog opens.
        dialog.setDialogTitle(startMode ? ResourceUtils.getString(R.string.remind_star) : ResourceUtils.getString(R.string.remind_end));
        dialog.setInflateVeiw(view);
        dialog.setPositiveColor(ResourceUtils.getColor(R.color.color_value_4077FF));
        String negative = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        dialog.setButtons(ResourceUtils.getString(R.string.ok), negative, new AlertDialogView.ViewDialogListener() {

            @Override
            public void onResult(boolean result) {
                if (result) {

                    int hourValue = hour.getValue();
                    int minuteValue = minute.getValue();
                    // startMode is read again at confirm time rather than captured when the dialog
                    // opened.
                    if (startMode) {
                        presenter.saveStartTime(hourValue, minuteValue);
                    } else {
                        presenter.saveEndTime(hourValue, minuteValue);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a single-wheel interval dialog preset to selectedIndex, with the minute unit as its
     * message. On OK the wheel's value goes to saveAfterTime; Cancel leaves the setting unchanged.
     */
    @Override
    public void showAfterPicker(String[] valuesDisplay, int selectedIndex) {
        final View view = ResourceUtils.inflate(R.layout.dialog_sedentary_after);
        final NumberPickerView picker = view.findViewById(R.id.remind_after);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.P(valuesDisplay);
        picker.setValue(selectedIndex);

        final AlertDialogView old_dialog = new AlertDialogView(activity);
        old_dialog.setDialogTitle(ResourceUtils.getString(R.string.remind_after));
        old_dialog.setInflateVeiw(view);
        old_dialog.setMessage("(" + ResourceUtils.getString(R.string.minute) + ")");
        old_dialog.setPositiveColor(ResourceUtils.getColor(R.color.color_value_4077FF));
        String negative = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        old_dialog.setButtons(ResourceUtils.getString(R.string.ok), negative, new AlertDialogView.ViewDialogListener() {

            @Override
            public void onResult(boolean result) {
                if (result) {

                    int value = picker.getValue();
                    presenter.saveAfterTime(value);
                }
            }
        });
        old_dialog.show();
    }

    @Override
    public void setStartTime(String startTime) {
        tvStart.setText(startTime);
    }

    @Override
    public void initView(View view) {
        rootView8 = view;
    }

    /** Bit 0 is Monday through bit 6 for Sunday. */
    @Override
    public void setDaysMask(int mask) {
        // Example: a mask of 65 (binary 1000001) sets bits 0 and 6, so only Monday and Sunday are
        // on; bits above 6 are ignored.
        mondayOn = (mask & (1)) != 0;
        tuesdayOn = (mask & (1 << 1)) != 0;
        wednesdayOn = (mask & (1 << 2)) != 0;
        thursdayOn = (mask & (1 << 3)) != 0;
        fridayOn = (mask & (1 << 4)) != 0;
        saturdayOn = (mask & (1 << 5)) != 0;
        sundayOn = (mask & (1 << 6)) != 0;
        // Every day view is redrawn, so days that the mask clears also lose their highlight.
        updateDayView(mondayOn, tvMon);
        updateDayView(tuesdayOn, tvTue);
        updateDayView(wednesdayOn, tvWed);
        updateDayView(thursdayOn, tvThu);
        updateDayView(fridayOn, tvFri);
        updateDayView(saturdayOn, tvSat);
        updateDayView(sundayOn, tvSun);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are absent when the fragment is created without newInstance, and then
        // paramValue stays null.
        if (getArguments() != null)
            paramValue = getArguments().getString("param1");
    }

    @Override
    public void loadData() {
        // The listener is attached before loadSettings, so switch changes made while loading also
        // reach the presenter. setPresenter must already have run, because this method and
        // onResume both dereference presenter.
        tbSwitch.setOnCheckedChangeListener(this);
        presenter.loadSettings();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bound switch is handled. The label is updated here because user taps do not
        // pass through setSwitchState.
        if (buttonView.getId() == R.id.tb_switch) {
            presenter.onSwitchToggled(isChecked);
            if (isChecked) {
                tvSwitch.setText(R.string.on);
            } else {
                tvSwitch.setText(R.string.off);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to refresh each time the screen returns to the foreground, not only
        // on first load.
        presenter.refresh();
    }

    @OnClick({R.id.ll_after, R.id.ll_start, R.id.ll_end, R.id.tv_mon, R.id.tv_tue, R.id.tv_wed,
            R.id.tv_thu, R.id.tv_fri, R.id.tv_sat, R.id.tv_sun})
    public void onViewClick(View v) {
        // Weekday cases flip the local flag, redraw that day and report the new value; the three
        // row cases leave any display change to the presenter.
        switch (v.getId()) {
            case R.id.tv_mon:
                mondayOn = !mondayOn;
                updateDayView(mondayOn, tvMon);
                presenter.onMondayChanged(mondayOn);
                break;
            case R.id.tv_tue:
                tuesdayOn = !tuesdayOn;
                updateDayView(tuesdayOn, tvTue);
                presenter.onTuesdayChanged(tuesdayOn);
                break;
            case R.id.tv_wed:
                wednesdayOn = !wednesdayOn;
                updateDayView(wednesdayOn, tvWed);
                presenter.onWednesdayChanged(wednesdayOn);
                break;
            case R.id.tv_thu:
                thursdayOn = !thursdayOn;
                updateDayView(thursdayOn, tvThu);
                presenter.onThursdayChanged(thursdayOn);
                break;
            case R.id.tv_fri:
                fridayOn = !fridayOn;
                updateDayView(fridayOn, tvFri);
                presenter.onFridayChanged(fridayOn);
                break;
            case R.id.tv_sat:
                saturdayOn = !saturdayOn;
                updateDayView(saturdayOn, tvSat);
                presenter.onSaturdayChanged(saturdayOn);
                break;
            case R.id.tv_sun:
                sundayOn = !sundayOn;
                updateDayView(sundayOn, tvSun);
                presenter.onSundayChanged(sundayOn);
                break;
            case R.id.ll_after:
                presenter.onAfterClicked();
                break;
            case R.id.ll_start:
                // startMode is set before the presenter is notified, so a time dialog opened
                // afterwards gets the right title and save call.
                startMode = true;
                presenter.onStartModeChanged(true);
                break;
            case R.id.ll_end:
                startMode = false;
                presenter.onStartModeChanged(false);
                break;
        }
    }

    @Override
    public void setPresenter(SedentaryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows an enabled day as a filled circle with white text, and a disabled day as the plain
     * circle with the normal text colour.
     */
    private void updateDayView(boolean on, TextView textView) {
        if (on) {
            textView.setBackgroundResource(R.drawable.circle_on);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_FFFFFF));
        } else {
            textView.setBackgroundResource(R.drawable.circle_off);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_text));
        }
    }
}
