/*
 * Drives a firmware or UI upgrade of a connected Bluetooth device in three stages: a server check,
 * an optional download, and a transfer through the OTA manager. startUpdateCheck either reuses a
 * file already in the update directory or asks the update API, whose reply decides whether the
 * view offers the upgrade. startUpdateFirmware then downloads the file if needed on a background
 * pool and passes it to startSendFile. Worker threads and SDK callbacks mostly report by posting
 * message codes to a main-looper handler that updates the view, and a two-minute timer turns a
 * transfer that never starts into a failure. onLoadData must run before either check because it
 * sets the update directory, and detachView removes the listeners and releases the manager.
 */
package com.ixrinex.running.function.updateJL;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.JLOTA.JieLiOTAManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.ApiRetrofitBase;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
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
import java.util.List;

import okhttp3.ResponseBody;

public class NewUpdatePresenter implements NewUpdateContract.Presenter {
    private final static String TAG = NewUpdatePresenter.class.getSimpleName();

    private NewUpdateContract.View mView;
    private PreferencesHelper preferencesHelper;
    private JieLiOTAManager jieLiOTAManager;
    /**
     * 0 selects the firmware upgrade ("OTA" request type, bracelet_ota.bin). Any other value
     * selects the UI upgrade. It is read in onLoadData, so setUpdateParameter must be called
     * before it for the right stored version to be shown.
     */
    private int updateType = 0;
    private boolean startUpdate = false;
    /**
     * Holds the last parsed server reply, whatever its code. It stays null until onNext has parsed
     * one, and startUpdateFirmware reads its download address from it.
     */
    private UpdateInfoEntity updateInfoEntity;
    private boolean prodMode = true;    // 正式开发状态
    private final String FILE_OTA = "bracelet_ota.bin";
    private final String FILE_UI = "bracelet_ui.bin";
    /**
     * Update directory with a trailing slash, set in onLoadData. File names are appended to it
     * directly, as in updatePath + fileName.
     */
    private String updatePath;
    private final String responseCode1 = "CD000001";    // 有新版本
    private final String responseCode3 = "CD001003";
    private final String responseCode8 = "CD001008";    // 已经是最新版本
    private final String responseCode9 = "CD001009";
    private String version = "";
    private WeakReference<byte[]> weakUpdateData = null;
    private TimerTools timerTools;
    /**
     * True from startSendFile until the upgrade stops, is cancelled, fails, the link drops or the
     * view detaches. onConnectState uses it to report a dropped link only while a transfer is
     * running.
     */
    private boolean updating = false;

    /**
     * Message codes handled in handleMessage, where each code maps to one view action.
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
    /**
     * Bound to the main looper so view calls run on the UI thread, whichever thread posts the
     * message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the screen is finishing are dropped, for example late
            // progress updates after the user leaves.
            synchronized (NewUpdatePresenter.this) {
                if (mView.isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS:
                        // obj is the boxed Float set in onProgress, and the cast relies on that
                        // pairing.
                        float progress = (float) msg.obj;
                        mView.showUpdateProgress(progress);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        mView.showUpdateSuccessDialog();
                        break;
                    case WHAT_UPDATE_ERROR:
                        mView.showUpdateFailDialog();
                        break;
                    case WHAT_DOWNLOAD_FILE:
                        String downloadingStr = UIUtils.getString(R.string.update_downloading);
                        mView.showDownloadDialog(downloadingStr);
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_FILE");
                        break;
                    case WHAT_DOWNLOAD_COMPLETE:
                        mView.dismissDownloadDialog();
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_COMPLETE");
                        break;
                    case WHAT_DOWNLOAD_ERROR:
                        mView.dismissDownloadDialog();
                        String downloadFaileStr = UIUtils.getString(R.string.update_download_fail);
                        mView.showToast(downloadFaileStr);
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_ERROR");
                        break;
                    case WHAT_CHECK_START:
                        String checkingStr = UIUtils.getString(R.string.update_tip);
                        mView.showCheckDialog(checkingStr);
                        Log.i(TAG, "handleMessage: WHAT_CHECK_START");
                        break;
                    case WHAT_CHECK_OUTPACE:
                        // checkOutpace only posts WHAT_UPDATE_ERROR, so a timeout ends in the same
                        // fail dialog as an SDK error, one message later.
                        checkOutpace();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_OUTPACE");
                        break;
                    case WHAT_CHECK_COMPLETE:
                        mView.dismissCheckDialog();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_COMPLETE");
                        break;
                    default:
                        break;
                }

            }
            super.handleMessage(msg);
        }
    };

    /**
     * The type argument is not read here; updateType is set only through setUpdateParameter.
     */
    NewUpdatePresenter(NewUpdateContract.View view, int type) {
        this.mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        jieLiOTAManager = JieLiOTAManager.getInstance(UIUtils.getContext());
        //注册手表连接回调，如果不需要可以不加
        jieLiOTAManager.registerBluetoothCallback(bluetoothCallback);
        timerTools = new TimerTools();
    }

