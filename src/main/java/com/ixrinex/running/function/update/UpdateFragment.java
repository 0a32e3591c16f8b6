/*
 * Firmware update screen that acts as the OTA view for a presenter, which must be supplied through
 * setPresenter before loadData or onResume run. The presenter drives the version and address text,
 * the progress bar, the loading overlay, and the confirm, success, failure and pairing dialogs. A
 * second path serves the watch upgrade: the fragment listens on EventBus, and the first disconnect
 * event builds a MyUpdateViewModel, connects it and observes its three LiveData streams. Those
 * streams feed a non-cancelable DialogOTA. EventBus registration starts in initData and ends in
 * onDestroy, where an exit event is also posted and the view model is released.
 */
package com.ixrinex.running.function.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.progressbar.RoundCornerProgressBar;
import com.jieli.component.utils.ToastUtil;
import com.jieli.watchtool.ui.ContentActivity;
import com.jieli.watchtool.ui.upgrade.OtaState;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.function.update.dialog.DialogOTA;
import com.jieli.watchtool.ui.device.AddDeviceFragment;
import com.ixrinex.running.function.updateJL.MyUpdateViewModel;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoadingDialogHelper;
import unnamed.Logger;
import unnamed.NetworkUtil;
import unnamed.OtaPresenterContract;
import unnamed.OtaView;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

/**
 * @Description: 固件更新
 */

public class UpdateFragment extends BaseFragment implements OtaView {
    public static final String TAG = UpdateFragment.class.getSimpleName();
    @BindView(R.id.bt_check)
    public TextView btCheck;
    @BindView(R.id.progress_bar)
    public RoundCornerProgressBar progressBar;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    /**
     * Created in initView; shared by the presenter-driven loading callbacks and by showLoading and
     * hideLoading, and dismissed again in onDestroyView.
     */
    public LoadingDialogHelper loadingHelper = null;
    public OtaPresenterContract presenter;
    /**
     * Filled by the presenter through setDeviceAddress and later handed to the watch view model
     * when it is created.
     */
    public String deviceAddress = "";
    /**
     * Sliding window holding the uptime of the last three taps on the version text, oldest first;
     * isDoubleClick shifts it and resets it to zeros after a hit.
     */
    public long[] clickTimes = new long[3];
    @BindView(R.id.btJLUpdate)
    public TextView btJLUpdate;
    /**
     * Stays null until the first disconnect event in onEvent, so onDestroy only releases it when
     * that path actually ran.
     */
    public MyUpdateViewModel viewModel;//jl ota 用
    public String argument;
    public DialogOTA otaDialog;

    @Override
    public int getLayoutId() {
        return R.layout.f_update;
    }

