/*
 * Runs a device update screen for firmware or UI packages. It picks one of two update paths from a
 * stored function flag, then finds the package in a local cache or asks an update service for one
 * and downloads it. On the legacy path it streams the bytes to the device through UpdateManager;
 * on the new path it hands off to a separate update page. SDK callbacks, timers and worker threads
 * report through message codes posted to a main-looper Handler, which turns them into view calls.
 * Call setUpdateParameter before onLoadData, and onLoadData before the check and update methods,
 * because those methods read updatePath, supportNewOTA and updateType.
 */
package com.ixrinex.running.function.update;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.net.ApiRetrofitBase;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备升级，界面逻辑处理
 */

public class UpdatePresenter implements unnamed.OtaPresenterContract {
    private static final String TAG = "UpdatePresenter";
    /**
     * Cached package names used on the legacy path; the new path uses the matching ".ufw" names
     * written inline in startUpdateCheck and startUpdateFirmware.
     */
    private final String FILE_OTA = "bracelet_ota.bin";
    private final String FILE_UI = "bracelet_ui.bin";
    /**
     * Only this code is compared in upgradeObserver: a match opens the start-update dialog, and
     * any other code is shown as "already latest version".
     */
    private final String responseCode1 = "CD000001";
    private final String responseCode3 = "CD001003";
    private final String responseCode8 = "CD001008";
    private final String responseCode9 = "CD001009";
    private PreferencesHelper preferencesHelper;
    private UpdateContract.View mView;
    /**
     * Checks compare against 0 only, so any non-zero value takes the UI branches.
     */
    private int updateType = 0; // 0代表升级固件，1代表升级UI
    /**
     * When true, onLoadData ends by calling startUpdateCheck, so the check starts without user
     * action.
     */
    private boolean startUpdate = false;
    /**
     * Selects the "prod" or "dev" environment string sent with the update-info request; onLoadData
     * reloads it from preferences.
     */
    private boolean prodMode = true;
    /**
     * Firmware or UI version read from preferences in onLoadData; firmware versions are expected
     * as four dot-separated parts.
     */
    private String version = "";
    private UpdateManager mUpdateManager;
    /**
     * Cache directory with a trailing slash, chosen in onLoadData from supportNewOTA; both
     * file-existence checks and downloads use it.
     */
    private String updatePath;
    /**
     * Last parsed server reply, set by upgradeObserver; startUpdateFirmware reads its download
     * address when no local package exists.
     */
    private UpdateInfoEntity updateInfoEntity;
    private WeakReference<byte[]> weakUpdateData = null;
    /**
     * True from startSendFile until completion, error, a request state of 0, disconnect or
     * detachView; a BLE drop reports failure only while it is true.
     */
    private boolean updating = false;
    /**
     * Watchdog for the legacy transfer, armed in startSendFile and cancelled by the request
     * response, an error or detachView.
     */
    private TimerTools timerTools;
    private BTCommandManager btCommandManager;
    /**
     * Taken from bit 0x20 of the stored function config while connected; forced true when
     * disconnected.
     */
    private boolean supportNewOTA;

    /**
     * Message codes that callbacks, timers and worker threads post to handler instead of calling
     * the view from their own threads.
     */
    private final int WHAT_UPDATE_PROGRESS = 0;
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_DOWNLOAD_FILE = 3;
    private final int WHAT_DOWNLOAD_COMPLETE = 4;
    private final int WHAT_DOWNLOAD_ERROR = 5;
    private final int WHAT_CHECK_START = 6;
    private final int WHAT_CHECK_OUTPACE = 7;
    private final int WHAT_CHECK_COMPLETE = 8;
    private final int WHAT_OPEN_UPDATE_PAGE = 9;
    private final int WHAT_DOWNLOAD_COMPLETE_JL = 10;

