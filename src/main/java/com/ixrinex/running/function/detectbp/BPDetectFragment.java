/*
 * Shows the blood-pressure detection settings: an on/off toggle, the interval text and an interval
 * picker dialog. User input goes to a BPDetectPresenter, and the presenter's state comes back
 * through BPDetectView. setPresenter must run before loadData, because loadData and onResume call
 * the presenter without a null check. The string given to newInstance is read back in initData.
 * Toggle changes go to setDetecting, and a confirmed picker choice goes to onIntervalSelected.
 */
package com.ixrinex.running.function.detectbp;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.jieli.component.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;

import unnamed.BPDetectPresenter;
import unnamed.BPDetectView;
import unnamed.ResourceUtils;

public class BPDetectFragment extends BaseFragment implements BPDetectView, CompoundButton.OnCheckedChangeListener {
    /**
     * The simple class name, for use as a log tag.
     */
    public static final String TAG = BPDetectFragment.class.getSimpleName();
    @BindView(R.id.tb_switch)
    public ToggleButton tbSwitch;
    @BindView(R.id.tb_detect)
    public LinearLayout tbDetect;
    @BindView(R.id.tv_switch)
    public TextView tvSwitch;
    @BindView(R.id.tv_interval)
    public TextView tvInterval;
    @BindView(R.id.img_icon)
    public ImageView imgIcon;
    /**
     * Holds the root view that initView receives.
     */
    public View rootView3;
    public String param;
    public BPDetectPresenter presenter;

    public static BPDetectFragment newInstance(String param) {
        BPDetectFragment fragment = new BPDetectFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bp_check;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getArguments() != null) {
            // This reads back the value newInstance stored under "param1". param stays null when
            // no arguments were set.
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void initView(View view) {
        rootView3 = view;
        imgIcon.setImageResource(R.drawable.ic_bp);
    }

    @Override
    public void loadData() {
        // With the listener attached, a presenter call to setSwitchChecked that changes the state
        // also fires onCheckedChanged. That call then reaches setDetecting and updates the label.
        // Setting the same state again does not notify.
        tbSwitch.setOnCheckedChangeListener(this);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so changes made while the screen was hidden show up when it
        // returns.
        presenter.refresh();
    }

    @OnClick({R.id.tb_detect})
    public void onViewClick(View v){
        // This only forwards the tap. The dialog appears when the presenter calls
        // showIntervalPicker.
        presenter.onIntervalClick();
    }

    @Override
    public void setSwitchChecked(boolean checked) {
        tbSwitch.setChecked(checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only tb_switch may change detection, even if the same listener is attached to other
        // buttons.
        if (buttonView.getId() == R.id.tb_switch) {
            presenter.setDetecting(isChecked);
            if (isChecked) {
                tvSwitch.setText(R.string.on);
            } else {
                tvSwitch.setText(R.string.off);
            }
        }
    }

    @Override
    public void showIntervalPicker(String[] displayedValues, int selectedIndex) {
        View rootView = ResourceUtils.inflate(R.layout.number_layout);

        final NumberPickerView picker = (NumberPickerView) rootView.findViewById(R.id.number_pickerview);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.P(displayedValues);
        // selectedIndex indexes displayedValues, and getValue in onResult is read on the same
        // scale. Confirming with the third label selected sends 2.
        picker.setValue(selectedIndex);
        AlertDialogView dialog =new AlertDialogView(activity);
        dialog.setDialogTitle(ResourceUtils.getString(R.string.choose_interval));
        dialog.setInflateVeiw(rootView);
        String message = "(" + ResourceUtils.getString(R.string.detect_bo_check_remark) + ")";
        dialog.setMessage(message);
        dialog.setPositiveColor(ResourceUtils.getColor(R.color.color_tab_selected));
        String positive = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);
        String negative = ResourceUtils.getString(R.string.cancel);
        dialog.setButtons(positive, negative, new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean confirm) {
                // Cancel passes false, so nothing is sent and the presenter keeps its interval.
                if (confirm) {
                    int value = picker.getValue();
                    presenter.onIntervalSelected(value);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setInterval(String interval) {
        tvInterval.setText(interval);
    }

    @Override
    public void setPresenter(BPDetectPresenter presenter) {
        this.presenter = presenter;
    }
}