    /**
     * Stores the parameter under "param1", the same key initData reads back into argument.
     */
    public static UpdateFragment newInstance(String param) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Must run before any loading callback, since every show and dismiss call goes through
        // this helper without a null check.
        loadingHelper = new LoadingDialogHelper();
        // The watch upgrade button is shown only when AppConfig reports a watch-type device and is
        // hidden with GONE otherwise.
        setUpgradeButtonVisible(AppConfig.getInstance().isJLDevice());//显示杰理手表更新按钮
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            argument = getArguments().getString("param1");
        }
        // The dialog is built here but only shown by the OTA status and progress handlers;
        // setCancelable(false) keeps back presses from dismissing it mid-upgrade.
        otaDialog = new DialogOTA();
        otaDialog.setCancelable(false);
        // Registration here is paired with the unregister at the end of onDestroy, so onEvent can
        // fire any time in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void showLoadingMessage(String message) {
        // The isFinishing guard stops the helper from showing or dismissing its dialog on an
        // activity that is already closing; showLoading and hideLoading below skip this check.
        if (!activity.isFinishing())
            loadingHelper.show(activity, message);
    }

    @Override
    public void showProgressMessage(String message) {
        if (!activity.isFinishing())
            loadingHelper.show(activity, message);
    }

    @Override
    public void onLoadingStopped() {
        if (!activity.isFinishing())
            loadingHelper.dismiss();
    }

    @Override
    public void onLoadingDismissed() {
        if (!activity.isFinishing())
            loadingHelper.dismiss();
    }

    @Override
    public void handleLoadingResult(boolean openProjectMode) {
        // The loading overlay is always cleared first; only when the presenter asks for project
        // mode does the flow continue to the dialog that opens AddDeviceFragment.
        hideLoading();
        if (openProjectMode) {// 进入项目模式流程
            showEnterProjectModeDialog();
        }
    }

    @Override
    public void showVersionAndAddress(String version, String address) {
        tvVersion.setText(version);
        tvAddress.setText(address);
    }

    @Override
    public void showToastMessage(String info) {
        ToastUtils2.show(activity, info);
    }

    @Override
    public void showUpgradeDialog() {
        if (activity.isFinishing()) return;

        // Update type 0 gets the device-update title and any other value gets the Bluetooth-update
        // title; the success and failure dialogs use the same rule.
        String title = presenter.getUpdateType() == 0 ?
                ResourceUtils.getString(R.string.update_update_dev) :
                ResourceUtils.getString(R.string.update_update_bt);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(R.string.update_is_Continue_upgrade));
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(ResourceUtils.getString(R.string.update_upgrade_continue), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing in this class re-enables bt_check, so once the user continues, the check
                // button stays disabled for the rest of this fragment's life.
                presenter.continueUpgrade();
                btCheck.setEnabled(false);
            }
        });
        final Dialog dialog = builder.create();
        // Non-cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示杰理手表手动升级按钮
     */
    public void setUpgradeButtonVisible(boolean show) {
        btJLUpdate.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showUpdateSuccessDialog() {
        String title = presenter.getUpdateType() == 0 ?
                ResourceUtils.getString(R.string.update_update_dev) :
                ResourceUtils.getString(R.string.update_update_bt);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.update_success));
        // Confirming success finishes the host activity, which ends this screen along with it.
        builder.setPositiveButton(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                activity.finish();
            }
        });
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showExitConfirmDialog() {
        String deviceName = "";
        String exitWarning = String.format(ResourceUtils.getString(R.string.update_pair_warning), deviceName);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.update_title_warning);
        builder.setMessage(exitWarning);
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showLoading();
                // The loading overlay is shown before pairing starts and is expected to be cleared
                // later through handleLoadingResult or onLoadingStopped.
                presenter.startPairing();
            }
        });
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示开发者模式密码弹出框
     */
    public void showDevModeDialog() {
        View view = ResourceUtils.inflate(R.layout.view_dev_mode);
        EditText et_password = view.findViewById(R.id.et_password);
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setTitleText(ResourceUtils.getString(R.string.ppg_input_password));
        alertDialogView.setInflateVeiw(view);
        String cancel = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        // The first button label is OK, so isBt1 true means confirm; cancelling or a wrong entry
        // changes nothing and shows no message.
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), cancel, new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean isBt1) {
                if (isBt1) {
                    boolean open = presenter.isDevMode();
                    String pwd = et_password.getText().toString();
                    // Only an exact match with the fixed string toggles the presenter's current
                    // dev-mode flag, and a toast then reports the new state.
                    if (!TextUtils.isEmpty(pwd) && pwd.equals("qx123456")) {//密码正确
                        open = !open;
                        presenter.setDevMode(open);
                        String message = open ? "开发者模式已打开" : "开发者模式已关闭";
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        alertDialogView.show();
    }

    public final void showEnterProjectModeDialog() {
        AlertDialogText alertDialogView = new AlertDialogText(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.update_update_dev));
        alertDialogView.setMessage(ResourceUtils.getString(com.jieli.watchtool.R.string.update_enter_project_mode));
        String cancel = "";
        // Only the confirm branch does anything; it opens AddDeviceFragment inside
        // ContentActivity.
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), cancel, isConfirm -> {
            if (isConfirm) {
                startAddDevice(isConfirm);
            }
        });
        // The dialog cannot be dismissed by back press or outside tap, which leaves OK as its
        // single way out.
        alertDialogView.setCancelableFlag(false);
        alertDialogView.show();
    }

    private void startAddDevice(boolean isConfirm) {
        if (isConfirm) {
            ContentActivity.startContentActivity(activity, AddDeviceFragment.class.getCanonicalName());
        }
    }

    @Override
    public void showUpdateFailDialog() {
        String title = presenter.getUpdateType() == 0 ?
                ResourceUtils.getString(R.string.update_update_dev) :
                ResourceUtils.getString(R.string.update_update_bt);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.update_fail));
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The failure dialog's only button both dismisses it and finishes the host
                // activity.
                activity.finish();
            }
        });
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void setProgressValue(float progress) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        // The float is printed as is, so a progress of 42.5 shows as "42.5 %" while the bar
        // receives the same value.
        tvProgress.setText(progress + " %");
    }

    public final void showLoading() {
        Logger.debug(TAG, "执行显示加载框");
        String loadingMsg = ResourceUtils.getString(com.yd.saas.ks.R.string.loading);
        // Unlike showLoadingMessage, this skips the isFinishing check and always shows the overlay
        // with the generic loading text.
        loadingHelper.show(activity, loadingMsg);
    }

    public final void hideLoading() {
        Logger.debug(TAG, "执行关闭加载框");
        loadingHelper.dismiss();
    }

    @OnClick({R.id.bt_check, R.id.btJLUpdate, R.id.tv_version})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_check) {
            // The update check runs only when a network is available; otherwise the user gets a
            // network-error toast and the presenter is never called.
            if (NetworkUtil.isNetworkAvailable(activity)) {
                presenter.checkUpdate();
            } else {
                showToastMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.network_error));
            }
        } else if (id == R.id.btJLUpdate) {//跳转杰理手表更新页面
            // The enter event is posted before AddDeviceFragment opens; onDestroy posts the
            // matching quit event.
            EventMainService mainService = new EventMainService("action_jl_update_enter");
            EventBus.getDefault().post(mainService);
            ContentActivity.startContentActivity(activity, AddDeviceFragment.class.getCanonicalName());
        } else if (id == R.id.tv_version) {//开发者模式
            // The dev-mode dialog opens only when this is the third tap within 1500 ms.
            if (isDoubleClick(1500)) {
                showDevModeDialog();
            }
        }
    }

    @Override
    public boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    /**
     * 在指定时间内连续点击三次
     *
     * @param timeMills 三次点击的时间范围   1500
     * @return 是否在时间范围内点击了三次
     */
    public final boolean isDoubleClick(long timeMills) {
        // Drops the oldest tap and appends the current uptime. For taps at 1000, 1600 and 2200 ms
        // with a 1500 ms window, the array becomes [1000, 1600, 2200], and 1000 >= 2200 - 1500 =
        // 700, so the method returns true.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - timeMills)) {
            // Resetting to zeros means the next hit needs three fresh taps, although while system
            // uptime is still below timeMills the zero slots already pass the comparison.
            clickTimes = new long[3];
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs presenter to be set already, because there is no null check here, unlike in
        // onDestroy.
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // The loading overlay is dismissed before the view goes away, so it does not outlive the
        // fragment's layout.
        loadingHelper.dismiss();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(OtaPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setDeviceAddress(String address) {
        deviceAddress = address;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        // The OTA dialog is closed only if it is currently showing.
        if (otaDialog != null && otaDialog.isShow()) {
            otaDialog.dismiss();
        }
        EventMainService mainService = new EventMainService("action_jl_update_quit");
        EventBus.getDefault().post(mainService);
        if (viewModel != null) viewModel.release();
        // Unregistered last, after the quit event is posted, so this fragment stops receiving
        // events only at the very end.
        EventBus.getDefault().unregister(UpdateFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMainService event) {
        // Only the disconnect message is handled, and only while viewModel is still null, so the
        // watch upgrade setup runs at most once per fragment instance.
        if (event.getMessage().equals("action_ble_disconnected")) {
            Logger.info(TAG, "杰里蓝牙断开..");
            if (viewModel == null) {
                MyUpdateViewModel.UpdateViewModelFactory factory = new MyUpdateViewModel.UpdateViewModelFactory(getContext());
                viewModel = new ViewModelProvider(requireActivity(), factory).get(MyUpdateViewModel.class);
                // The field address set by the presenter goes to setDeviceAddress, while the local
                // variable below shadows that field and carries the connected address from
                // AppConfig into connectDevice.
                viewModel.setDeviceAddress(deviceAddress);
                // Observers must be attached before connectDevice so the initial state and status
                // updates are not missed.
                observeCallback();
                String deviceAddress = AppConfig.getInstance().getConnectedAddress();
                viewModel.connectDevice(deviceAddress);
            }
        }
    }

    public final void observeCallback() {
        //初始化状态
        viewModel.initStateLiveData.observe(getViewLifecycleOwner(), this::handleInitState);
        viewModel.otaStatusLiveData.observe(getViewLifecycleOwner(), this::handleOtaStatus);
        viewModel.otaStateLiveData.observe(getViewLifecycleOwner(), this::postOtaProgress);
    }

    private void handleInitState(Boolean isInit) {
        Logger.info(TAG, "-isInit- " + isInit);
        // Only logs when the view model is initialised but no device upgrade is running; the
        // screen is not changed.
        if (isInit && !viewModel.isDevOta()) {
            Logger.info(TAG, "升级未开始");
        }
    }

    private void handleOtaStatus(Integer status) {//升级准备
        switch (status) {
            case 0: {// 准备中
                // Status 0 shows the OTA dialog if needed and sets the preparing text; any value
                // other than 0 or -1 is ignored.
                if (!otaDialog.isShow()) {
                    otaDialog.show(getParentFragmentManager(), "ota");
                }
                otaDialog.setMessage("正在准备中");
                break;
            }
            case -1: {// 失败
                // On failure the dialog is closed, a retry toast is shown, and the host activity
                // finishes.
                if (otaDialog.isShow()) otaDialog.dismiss();
                ToastUtil.showToastShort("升级失败请重试！");
                requireActivity().finish();
                break;
            }
        }
    }

    private void postOtaProgress(OtaState otaState) {
        // Re-posts the state to the UI thread before any dialog work, whatever thread the LiveData
        // callback delivered it on.
        requireActivity().runOnUiThread(() -> handleOtaProgress(otaState));
    }

    private void handleOtaProgress(OtaState otaState) {
        // States 1, 4 and 5 are handled; any other state falls through the switch with no effect.
        switch (otaState.getState()) {
            case 1: {// 准备完毕
                Logger.info(TAG, "OTA准备完毕！！！");
                break;
            }
            case 4: {// 升级中
                Logger.verbose(TAG, "OTA正在升级！");
                if (!otaDialog.isShow())
                    otaDialog.show(getParentFragmentManager(), "ota");
                // 百分比可能超出100%
                int progress = Math.round(otaState.getOtaProgress()) >= 100 ? 100 : Math.round(otaState.getOtaProgress()) % 100;

                // The rounded percentage is capped at 100 and values below 100 pass through the
                // modulo unchanged, so 57.6 becomes 58 and 100.4 becomes 100.
                String s;
                // Type 3 shows resource progress as index of total, type 2 shows the
                // launcher-resource tip, and every other type shows the watch-firmware tip.
                if (otaState.getOtaType() == 3) {
                    s = getString(R.string.progress_tips_ota_resource, otaState.getOtaIndex(), otaState.getOtaTotal());
                    Logger.verbose(TAG, getString(R.string.progress_tips_ota_resource, otaState.getOtaIndex(), otaState.getOtaTotal()));
                } else if (otaState.getOtaType() == 2) {
                    s = getString(R.string.progress_tips_ota_launcher_res);
                    Logger.verbose(TAG, getString(R.string.progress_tips_ota_launcher_res));
                } else {
                    s = getString(R.string.progress_tips_ota_watch);
                    Logger.verbose(TAG, getString(R.string.progress_tips_ota_watch));
                }
                Logger.verbose(TAG, "Type -> " + otaState.getOtaType() + " progress：" + progress);
                Logger.verbose(TAG, "OTA进度：" + progress);
                // When type 1 reaches 100, the text switches to the entering-upgrade message
                // instead of a percentage, while the bar is still set to 100.
                if (otaState.getOtaType() == 1 && progress == 100) {
                    otaDialog.setMessage("准备进入升级");
                    otaDialog.setProgress(progress);
                } else {
                    otaDialog.setMessage(s + " " + progress + "%");
                    otaDialog.setProgress(progress);
                }
                break;
            }
            case 5: {// 升级结束
                // Result 2 logs the error and shows a failure toast, 1 clears the pending-OTA flag
                // in AppConfig and shows a success toast, and 3 only logs; the activity finishes
                // after every result.
                int stopResult = otaState.getStopResult();
                if (stopResult == 2) {// 异常
                    Logger.info(TAG, "OTA升级异常：" + otaState.getError().getMessage());
                    ToastUtil.showToastLong("固件更新失败，请重试!");
                } else if (stopResult == 1) {// 完成
                    Logger.info(TAG, "OTA升级完成！");
                    AppConfig.getInstance().setOtaPending(false);
                    ToastUtil.showToastLong("固件更新成功!");
                } else if (stopResult == 3) {// 取消
                    Logger.info(TAG, "OTA升级已取消！");
                }
                if (otaDialog.isShow()) {
                    // The progress is reset to 0 before dismissing, so the dialog starts from zero
                    // if it is shown again.
                    otaDialog.setProgress(0);
                    otaDialog.dismiss();
                }
                requireActivity().finish();
                break;
            }
        }
    }


}
