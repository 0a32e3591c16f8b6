/*
 * Drives a firmware-update screen along two paths: an injected OtaPresenterContract runs version
 * checks and standard upgrades and reports back through the OtaView methods here, while the
 * btJLUpdate button lazily creates an activity-scoped NewOTAViewModel whose stage and state
 * LiveData drive the DialogOTA progress dialog. setPresenter must be called before loadData or
 * onResume, and initView and initData must run before clicks or events arrive, because they create
 * the loading helper and the dialog and register for EventBus. A Bluetooth-disconnect event that
 * arrives after a check was started makes the view model reconnect to the stored device MAC, at
 * most once per 20 seconds.
 */
package com.ixrinex.running.function.update;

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
import com.jieli.otasdk.model.ota.OTAEnd;
import com.jieli.otasdk.model.ota.OTAState;
import com.jieli.otasdk.model.ota.OTAWorking;
import com.jieli.watchtool.ui.ContentActivity;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.function.update.dialog.DialogOTA;
import com.ixrinex.running.function.updateJL.AddDeviceFragment;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LoadingDialogHelper;
import unnamed.Logger;
import unnamed.OtaManager;
import unnamed.OtaPresenterContract;
import unnamed.OtaView;
import unnamed.ResourceUtils;
import unnamed.NetworkUtil;
import unnamed.ToastUtils2;
import unnamed.AppConfig;

