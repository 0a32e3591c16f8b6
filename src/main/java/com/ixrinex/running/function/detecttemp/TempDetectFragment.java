/*
 * Shows and edits a detection switch and an interval for the second settings screen, acting as a
 * passive view for the presenter. The toggle and the interval dialog send changes to the
 * presenter, and the presenter calls back setSwitchChecked, showInterval and showIntervalPicker to
 * update the screen. setPresenter must run before loadData, onResume or a click, since each of
 * them uses presenter. onResume asks the presenter to refresh each time the page comes back.
 */
package com.ixrinex.running.function.detecttemp;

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

import unnamed.ResourceUtils;
import unnamed.TempDetectContractPresenter;
import unnamed.TempDetectContractView;

public class TempDetectFragment extends BaseFragment implements TempDetectContractView, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = TempDetectFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";

    /**
     * Filled by initData from the arguments set in newInstance; it stays null when there are no
     * arguments.
     */
    public String param;

    public TempDetectContractPresenter presenter;
    public View rootView5;
    @BindView(2131298278)
    public ToggleButton tbSwitch;
    @BindView(2131297709)
    public LinearLayout tbDetect;
    @BindView(2131298743)
    public TextView tvSwitch;
    @BindView(2131298742)
    public TextView tvInterval;

    public TempDetectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment TempDetectFragment.
     */
    public static TempDetectFragment newInstance(String param1) {
        TempDetectFragment fragment = new TempDetectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131493009;
    }

    @Override
    public void initView(View fragmentView) {
        rootView5 = fragmentView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void setPresenter(TempDetectContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // The listener is attached before settings are loaded, so a state change made by
        // setSwitchChecked also reaches setDetectSwitch.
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
        // A new picker layout is inflated on every call, and the picker starts at selectMin over
        // minArray.
        View inputLayout = ResourceUtils.inflate(2131492939);
        final NumberPickerView pickerViewLeft = (NumberPickerView) inputLayout.findViewById(2131297891);
        pickerViewLeft.setFocusable(true);
        pickerViewLeft.setFocusableInTouchMode(true);
        pickerViewLeft.setDisplayedValues(minArray);
        pickerViewLeft.setValue(selectMin);
        AlertDialogView adu = new AlertDialogView(activity);
        adu.setDialogTitle(ResourceUtils.getString(2131887277));
        adu.setInflateVeiw(inputLayout);
        adu.setMessage("(" + ResourceUtils.getString(2131886428)+ ")");
        adu.setPositiveColor(ResourceUtils.getColor(2131100635));
        String button1Str = ResourceUtils.getString(R.string.cancel);
        String button2Str = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);
        // setInterval is called with the picker's current value only when the dialog reports true;
        // on false nothing is sent.
        adu.setButtons(button2Str, button1Str, new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    int val = pickerViewLeft.getValue();
                    presenter.setInterval(val);
                }
            }
        });
        adu.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the bound toggle is handled. The presenter is told first, then the label is
        // switched to match the new state.
        if (buttonView.getId() == 2131298278) {
            presenter.setDetectSwitch(isChecked);
            if (isChecked) {
                tvSwitch.setText(2131887290);
            } else {
                tvSwitch.setText(2131887278);
            }
        }
    }

    @OnClick({2131297709})
    public void onViewClick(View view) {
        // The single clickable row asks the presenter for the interval dialog; any other id does
        // nothing.
        switch (view.getId()) {
            case 2131297709:
                presenter.showIntervalDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, in addition to loadSettings from loadData, so the presenter
        // can redraw the screen each time the page returns.
        presenter.refresh();
    }

}
