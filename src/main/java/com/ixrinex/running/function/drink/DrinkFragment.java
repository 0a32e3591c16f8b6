/*
 * Edits drink reminders: an on/off toggle, seven weekday buttons and a list of Remind items, all
 * working through an IDrinkPresenter given by setPresenter. State comes in through
 * setSwitchChecked, setWeekDays, setRemindList and updateItem. showTimePicker receives a type that
 * it hands back unchanged to saveTime. The seven day flags mirror the weekday buttons: setWeekDays
 * sets them all from a bitmask, and each tap flips one flag, restyles its button and reports the
 * new value to the presenter. Lifecycle calls are passed on: loadData, onResume and onDestroy call
 * loadSettings, resume and destroy, and close finishes the host activity.
 */
package com.ixrinex.running.function.drink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.control.recycler.ItemDecoration;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DrinkAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IDrinkPresenter;
import unnamed.IDrinkView;
import unnamed.ResourceUtils;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link DrinkFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DrinkFragment extends BaseFragment implements IDrinkView, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = DrinkFragment.class.getSimpleName();

    /**
     * Label beside the toggle; it is set to on or off wherever the toggle state changes.
     */
    @BindView(2131298521)
    public TextView tvSwitch;
    /**
     * Its raw id is the one matched in onCheckedChanged, so the two numbers must stay equal.
     */
    @BindView(2131298247)
    public ToggleButton tbSwitch;
    @BindView(R.id.tv_mon)
    public TextView tvMon;
    @BindView(R.id.tv_tue)
    public TextView tvTue;
    @BindView(R.id.tv_wed)
    public TextView tvWed;
    @BindView(R.id.tv_thu)
    public TextView tvThu;
    @BindView(R.id.tv_fri)
    public TextView tvFri;
    @BindView(R.id.tv_sat)
    public TextView tvSat;
    @BindView(R.id.tv_sun)
    public TextView tvSun;
    @BindView(R.id.rv_drink_view)
    public RecyclerView rvDrinkView;

    /**
     * Local copy of the selected weekdays, one flag per button, kept in step by setWeekDays and by
     * taps.
     */
    public boolean mondaySelected;
    public boolean tuesdaySelected;
    public boolean wednesdaySelected;
    public boolean thursdaySelected;
    public boolean fridaySelected;
    public boolean saturdaySelected;
    public boolean sundaySelected;

    public IDrinkPresenter presenter;
    public View rootView7;
    public DrinkAdapter adapter;

    /**
     * All seven flags start false. The buttons keep their layout styling until updateDayView runs.
     */
    public DrinkFragment() {
        // Required empty public constructor
        mondaySelected = false ;
        tuesdaySelected = false;
        wednesdaySelected = false;
        thursdaySelected = false;
        fridaySelected = false;
        saturdaySelected = false;
        sundaySelected = false;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment DrinkFragment.
     */
    public static DrinkFragment newInstance(String param1) {
        DrinkFragment fragment = new DrinkFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public String paramValue;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drink;
    }

    @Override
    public void initView(View view) {
        rootView7 = view;

        // The adapter starts on an empty list that setRemindList later replaces. It receives the
        // presenter field's current value, so it sees whatever presenter was set before initView.
        rvDrinkView.setLayoutManager(new LinearLayoutManager(activity));
        List<Remind> list = new ArrayList<>();
        adapter = new DrinkAdapter(activity, list, presenter);
        rvDrinkView.setAdapter(adapter);
        //设置列表分隔线
        rvDrinkView.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, 25,
                ResourceUtils.getColor(R.color.colorMattersNeedingAttention),
                1));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        // Installed before loadSettings, so a setChecked made while loading also reaches
        // onCheckedChanged and presenter.setSwitch.
        tbSwitch.setOnCheckedChangeListener(this);

        presenter.loadSettings();
    }

    @OnClick({R.id.tv_mon, R.id.tv_tue, R.id.tv_wed, R.id.tv_thu, R.id.tv_fri, R.id.tv_sat, R.id.tv_sun})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mon: {//	星期一
                // Each tap flips the stored flag, restyles the button from it and sends the new
                // value, keeping view, flag and presenter in step. Example: Monday is false; one
                // tap makes it true, shows bg_day_on and calls setMonday(true).
                mondaySelected = !mondaySelected;
                updateDayView(mondaySelected, tvMon);
                presenter.setMonday(mondaySelected);
                break;
            }
            case R.id.tv_tue: {//	星期二
                tuesdaySelected = !tuesdaySelected;
                updateDayView(tuesdaySelected, tvTue);
                presenter.setTuesday(tuesdaySelected);
                break;
            }
            case R.id.tv_wed: {//	星期三
                wednesdaySelected = !wednesdaySelected;
                updateDayView(wednesdaySelected, tvWed);
                presenter.setWednesday(wednesdaySelected);
                break;
            }
            case R.id.tv_thu: {//	星期四
                thursdaySelected = !thursdaySelected;
                updateDayView(thursdaySelected, tvThu);
                presenter.setThursday(thursdaySelected);
                break;
            }
            case R.id.tv_fri: {//	星期五
                fridaySelected = !fridaySelected;
                updateDayView(fridaySelected, tvFri);
                presenter.setFriday(fridaySelected);
                break;
            }
            case R.id.tv_sat: {//	星期六
                saturdaySelected = !saturdaySelected;
                updateDayView(saturdaySelected, tvSat);
                presenter.setSaturday(saturdaySelected);
                break;
            }
            case R.id.tv_sun: {//	星期日
                sundaySelected = !sundaySelected;
                updateDayView(sundaySelected, tvSun);
                presenter.setSunday(sundaySelected);
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case 2131298247: {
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
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void setPresenter(IDrinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setWeekDays(int weekDays) {
        // As setSwitchChecked: nothing to show once the views are unbound.
        if (tvMon == null) {
            return;
        }

        //赋值天数
        mondaySelected = ((weekDays & 1) != 0);
        // Together with the Monday line above, each day reads one bit: Monday 1, Tuesday 2, up to
        // Sunday 0x40. Bits above 0x40 are ignored. Example: weekDays 0x15 = 1 + 4 + 0x10 selects
        // Monday, Wednesday and Friday and clears the other four.
        tuesdaySelected = ((weekDays & 2) != 0);
        wednesdaySelected = ((weekDays & 4) != 0);
        thursdaySelected = ((weekDays & 8) != 0);
        fridaySelected = ((weekDays & 0x10) != 0);
        saturdaySelected = ((weekDays & 0x20) != 0);
        sundaySelected = ((weekDays & 0x40) != 0);

        // Restyles every button, not only the changed ones, so the screen matches the new flags
        // whatever it showed before.
        updateDayView(mondaySelected, tvMon);
        updateDayView(tuesdaySelected, tvTue);
        updateDayView(wednesdaySelected, tvWed);
        updateDayView(thursdaySelected, tvThu);
        updateDayView(fridaySelected, tvFri);
        updateDayView(saturdaySelected, tvSat);
        updateDayView(sundaySelected, tvSun);
    }

    @Override
    public void setSwitchChecked(boolean checked) {
        // This may be called while the views are unbound (the screen left first). In that case it returns.
        if (tbSwitch == null) {
            return;
        }
        // With the listener from loadData installed, a state change here also runs
        // onCheckedChanged, which calls presenter.setSwitch with the same value.
        tbSwitch.setChecked(checked);

        if (checked) {
            tvSwitch.setText(R.string.on);
        } else {
            tvSwitch.setText(R.string.off);
        }
    }

    @Override
    public void setRemindList(List<Remind> list) {
        // Replaces the whole list shown; single rows change through updateItem.
        adapter.setNewData(list);
    }

    @Override
    public void updateItem(int index, Remind remind, int type) {
        // Replaces the row in the adapter's own data and passes type as the change payload, so the
        // adapter can rebind just that part. index must already exist in the list.
        adapter.getData().set(index, remind);
        adapter.notifyItemChanged(index, type);
    }

    @Override
    public void showTimePicker(String[] hour, String[] minute, int originHour, int originMinute, int type) {
        View view = ResourceUtils.inflate(R.layout.view_select_time_picker);
        // minutePicker is bound to hour_picker and secondPicker to minute_picker.
        NumberPickerView minutePicker = (NumberPickerView) view.findViewById(R.id.hour_picker);
        NumberPickerView secondPicker = (NumberPickerView) view.findViewById(R.id.minute_picker);
        minutePicker.setFocusable(true);
        minutePicker.setFocusableInTouchMode(true);
        minutePicker.P(hour);
        minutePicker.setValue(originHour);

        secondPicker.setFocusable(true);
        secondPicker.setFocusableInTouchMode(true);
        secondPicker.P(minute);
        secondPicker.setValue(originMinute);

        AlertDialogView alertDialogView = new AlertDialogView(activity);

        String title = ResourceUtils.getString(R.string.remind_drink_dialog);;

        alertDialogView.setDialogTitle(title);
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setPositiveColor(ResourceUtils.getColor(R.color.colorAccent));
        String strCancel = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        // The listener captures type and hands it back unchanged to saveTime, so the presenter can
        // tell which time the dialog was opened for.
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), strCancel, new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean bln) {
                // Only a true result saves. Otherwise nothing is sent to the presenter.
                if (bln) {
                    int hourIndex = minutePicker.getValue();
                    int minuteIndex = secondPicker.getValue();
                    presenter.saveTime(hourIndex, minuteIndex, type);
                }
            }
        });
        alertDialogView.show();
    }

    @Override
    public void close() {
        // Finishes the host activity, not just this fragment.
        activity.finish();
    }

    /**
     * Selected days get bg_day_on with colorFontGray text, and unselected days get bg_day_off with
     * colorFontUnselected. The flag passed in decides the look, not the view's current styling.
     */
    public final void updateDayView(boolean isSelected, TextView view7) {
        if (isSelected) {//选中
            view7.setBackgroundResource(R.drawable.bg_day_on);
            view7.setTextColor(ResourceUtils.getColor(R.color.colorFontGray));
        } else {
            view7.setBackgroundResource(R.drawable.bg_day_off);
            view7.setTextColor(ResourceUtils.getColor(R.color.colorFontUnselected));
        }
    }

}