public class UpdateFragment1 extends BaseFragment implements OtaView {
    public static final String TAG = UpdateFragment1.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.btCheck)
    public TextView btCheck;
    @BindView(R.id.btJLUpdate)
    public TextView btJLUpdate;
    @BindView(R.id.progressBar)
    public RoundCornerProgressBar progressBar;
    public DialogOTA dialogOta;
    public String paramValue;
    public NewOTAViewModel viewModel;
    /**
     * Stage codes compared against stageLiveData values; as final ints set to constants they can
     * serve as case labels in handleUpgradeStage.
     */
    public final int stateInit = 0;
    public final int stateActive = 1;
    public final int stateFailed = -1;

    public OtaPresenterContract presenter;
    public LoadingDialogHelper loadingDialog = null;
    /**
     * Wall-clock seconds of the last accepted btCheck click; starting at 0 lets the first click
     * through.
     */
    public long lastCheckClickTime = 0;
    /**
     * Uptime stamps of the three most recent tvVersion taps, oldest first, shifted by
     * isRapidClick.
     */
    public long[] clickTimes = new long[3];
    /**
     * Set when a network-backed update check starts; onEvent reconnects only while this is true.
     */
    public boolean checkPending = false;
    public String deviceAddress = "";
    /**
     * Wall-clock seconds of the last disconnect that triggered a reconnect; starting at 0 lets the
     * first event through.
     */
    public long lastDisconnectTime = 0;

    public UpdateFragment1() {
    }

    @Override
    public void initView(View rootView) {
        loadingDialog = new LoadingDialogHelper();
        // Reads the bound btJLUpdate field, so the view binding must already have run.
        setJLUpdateVisible(AppConfig.getInstance().isJlUpdateVisible());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM1);
        }
        dialogOta = new DialogOTA();
        dialogOta.setCancelable(false);
        // Stays registered until onDestroy, so onEvent can fire whenever the fragment exists, even
        // with no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {
        // Fails if setPresenter has not been called yet.
        presenter.loadData();
    }

    /**
     * Both callers run this only right after they create the view model. Because the observers are
     * tied to the view lifecycle owner, they stop when the view is destroyed.
     */
    public final void observeCallback() {
        viewModel.stageLiveData.observe(getViewLifecycleOwner(), integer -> {
            handleUpgradeStage(integer);
        });

        viewModel.stateLiveData.observe(getViewLifecycleOwner(), this::handleOtaState);
    }

    /**
     * Only stages 0 and -1 are handled; any other stage value is ignored. Stage 0 opens the dialog
     * if hidden and shows a preparing message; stage -1 closes it, shows a failure toast and
     * finishes the host activity.
     */
    private void handleUpgradeStage(Integer stage) {
        switch (stage) {
            case stateInit:
                if (!dialogOta.isShow()) {
                    dialogOta.show(getParentFragmentManager(), "ota");
                }
                dialogOta.setStatusText("正在准备中");
                break;
            case stateFailed:
                if (dialogOta.isShow()) {
                    dialogOta.dismiss();
                }
                ToastUtil.showToastShort("升级失败请重试！");
                requireActivity().finish();
                break;
        }
    }

    /**
     * The state code picks the subclass that is cast to: 2 is OTAWorking (progress), 3 is
     * reconnecting, 0 is OTAEnd (finished). Other codes do nothing.
     */
    private void handleOtaState(OTAState otaState) {
        switch (otaState.getState()) {
            case 2:
                OTAWorking otaWorking = (OTAWorking) otaState;
                // Working type 0 picks one label resource and any other type the other; the
                // progress is then rounded, e.g. 42.6 becomes 43 and the text reads "<label> 43%".
                String target = getString(otaWorking.getType() == 0 ? 2131887081 : 2131887089);
                int progress = Math.round(otaWorking.getProgress());
                dialogOta.setStatusText(target + " " + progress + "%");
                dialogOta.setProgress(progress);
                break;
            case 3:
                if (!dialogOta.isShow()) {
                    dialogOta.show(getParentFragmentManager(), "ota");
                }
                dialogOta.setStatusText("正在重连中");
                break;
            case 0:
                OTAEnd otaEnd = (OTAEnd) otaState;
                // End code 0 clears the pending-firmware flag and reports success, 1048575 is
                // passed over without a message, and any other code is logged with its message and
                // reported as a failure.
                switch (otaEnd.getCode()) {
                    case 0:
                        AppConfig.getInstance().setFirmwareUpdatePending(false);
                        ToastUtil.showToastLong("固件更新成功!");
                        requireActivity().finish();
                        break;
                    case 1048575:
                        break;
                    default:
                        String message = String.format(Locale.getDefault(), "code:%d, %s",
                                otaEnd.getCode(), otaEnd.getMessage());
                        Logger.e(TAG, "OTA升级异常：" + message);
                        ToastUtil.showToastLong("固件更新失败，请重试!");
                        break;
                }
                // Every end code reaches this step, so the dialog is reset and closed and the
                // activity finished whatever the outcome.
                if (dialogOta.isShow()) {
                    dialogOta.setProgress(0);
                    dialogOta.dismiss();
                }
                requireActivity().finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMainService event) {
        // Whole seconds, so the 20 in the throttle below counts seconds.
        long curTime = System.currentTimeMillis() / 1000;
        if (event.getMessage().equals("action_ble_disconnected")) {
            if (presenter.isJlDevice()) {
                if (checkPending) {
                    Logger.e(TAG, "杰里蓝牙断开..");
                    // Example: a disconnect at 1000 s reconnects and records 1000; one at 1015 is
                    // ignored (15 is not over 20); one at 1021 reconnects again.
                    if (curTime - lastDisconnectTime > 20) {
                        lastDisconnectTime = curTime;
                        // Same lazy setup as the btJLUpdate click: OtaManager is initialised, the
                        // view model is obtained and observers are attached, only when no view
                        // model exists yet.
                        if (viewModel == null) {
                            OtaManager
                                    .getInstance()
                                    .init(ResourceUtils.getContext());
                            // Scoped to the activity, so an existing NewOTAViewModel for that
                            // activity is returned rather than a new one being built.
                            viewModel = new ViewModelProvider(requireActivity(), new NewOTAViewModel.UpdateViewModelFactory(getContext())).get(NewOTAViewModel.class);
                            observeCallback();
                        }
                        String currentMac = AppConfig.getInstance().getDeviceMac();
                        viewModel.reconnect(currentMac);
                    }
                }
            }
        }
    }

    /**
     * param1 goes into the arguments bundle, and initData copies it into paramValue.
     */
    public static UpdateFragment1 newInstance(String param1) {
        UpdateFragment1 fragment = new UpdateFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131493011;
    }

    @Override
    public void onDestroy() {
        // Teardown releases the presenter, the OTA dialog and the view model. The quit event is
        // posted while this fragment is still registered, but onEvent ignores everything except
        // the disconnect message.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        if (dialogOta != null && dialogOta.isShow()) {
            dialogOta.dismiss();
        }
        if (viewModel != null) {
            viewModel.release();
        }
        EventMainService event = new EventMainService("action_jl_update_quit");
        EventBus.getDefault().post(event);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Assumes initView ran, since loadingDialog is created there.
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after loadData.
        presenter.refresh();
    }

    private void openAddDeviceFragment(boolean result) {
        // Opens AddDeviceFragment inside a ContentActivity, only when the dialog result is true.
        if (result) {
            ContentActivity.startContentActivity(activity, AddDeviceFragment.class.getCanonicalName());
        }
    }

    @OnClick({R.id.btCheck, R.id.btJLUpdate, R.id.tvVersion})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btCheck:
                long curTimestamp = System.currentTimeMillis() / 1000;
                // Example: an accepted click at 100 s blocks a click at 104 s and allows one at
                // 106 s. Rejected clicks do not move the timestamp, so the 5-second window counts
                // from the last accepted click.
                if (curTimestamp - lastCheckClickTime > 5) {
                    lastCheckClickTime = curTimestamp;
                    // Without a network only a toast is shown, and checkPending stays as it was.
                    if (NetworkUtil.isNetworkAvailable(activity)) {
                        checkPending = true;
                        presenter.checkUpdate();
                    } else {
                        showToastMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.network_error));
                    }
                }
                break;
            case R.id.btJLUpdate:
                if (viewModel == null) {
                    OtaManager
                            .getInstance()
                            .init(ResourceUtils.getContext());
                    viewModel = new ViewModelProvider(requireActivity(), new NewOTAViewModel.UpdateViewModelFactory(getContext())).get(NewOTAViewModel.class);
                    observeCallback();
                }
                String currentMac = AppConfig.getInstance().getDeviceMac();
                // Reuses the view model on later clicks, so only the first click pays for setup.
                viewModel.startOta(currentMac, true);
                break;
            case R.id.tvVersion:
                // Three taps on the version text within 1500 ms open the developer-mode password
                // dialog.
                if (isRapidClick(1500)) {
                    showDeveloperModeDialog();
                }
                break;
        }
    }

    // True when the last three clicks all fell within timeLimit milliseconds
    public final boolean isRapidClick(long timeLimit) {
        // Drops the oldest stamp and appends the current uptime. If the oldest of the three is
        // within timeLimit of now, all three are. Example with 1500: taps at 10000, 10400 and
        // 10900 give 10000 >= 9400, so it returns true. The buffer is then zeroed, so another hit
        // needs three new taps.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - timeLimit)) {
            clickTimes = new long[3];
            return true;
        }
        return false;
    }

    public void setJLUpdateVisible(boolean visible) {
        btJLUpdate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showDeveloperModeDialog() {
        View inflate = ResourceUtils.inflate(2131492937);
        EditText etPassword = inflate.findViewById(R.id.etPassword);
        AlertDialogView dialog = new AlertDialogView(activity);
        dialog.setDialogTitle(ResourceUtils.getString(2131886449));
        dialog.setInflateVeiw(inflate);
        String ok = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);
        String cancel = ResourceUtils.getString(com.jieli.component.R.string.cancel);
        // Only the positive result acts. An empty entry or a wrong password does nothing; the
        // matching fixed password flips the presenter's developer mode and shows a toast with the
        // new state.
        dialog.setButtons(ok, cancel, result -> {
            if (result) {
                boolean developMode = presenter.isDeveloperMode();
                String psw = etPassword.getText().toString();
                if (TextUtils.isEmpty(psw)) {
                } else if (psw.equals("qx123456")) {
                    developMode = !developMode;
                    presenter.setDeveloperMode(developMode);
                    String msg = developMode ? "开发者模式已打开" : "开发者模式已关闭";
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showToastMessage(String message) {
        ToastUtils2.show(activity, message);
    }

    @Override
    public void showLoadingMessage(String message) {
        // Skipped while the activity is finishing, because a dialog cannot be shown on a closing
        // window. showProgressMessage behaves the same way.
        if (!activity.isFinishing()) {
            loadingDialog.show(activity, message);
        }
    }

    @Override
    public void showProgressMessage(String message) {
        if (!activity.isFinishing()) {
            loadingDialog.show(activity, message);
        }
    }

    @Override
    public void onLoadingStopped() {
        if (!activity.isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadingDismissed() {
        if (!activity.isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    @Override
    public void showVersionAndAddress(String version, String address) {
        tvVersion.setText(version);
        tvAddress.setText(address);
    }

    @Override
    public void setProgressValue(float value) {
        // The bar is made visible on each update. The label uses the raw float, e.g. 37.5 becomes
        // "37.5 %".
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(value);
        String progressString = value + " %";
        tvProgress.setText(progressString);
    }

    @Override
    public void setPresenter(OtaPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setDeviceAddress(String address) {
        this.deviceAddress = address;
    }

    public final void showProjectModeDialog() {
        AlertDialogText alertDialog = new AlertDialogText(activity);
        alertDialog.setDialogTitle(ResourceUtils.getString(2131887842));
        // The cancel label is empty and the dialog cannot be cancelled, so the only way out is the
        // OK button, whose result goes to openAddDeviceFragment.
        alertDialog.setMessage(ResourceUtils.getString(com.jieli.watchtool.R.string.update_enter_project_mode));
        String ok = ResourceUtils.getString(com.yalantis.ucrop.R.string.ok);
        String cancel = "";
        alertDialog.setButtons(ok, cancel, result -> UpdateFragment1.this.openAddDeviceFragment(result));
        alertDialog.setCancelableFlag(false);
        alertDialog.show();
    }

    @Override
    public void handleLoadingResult(boolean result) {
        // The loading dialog is closed in every case; only a true result goes on to the
        // project-mode dialog.
        hideLoading();
        if (result) {
            showProjectModeDialog();
        }
    }

    /**
     * Unlike showLoadingMessage, does not check whether the activity is finishing.
     */
    public final void showLoading() {
        Logger.d(TAG, "执行显示加载框");
        String msg = ResourceUtils.getString(com.yd.saas.ks.R.string.loading);
        loadingDialog.show(activity, msg);
    }

    public final void hideLoading() {
        Logger.d(TAG, "执行关闭加载框");
        loadingDialog.dismiss();
    }

    @Override
    public void showUpgradeDialog() {
        // Target device 0 picks one title resource and any other value the other; the same rule is
        // used by the success and fail dialogs.
        if (activity.isFinishing()) return;
        String title = presenter.getTargetDevice() == 0 ?
                ResourceUtils.getString(2131887842) : ResourceUtils.getString(2131887843);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(2131887836));
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(ResourceUtils.getString(2131887844), (dialog, which) -> {
            presenter.startUpgrade();
            // Confirming starts the presenter's upgrade and disables btCheck; cancelling only
            // closes the dialog.
            btCheck.setEnabled(false);
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showExitConfirmDialog() {
        // The format placeholder in the message resource is filled with an empty string.
        String message = String.format(ResourceUtils.getString(2131886472), "");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(2131886469);
        builder.setMessage(message);
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            // A loading dialog is shown before confirmExit is handed to the presenter.
            showLoading();
            presenter.confirmExit();
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showUpdateSuccessDialog() {
        String title = presenter.getTargetDevice() == 0 ?
                ResourceUtils.getString(2131887842) : ResourceUtils.getString(2131887843);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.update_success));
        // The only button closes the dialog and finishes the activity.
        builder.setPositiveButton(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            activity.finish();
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showUpdateFailDialog() {
        String title = presenter.getTargetDevice() == 0 ?
                ResourceUtils.getString(2131887842) : ResourceUtils.getString(2131887843);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(ResourceUtils.getString(com.yalantis.ucrop.R.string.update_fail));
        // The fail dialog has only a cancel button, and pressing it also finishes the activity.
        builder.setNegativeButton(ResourceUtils.getString(com.jieli.component.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
            activity.finish();
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
