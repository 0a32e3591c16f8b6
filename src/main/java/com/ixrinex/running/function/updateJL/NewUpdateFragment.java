/*
 * Shows an update screen whose check button and version label drive an update presenter through
 * the UpdateView contract. The binding class fills the annotated view fields, and initView creates
 * the loading dialog helper. loadData asks the presenter to init, onResume asks it to refresh, and
 * onDestroy releases it. The check button starts an update check only while the network is
 * connected, and otherwise a toast reports the error. Three taps on the version label within 1.5
 * seconds open a dialog that toggles the presenter's developer mode when the expected command is
 * typed.
 */
package com.ixrinex.running.function.updateJL;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.view.AlertDialogView;

import unnamed.UpdateView;
import unnamed.UpdatePresenter;
import unnamed.LoadingDialogHelper;
import unnamed.ResourceUtils;
import unnamed.NetworkUtil;
import unnamed.ToastUtils2;

public class NewUpdateFragment extends BaseFragment implements UpdateView {

    private final static String TAG = NewUpdateFragment.class.getSimpleName();
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.bt_check)
    TextView btCheck;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private UpdatePresenter presenter;

    private static final String ARG_PARAM1 = "param1";

    private String paramValue;
    private LoadingDialogHelper updateHelper = null;
    /**
     * Times of the last three taps on the version label, oldest first; the array length sets how
     * many taps make a rapid series.
     */
    private long[] mHits = new long[3];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_update;
    }

    @Override
    public void initView(View view) {
        updateHelper = new LoadingDialogHelper();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void loadData() {
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        updateHelper.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the presenter is refreshed each time the fragment comes back to
        // the foreground.
        presenter.refresh();
    }

    @OnClick({R.id.bt_check, R.id.tv_version})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_check:
                if (NetworkUtil.isConnected(activity)){
                    presenter.checkUpdate();
                }else {
                    showToast(ResourceUtils.getString(com.yalantis.ucrop.R.string.network_error));
                }
                break;
            case R.id.tv_version:
                // Opens the dialog only after three taps fall within 1500 ms.
                if(isRapidClick(1500)){
                    showDeveloperModeDialog();
                }
                break;
        }
    }
    /**
     * Shifts the tap history left, stores the current uptime last, and reports a rapid series when
     * the oldest stored tap is no older than timeGap. Example with timeGap 1500: taps at 1000,
     * 1800 and 2300 ms leave [1000, 1800, 2300]. Since 1000 >= 2300 - 1500 = 800, it returns true
     * and clears the history, so the next tap starts a new count.
     */
    private boolean isRapidClick(long timeGap){
        //点击次数数组向前移位
        System.arraycopy(mHits, 1, mHits, 0, mHits.length-1);
        //将最后的位置更新为当前时间
        mHits[mHits.length-1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis()-timeGap)){
            //最后一次从开始，然后重新记录
            mHits = new long[3];
            return true;
        }
        return false;
    }

    public void showToast(String str) {
        ToastUtils2.show(activity, str);
    }
    /**
     * Builds the dialog from an inflated layout that holds the command field. Developer mode flips
     * only when the dialog is confirmed with text equal to the fixed command, and a toast then
     * shows the new state; any other input closes the dialog with no effect.
     */
    public void showDeveloperModeDialog() {
        View developView = ResourceUtils.inflate(R.layout.alert_dialog_dev_mode_view);
        EditText editText = (EditText) developView.findViewById(R.id.et_dev_mode_cmd);
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.developer_mode));
        alertDialogView.setInflateVeiw(developView);
        String cancel = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), cancel, new AlertDialogView.OnResultListener() {
            @Override
            public void onResult(boolean confirm) {
                if (confirm){
                    boolean isDevelopMode = presenter.isDeveloperMode();
                    String developModeCmd = editText.getText().toString();
                    if(!TextUtils.isEmpty(developModeCmd)){
                        if(developModeCmd.equals("qx123456")){
                            // Toggles rather than sets, so entering the command a second time
                            // switches developer mode back off.
                            isDevelopMode=!isDevelopMode;
                            presenter.setDeveloperMode(isDevelopMode);
                            String msg ="";
                            if (isDevelopMode){
                                msg="开发者模式已打开";
                            }else {
                                msg="开发者模式已关闭";
                            }
                            Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });
        alertDialogView.show();
    }

}