    @Override
    public void onLoadData() {
        Log.d(TAG, "onLoadData : ");
        // The directory is created up front so that both the file listing in the checks and the
        // download have a place to work.
        File file = FileUtils.getPathUpdate(UIUtils.getContext());
        updatePath = file.getPath() + "/";
        FileUtils.createSDDir(updatePath);
        // Registered here and removed in detachView. It lets a dropped connection end a running
        // transfer as a failure.
        BTBluetoothManager.getInstance().registerListener(iConnectListener);
        jieLiOTAManager.init(); // 初始化添加设备对象
        if (updateType == 0) {
            version = preferencesHelper.getFirmwaVersion();
        } else {
            version = preferencesHelper.getUiVersion();
        }
        prodMode = preferencesHelper.isProdMode();
        String address = preferencesHelper.getDeviceAddress();
        mView.showTvDeviceInfo(version, address);
        // With startUpdate set, the check starts as soon as the data is loaded, with no user
        // action.
        if (startUpdate) {
            startUpdateCheck();
        }
    }

    @Override
    public void setUpdateParameter(int type, boolean startUpdate) {
        this.updateType = type;
        this.startUpdate = startUpdate;
    }

    @Override
    public boolean isProdMode() {
        return prodMode;
    }

    @Override
    public void setProdMode(boolean prodMode) {
        this.prodMode = prodMode;
        preferencesHelper.setProdMode(prodMode);
    }

