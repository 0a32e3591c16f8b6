/*
 * Shows and edits the detection settings: a toggle switch, an interval row, and low and high limit
 * rows, each row opening a number-picker dialog. The fragment acts as a passive view. User actions
 * go to the presenter through setDetectSwitch, setInterval, setLowValue, setHighValue and the
 * show*Dialog calls, and the presenter's callbacks update text, the switch and row visibility.
 * setPresenter must run before loadData, onResume or any click, since each of them dereferences
 * presenter.
 */
package com.ixrinex.running.function.detecthr;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.jieli.component.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;

import unnamed.HRDetectContractPresenter;
import unnamed.HRDetectContractView;
import unnamed.ResourceUtils;

public class HRDetectFragment extends BaseFragment implements HRDetectContractView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = HRDetectFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";

    /**
     * Holds the string given to newInstance once initData has read it back from the arguments; it
     * stays null when there are no arguments.
     */
    public String param;

    public HRDetectContractPresenter presenter;
    public View rootView4;

    @BindView(2131298248)
    public ToggleButton tbSwitch;
    @BindView(2131297639)
    public LinearLayout llDetect;
    @BindView(2131297640)
    public LinearLayout llLow;
    @BindView(2131297638)
    public LinearLayout llHigh;
    @BindView(2131298550)
    public TextView tvSwitch;
    @BindView(2131298548)
    public TextView tvInterval;
    @BindView(2131298549)
    public TextView tvLow;
    @BindView(2131298547)
    public TextView tvHigh;

    public HRDetectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment HRDetectFragment.
     */
    public static HRDetectFragment newInstance(String param1) {
        // The value travels in a Bundle so it is still available when the system recreates the
        // fragment through the empty constructor.
        HRDetectFragment fragment = new HRDetectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492979;
    }

    @Override
    public void initView(View fragmentView) {
        rootView4 = fragmentView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void setPresenter(HRDetectContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // The listener is attached only here, so later changes of the toggle's state, including
        // ones made by setSwitchChecked, also reach onCheckedChanged and are passed on to
        // setDetectSwitch.
        tbSwitch.setOnCheckedChangeListener(this);
        presenter.loadSettings();
    }

    @Override
    public void setSwitchChecked(boolean checked) {
        tbSwitch.setChecked(checked);
    }

    @Override
    public void showInterval(final String interval) {
        tvInterval.setText(interval);
    }

    @Override
    public void showIntervalPicker(String[] minArray, int selectMin) {
        // A fresh picker layout is inflated on every call. The picker shows minArray and starts at
        // selectMin, and the value it holds when the dialog reports true is sent to the presenter
        // unchanged.
        View inputLayout = ResourceUtils.inflate(2131492939);
        final NumberPickerView pickerViewLeft = (NumberPickerView) inputLayout.findViewById(2131297891);
        pickerViewLeft.setFocusable(true);
        pickerViewLeft.setFocusableInTouchMode(true);
        pickerViewLeft.setDisplayedValues(minArray);
        pickerViewLeft.setValue(selectMin);
        AlertDialogView adu = new AlertDialogView(activity);
        adu.setDialogTitle(ResourceUtils.getString(2131887277));
        adu.setInflateVeiw(inputLayout);
        adu.setMessage("(" + ResourceUtils.getString(2131886428) + ")");
        adu.setPositiveColor(ResourceUtils.getColor(2131100635));
        String button1Str = ResourceUtils.getString(R.string.cancel);
        String button2Str = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);

        // The listener's boolean is handed to saveInterval, which sends the picked value only when
        // it is true.
        adu.setButtons(button2Str, button1Str, result -> saveInterval(pickerViewLeft, result));
        adu.show();
    }

    @Override
    public void showHighPicker(String[] range, int selectValue, final boolean isHigh) {
        View inputLayout = ResourceUtils.inflate(2131492939);
        final NumberPickerView pickerViewLeft = (NumberPickerView) inputLayout.findViewById(2131297891);
        pickerViewLeft.setFocusable(true);
        pickerViewLeft.setFocusableInTouchMode(true);
        pickerViewLeft.setDisplayedValues(range);
        pickerViewLeft.setValue(selectValue);
        AlertDialogView adu = new AlertDialogView(activity);
        if (isHigh) {
            adu.setDialogTitle(ResourceUtils.getString(2131886599));
        } else {
            adu.setDialogTitle(ResourceUtils.getString(2131886597));
        }
        adu.setInflateVeiw(inputLayout);
        adu.setMessage("(" + ResourceUtils.getString(2131886623) + ")");
        adu.setPositiveColor(ResourceUtils.getColor(2131100635));
        String button1Str = ResourceUtils.getString(R.string.cancel);
        String button2Str = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);

        adu.setButtons(button2Str, button1Str, result -> saveHighLimit(pickerViewLeft, isHigh, result));
        adu.show();
    }

    private void saveHighLimit(final NumberPickerView pickerViewLeft,boolean isHigh, boolean status) {
        // When status is false the picker is not read and the presenter is not called.
        if (status) {
            final int val = pickerViewLeft.getValue();
            if (isHigh) {
                presenter.setHighValue(val);
            } else {
                presenter.setLowValue(val);
            }
        }
    }

    private void saveInterval(final NumberPickerView pickerViewLeft, boolean result) {
        if (result) {
            int val = pickerViewLeft.getValue();
            presenter.setInterval(val);
        }
    }

    @Override
    public void showLowValue(String low) {
        tvLow.setText(low);
    }

    @Override
    public void showHighValue(String high) {
        tvHigh.setText(high);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bound toggle is handled. The presenter is told first, then the label text is
        // switched to match the new state.
        if (buttonView.getId() == 2131298248) {
            presenter.setDetectSwitch(isChecked);
            if (isChecked) {
                tvSwitch.setText(2131887290);
            } else {
                tvSwitch.setText(2131887278);
            }
        }
    }

    @OnClick({2131297639, 2131297640, 2131297638})
    public void onViewClick(View view) {
        // Each row maps to its own dialog request on the presenter; ids not listed fall through to
        // the empty default.
        switch (view.getId()) {
            case 2131297639:
                presenter.showIntervalDialog();
                break;
            case 2131297640:
                presenter.showLowDialog();
                break;
            case 2131297638:
                presenter.showHighDialog();
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first load, so the presenter can redraw the
        // screen each time the page returns, in addition to loadSettings from loadData.
        presenter.refresh();
    }

    @Override
    public void showRangeViews() {
        // The low and high rows become visible only when the presenter asks; nothing in this class
        // hides them again.
        llLow.setVisibility(View.VISIBLE);
        llHigh.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishPage() {
        // Closes the host activity, not just this fragment.
        activity.finish();
    }
}