    /**
     * Bound to the main looper, so every view call below runs on the UI thread whatever thread
     * posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Locks on the presenter instance; messages that arrive after the view is finishing
            // are dropped, so no dialog is shown on a closed screen.
            synchronized (UpdatePresenter.this) {
                if(mView.isFinishing()){
                    return;
                }
                switch (msg.what){
                    case WHAT_UPDATE_PROGRESS:
                        // obj is the boxed Float posted by onResponseUpdateProgress.
                        float progress = (float)msg.obj;
                        mView.showUpdateProgress(progress);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        mView.showUpdateSuccessDialog();
                        break;
                    case WHAT_UPDATE_ERROR:
                        mView.showUpdateFailDialog();
                        break;
                    case WHAT_DOWNLOAD_FILE:
                        String text1 = UIUtils.getString(R.string.update_downloading);
                        mView.showDownloadDialog(text1);
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_FILE");
                        break;
                    case WHAT_DOWNLOAD_COMPLETE:
                        mView.dismissDownloadDialog();
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_COMPLETE");
                        break;
                    case WHAT_DOWNLOAD_ERROR:
                        mView.dismissDownloadDialog();
                        mView.showToast(UIUtils.getString(R.string.update_download_fail));
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_ERROR");
                        break;
                    case WHAT_CHECK_START:
                        String text2 = UIUtils.getString(R.string.update_tip);
                        mView.showCheckDialog(text2);
                        Log.i(TAG, "handleMessage: WHAT_CHECK_START");
                        break;
                    case WHAT_CHECK_OUTPACE:
                        // The 120-second watchdog fired: checkOutpace stops the transfer and posts
                        // WHAT_UPDATE_ERROR, so the failure dialog follows.
                        checkOutpace();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_OUTPACE");
                        break;
                    case WHAT_CHECK_COMPLETE:
                        mView.dismissCheckDialog();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_COMPLETE");
                        break;
                    case WHAT_OPEN_UPDATE_PAGE:
                        // obj is a Boolean: true when the 15-second loading timer expired, false
                        // when the device answered the upgrade command.
                        boolean showPrompt = (boolean)msg.obj;
                        mView.openUpdatePage(showPrompt);
                        break;
                    case WHAT_DOWNLOAD_COMPLETE_JL:
                        mView.dismissDownloadDialog();
                        mView.showJLUpdate();
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_COMPLETE_JL");
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Receives the update-info reply on the main thread (see observeOn in startUpdateCheck), so it
     * calls the view directly instead of going through handler.
     */
    private final Observer<ResponseBody> upgradeObserver = new Observer<ResponseBody>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(ResponseBody value) {
            try {
                // Reads the body once; an IOException while reading falls into the catch below and
                // shows the download-fail toast.
                String bodyString = value.string();
                Gson gson = new Gson();
                // Gson returns null for an empty body, which the null check below turns into the
                // same fail toast.
                updateInfoEntity = gson.fromJson(bodyString, UpdateInfoEntity.class);
                if (updateInfoEntity == null) {
                    mView.showToast(UIUtils.getString(R.string.update_download_fail));
                    return;
                }
                String code = updateInfoEntity.getCode();
                if (responseCode1.equals(code)) {
                    mView.showStartUpdateDialog();
                } else {
                    String content = UIUtils.getString(R.string.update_latest_version);
                    mView.showToast(content);
                }
                Log.d(TAG, "onNext: update : " + bodyString);
            } catch (IOException e) {
                e.printStackTrace();
                mView.showToast(UIUtils.getString(R.string.update_download_fail));
            }catch (JsonSyntaxException e) {
                e.printStackTrace();
                mView.showToast(UIUtils.getString(R.string.update_download_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.showToast(UIUtils.getString(R.string.update_download_fail));
            // Disposes the subscription after an error or completion so the request does not hold
            // the presenter.
            if(disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if(disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }
    };

    /**
     * Callbacks from UpdateManager for the legacy transfer; they touch the view only by posting
     * handler messages.
     */
    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onReturnNewVersionInfo(int updateType, String newVersion, int packageCount) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + newVersion);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + packageCount);
        }

        @Override
        public void onResponseUpdateRequest(int updateState) {
            // The device answered the update request, so the watchdog is cancelled and the check
            // dialog closed; a state of 0 also ends the transfer flag.
            stopTimerTask();
            handler.sendEmptyMessage(WHAT_CHECK_COMPLETE);
            if (updateState == 0) {
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + updateState);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            Message message = new Message();
            message.what = WHAT_UPDATE_PROGRESS;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onUpdateCompleted() {
            Log.d(TAG, "升级成功");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
            // Removes the cached package directory, so a later startUpdateCheck finds no local
            // file and queries the server again.
            FileUtils.deleteDir(updatePath);
        }

        @Override
        public void onUpdateError() {
            Log.d(TAG, "升级失败");
            // Cancels the watchdog so it cannot post a second failure after this one.
            stopTimerTask();
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }
    };

    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {

        }

        @Override
        public void onConnectState(int state) {
            // The state argument is ignored; connectivity is re-read from Utils.isConnectBle(),
            // and failure is reported only if a transfer was running.
            if(!Utils.isConnectBle()){
                if(updating){
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onCommand_d2a_raw(byte[] value) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice bluetoothDevice) {

        }

        @Override
        public void onCommand_d2a(byte[] value) {

        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt bluetoothGatt, int i, int i1) {

        }
    };

    /**
     * Binds itself to the view; the update type comes from setUpdateParameter, which must be
     * called before onLoadData.
     */
    UpdatePresenter(UpdateContract.View view, int updateType){
        this.mView = view;
        view.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        timerTools = new TimerTools();
        btCommandManager = BTCommandManager.getInstance();
    }

    @Override
    public void onLoadData() {
        // Example: a config of 0x25 gives 0x25 & 0x20 = 0x20, so the new path is used; 0x05 gives
        // 0, so the legacy path is used.
        if(isConnected()){
            int funcConfig1 = PreferencesHelper.getInstance().getFunctionConfig1();
            this.supportNewOTA = (funcConfig1 & 0x20)!=0;
        }else{
            this.supportNewOTA = true;
        }

        // The two paths keep their packages in different directories, so a package cached for one
        // path is not found by the other.
        if(supportNewOTA){
            updatePath = FileUtils.getPathUpgrade(UIUtils.getContext()).getPath() +"/";
        }else{
            updatePath = FileUtils.getPathUpdate(UIUtils.getContext()).getPath() + "/";
        }
        // Registered here and unregistered in detachView; they feed disconnects and device command
        // replies back into this presenter.
        BTBluetoothManager.getInstance().registerListener(iConnectListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        if(updateType == 0){
            version = preferencesHelper.getFirmwaVersion();
            mView.showJLUpdateButton(supportNewOTA);

            // On the new path for firmware, UpdateManager is never initialised because the
            // transfer is left to the separate update page.
            if(!supportNewOTA){
                mUpdateManager.init(updateListener);
            }
        }else{
            version = preferencesHelper.getUiVersion();
            mView.showJLUpdateButton(false);
            mUpdateManager.init(updateListener);
        }
        prodMode = preferencesHelper.isProdMode();

        String address = preferencesHelper.getDeviceAddress();
        mView.showTvDeviceInfo(version, address);
        if(startUpdate){
            startUpdateCheck();
        }
    }

    @Override
    public void setUpdateParameter(int updateType, boolean startUpdate) {
        this.updateType = updateType;
        this.startUpdate = startUpdate;
    }

    @Override
    public boolean isProdMode(){
        return prodMode;
    }

    @Override
    public void setProdMode(boolean mode) {
        prodMode = mode;
        preferencesHelper.setProdMode(mode);
    }

    @Override
    public void startUpdateCheck() {
        String versionCode;
        String fileStr;
        if(updateType == 0){
            String [] str = version.split("\\.");
            if(str.length == 4){
                versionCode = str[1] + "." + str[2] + "." + str[3];
            }else {
                versionCode = "";
            }
            fileStr = FILE_OTA;
        }else{
            versionCode = version;
            fileStr = FILE_UI;
        }
        String file = fileStr;
        // Must match the names chosen in startUpdateFirmware, or a cached package would not be
        // recognised.
        if(supportNewOTA){
            file = updateType == 0 ? "bracelet_ota.ufw" : "bracelet_ui.ufw";
        }
        // A cached package skips the network request and offers the update at once.
        boolean fileExist = FileUtils.isFileExist(updatePath + file);
        if(fileExist){
            mView.showStartUpdateDialog();
        }else{
            int serialNumber = preferencesHelper.getSerialNumber();
            ApiServiceUpdate updateService = ApiRetrofitBase.getInstance().getApiServiceUpdate();
            String type = updateType == 0 ? "OTA" : "UI";
            String env = prodMode ? "prod" : "dev";
            UpdateRequestEntity requestEntity = new UpdateRequestEntity();
            requestEntity.setModel(String.valueOf(serialNumber));
            requestEntity.setType(type);
            requestEntity.setVersion(versionCode);
            // The request runs on the IO scheduler and its reply is delivered on the main thread
            // to upgradeObserver.
            updateService.getUpdateInfo(env, requestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(upgradeObserver);
        }
    }

    @Override
    public void startUpdateFirmware() {
        String fileStr;
        if(updateType == 0){
            fileStr = supportNewOTA ? "bracelet_ota.ufw" : FILE_OTA;
        }else{
            fileStr = supportNewOTA ? "bracelet_ui.ufw" : FILE_UI;
        }
        String file = fileStr;
        boolean fileExist = FileUtils.isFileExist(updatePath + file);
        if(fileExist){
            // Even with a local package, the work runs on a pooled thread because startSendFile
            // reads the whole file into memory.
            CachedThreadProxy.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                    if (supportNewOTA) {
                        handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE_JL);
                    }else {
                        File updateFile = new File(updatePath, file);
                        startSendFile(updateFile);
                    }
                }
            });

        }else{
            // Relies on an earlier startUpdateCheck having stored a server reply with a download
            // address.
            String urlStr = updateInfoEntity.getBody().getDownload_address();
            ThreadPoolProxyFactory.getDownLoadThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_DOWNLOAD_FILE);
                    // Success is judged only by whether the file exists afterwards; any other
                    // outcome posts WHAT_DOWNLOAD_ERROR.
                    FileUtils.downloadFile(urlStr, updatePath, file);
                    //这里要判断是否下载成功
                    boolean existUpdateFile = FileUtils.isFileExist(updatePath + file);
                    if(existUpdateFile){
                        // The screen closed during the download, so nothing is sent to the device
                        // and no message is posted.
                        if(mView.isFinishing()){
                            return;
                        }

                        if (supportNewOTA){
                            handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE_JL);
                        }else {
                            handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE);
                            File updateFile = new File(updatePath, file);
                            startSendFile(updateFile);
                        }
                    }else{
                        handler.sendEmptyMessage(WHAT_DOWNLOAD_ERROR);
                    }
                }
            });

        }
    }

    /**
     * Reads the whole package, marks the transfer active, arms the watchdog and shows the check
     * dialog before handing the bytes to UpdateManager, so a device that never answers still times
     * out.
     */
    private void startSendFile(File updateFile) {
        byte[] updateData = FileUtils.readFile(updateFile);
        weakUpdateData = new WeakReference<>(updateData);
        updating = true;
        startTimerTask();
        handler.sendEmptyMessage(WHAT_CHECK_START);
        mUpdateManager.startUpdate(updateData);
    }

    private void startTimerTask(){
        // 120 * 1000 = 120000 ms; on expiry the handler runs checkOutpace on the main thread.
        timerTools.startTimerTask(120 * 1000L, ()->{
            handler.sendEmptyMessage(WHAT_CHECK_OUTPACE);
        });
    }

    private void stopTimerTask(){
        timerTools.stopTimerTask();
    }

    private void checkOutpace(){
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }

    @Override
    public int getUpgradeType() {
        return updateType;
    }

    @Override
    public void detachView() {
        // Cancels both timers before closing UpdateManager, so no timeout fires after the screen
        // is gone.
        stopTimerTask();
        stopLoadingTimer();
        updating = false;
        mUpdateManager.close();
        BTBluetoothManager.getInstance().unregisterListener(iConnectListener);
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public boolean isConnected() {
        // Only a main-service connection state equal to 2 counts as connected.
        return (App.getInstance().getMainService().getConnectionState()
                == 2);
    }

    @Override
    public void enterJLUpgradeState() {
        // When the check is true, the update page opens at once with a prompt; otherwise the
        // device is sent an upgrade control command and the 15-second loading timer waits for its
        // reply.
        boolean isPrompt = isPromptEnterUpdateMode();
        if(isPrompt){
            EventMainService action = new EventMainService("action_jl_update_enter");
            EventBus.getDefault().post(action);
            mView.openUpdatePage(true);
        }else{
            startLoadingTimer();
            btCommandManager.command_a2d_controlUpgrade(1);
        }
    }

    @Override
    public boolean isPromptEnterUpdateMode() {
        String deviceVersion = preferencesHelper.getFirmwaVersion();
        int deviceModel = preferencesHelper.getSerialNumber();
        int firmwareVersion = getFirmwareVersion(deviceVersion);
        ALog.e(TAG, "isPromptEnterUpdateMode: "+ "firmwareVersion = " + firmwareVersion
                + ",serialNumber = " + deviceModel);

        return (firmwareVersion <= 124 && deviceModel == 196);
    }

    private int getFirmwareVersion(String version){
        // An empty version, a count of parts other than four, or non-numeric parts all yield 0.
        if(!version.equals("")){
            String [] str = version.split("\\.");
            if(str.length == 4){
                try {
                    return Integer.parseInt(str[1]+str[2]+str[3]);
                }catch (NumberFormatException e){
                    Log.e(TAG, "Abnormal parameter.");
                }
            }
        }
        return 0;
    }

    private final TimerTools loadingTimer = new TimerTools();

    private void startLoadingTimer(){
        // On timeout the same enter event is posted and the page opens with a prompt, so the user
        // can still continue without a device reply.
        loadingTimer.startTimerTask(15 * 1000L, ()->{
            ALog.e(TAG, "杰里OTA指令超时未响应");
            EventMainService action = new EventMainService("action_jl_update_enter");
            EventBus.getDefault().post(action);

            Message message = new Message();
            message.what = WHAT_OPEN_UPDATE_PAGE;
            message.obj = true;
            handler.sendMessage(message);
        });
    }

    private void stopLoadingTimer(){
        loadingTimer.stopTimerTask();
    }

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte value) {
            // 设备对升级指令的应答
            if(value == -124){
                ALog.e(TAG, "杰里OTA指令已响应");
                stopLoadingTimer();
                EventMainService action = new EventMainService("action_jl_update_enter");
                EventBus.getDefault().post(action);

                Message message = new Message();
                message.what = WHAT_OPEN_UPDATE_PAGE;
                message.obj = false;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onReceive(byte command, Object value) {

        }
    };

    @Override
    public void onVisibleChange() {

    }
}