    @Override
    public void startUpdateCheck() {
        // Only the first listed file is considered. If it exists, no request is made and the view
        // is asked to confirm, and startUpdateFirmware then sends that same file. A file left from
        // an earlier download is removed only in onStopOTA, so after a failed transfer it is
        // reused.
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(updatePath);
        boolean isHasFile = !files.isEmpty() && FileUtils.isFileExist(files.get(0).getAbsolutePath());
        if (isHasFile) {
            mView.showStartUpdateDialog();
        } else {
            // Example: serial number 12, firmware type and prod mode send model "12" and type
            // "OTA" to the "prod" path.
            int serialNumber = preferencesHelper.getSerialNumber();
            Observer<ResponseBody> observer = upgradeObserver;
            ApiServiceUpdate update = ApiRetrofitBase.getInstance().getApiServiceUpdate();
            String type = updateType == 0 ? "OTA" : "UI";
            String mode = prodMode ? "prod" : "dev";
            UpdateRequestEntity updateRequestEntity = new UpdateRequestEntity();
            updateRequestEntity.setModel(String.valueOf(serialNumber));
            updateRequestEntity.setType(type);
            updateRequestEntity.setVersion("");
            // The request runs on the IO scheduler, while results are delivered on the main thread
            // so upgradeObserver can call the view directly.
            update.getUpdateInfo(mode, updateRequestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    @Override
    public void startUpdateFirmware() {
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(updatePath);
        boolean isHasFile = !files.isEmpty() && FileUtils.isFileExist(files.get(0).getAbsolutePath());
        // The local file is sent from a cached-pool thread, because startSendFile starts the OTA
        // transfer and the timer off the UI thread.
        if (isHasFile) {
            CachedThreadProxy.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                    File file = new File(files.get(0).getAbsolutePath());
                    startSendFile(file);
                }
            });
        } else {
            // Precondition: a server reply must already have been parsed, since this path reads
            // the download address from updateInfoEntity.
            String urlStr = updateInfoEntity.getBody().getDownload_address();
            ThreadPoolProxyFactory.getDownLoadThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    // downloadFile blocks this pool thread. Success is judged only by whether the
                    // named file exists afterwards.
                    handler.sendEmptyMessage(WHAT_DOWNLOAD_FILE);
                    String fileName = updateType == 0 ? FILE_OTA : FILE_UI;
                    FileUtils.downloadFile(urlStr, updatePath, fileName);
                    if (FileUtils.isFileExist(updatePath + fileName)) {
                        //下载完成
                        if (!mView.isFinishing()) {
                            handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE);
                            File file = new File(updatePath, fileName);
                            startSendFile(file);
                        }
                    } else {
                        //下载失败
                        handler.sendEmptyMessage(WHAT_DOWNLOAD_ERROR);
                    }
                }
            });
        }
    }

    /**
     * Sets the firmware path before startOTA reads it. It then marks the transfer as running, arms
     * the timeout and shows the check dialog, which onStartOTA dismisses.
     */
    private void startSendFile(File file) {
        //设置固件文件路径
        jieLiOTAManager.getBluetoothOption().setFirmwareFilePath(file.getAbsolutePath());
        //开始升级，并传入升级回调
        jieLiOTAManager.startOTA(upgradeCallback);
        updating = true;
        startTimerTask();
        handler.sendEmptyMessage(WHAT_CHECK_START);
    }

    private void startTimerTask() {
        // 120 * 1000 = 120000 ms. If none of onStartOTA, onStopOTA, onCancelOTA or onError stops
        // the timer within two minutes, it posts WHAT_CHECK_OUTPACE.
        timerTools.startTimerTask(120 * 1000, () -> {
            handler.sendEmptyMessage(WHAT_CHECK_OUTPACE);
        });
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }

    /**
     * 升级回调
     */
    private final IUpgradeCallback upgradeCallback = new IUpgradeCallback() {
        @Override
        public void onStartOTA() {
            // The timeout covers only the time until the transfer starts. Progress callbacks after
            // this point do not rearm it.
            stopTimerTask();
            handler.sendEmptyMessage(WHAT_CHECK_COMPLETE);
        }

        @Override
        public void onNeedReconnect(String address, boolean isOldDevice) {
            jieLiOTAManager.getBluetoothOption().isUseReconnect();  //是否使用强制回连方式
        }

        @Override
        public void onProgress(int type, float progress) {
            // Each progress value is boxed into its own message and cast back to float in
            // handleMessage.
            Message message = new Message();
            message.what = WHAT_UPDATE_PROGRESS;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onStopOTA() {
            stopTimerTask();
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
            // The success dialog is queued first, then the update directory is deleted so the next
            // check asks the server again instead of resending this file.
            FileUtils.deleteDir(updatePath);
        }

        @Override
        public void onCancelOTA() {
            // A cancellation is shown to the user the same way as an error.
            stopTimerTask();
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }

        @Override
        public void onError(BaseError error) {
            stopTimerTask();
            updating = false;
            //升级出错
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }
    };

    /**
     * 手表连接回调
     */
    private final BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onConnectDevice(BluetoothDevice device) {

        }

        @Override
        public void onConnectState(int state) {
            // The state argument is ignored and the current link is queried instead. Clearing
            // updating ensures that one disconnect posts at most one failure.
            if (!Utils.isConnectBle()) {
                if (updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {

        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt bluetoothGatt, int block, int status) {

        }

        @Override
        public void onCommand_d2a(byte[] datas) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] datas) {

        }
    };

    /**
     * 连接设备发生改变 Callback
     */
    private final BtEventCallback bluetoothCallback = new BtEventCallback() {
        // These callbacks only log and defer to the base class.
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);
            Log.d(TAG, "onConnection: i = " + status);
        }

        @Override
        public void onBtDeviceConnection(BluetoothDevice device, int status) {
            super.onBtDeviceConnection(device, status);
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            super.onMandatoryUpgrade(device);
        }
    };

    /**
     * 网络请求回调接口
     */
    private final Observer<ResponseBody> upgradeObserver = new Observer<ResponseBody>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // string() consumes the body and may throw IOException. Gson may throw
                // JsonSyntaxException, and it returns null when the body holds no JSON value,
                // which is handled just below.
                String jsonBody = responseBody.string();
                Gson gson = new Gson();
                updateInfoEntity = gson.fromJson(jsonBody, UpdateInfoEntity.class);
                if (updateInfoEntity == null) {
                    mView.showToast(UIUtils.getString(R.string.update_download_fail));
                    return;
                }
                String code = updateInfoEntity.getCode();
                // Only responseCode1 offers the upgrade, while responseCode8 and responseCode9
                // show the latest-version tip. Any other code only gets logged.
                if (responseCode1.equals(code)) {
                    mView.showStartUpdateDialog();
                } else if (responseCode8.equals(code) || responseCode9.equals(code)) {
                    String tip = UIUtils.getString(R.string.update_latest_version);
                    mView.showToast(tip);
                }
                Log.d(TAG, "onNext: update : " + jsonBody);
            } catch (IOException e) {
                e.printStackTrace();
                mView.showToast(UIUtils.getString(R.string.update_download_fail));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                mView.showToast(UIUtils.getString(R.string.update_download_fail));
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.showToast(UIUtils.getString(R.string.update_download_fail));
            // Disposing on error or completion releases the subscription, since this observer is a
            // single shared field reused by every check.
            if (this.disposable != null && !this.disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (this.disposable != null && !this.disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };

    @Override
    public void onVisibleChange() {

    }

    @Override
    public int getUpgradeType() {
        return updateType;
    }

    @Override
    public void detachView() {
        // Stopping the timer and clearing updating first keeps a late timeout or disconnect from
        // posting an error while the manager is being released.
        stopTimerTask();
        updating = false;
        jieLiOTAManager.unregisterBluetoothCallback(bluetoothCallback);
        jieLiOTAManager.release();  //请在整个OTA流程都完成后，再进行释放。
        BTBluetoothManager.getInstance().unregisterListener(iConnectListener);
    }

}
