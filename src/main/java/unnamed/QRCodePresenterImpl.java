/*
 * Sends a chosen picture as a QR-code image to the connected Bluetooth device through
 * UpdateManager, and reports progress on the main thread. onLoadData reads the stored code info,
 * shows which code types the device supports and registers a connection listener. setSendFileType
 * picks the type and target size, cutPhotoResult records the picture and previews it, and
 * saveQRCode encodes and starts the transfer on a worker thread. Update callbacks, the connection
 * listener and a 60-second timer all post to one main-looper handler, which drives the progress
 * dialog and ends the transfer. The updating flag is shared by all of these paths, and detachView
 * tears everything down.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.qr_code.QRCodeContract;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.ImageCacheUtils;

import java.io.File;

/**
 * 二维码数据发送
 */
public class QRCodePresenterImpl implements QRCodePresenter {
    private static final String TAG = QRCodePresenterImpl.class.getSimpleName();
    private QRCodeContract.View mView;
    private PreferencesHelper preferencesHelper;//本地数据
    private BTBluetoothManager bluetoothManager;
    /**
     * Types 1, 2 and 3 choose their own size and encoder, and any other value falls to the default
     * branch. setSendFileType and saveQRCode use the same mapping.
     */
    private int sendFileType = 0;
    /**
     * This default instance stays in use until onLoadData replaces it with parsed JSON. Calling
     * setSendFileType before onLoadData therefore reads sizes from the default object.
     */
    private QRCodeInfoReturn qrCodeInfo = new QRCodeInfoReturn();
    /**
     * The 240 default holds only until setSendFileType overwrites it. Stored info may set it to 0,
     * and then the send task quits without sending.
     */
    private int dialWidth = 240;//表盘宽度
    private int dialHeight = 240;//表盘高度
    /**
     * Null means no picture has been chosen. cutPhotoResult sets it and resetState clears it.
     */
    private String pathName = null;//文件路径
    private UpdateManager mUpdateManager;
    private TimerTools timerTools;//定时器工具类
    /**
     * Set just before the timeout starts and cleared on completion, error, a response state of 0,
     * a disconnect, or detach. The connection listener reads it to decide whether a disconnect
     * counts as a failed transfer.
     */
    private boolean updating = false;
    private final int WHAT_UPDATE_PROGRESS = 0;//升级进度
    private final int WHAT_UPDATE_COMPLETED = 1;//升级完成
    private final int WHAT_UPDATE_ERROR = 2;//升级失败
    private final int WHAT_CHECK_START = 3;//检测超时开始
    private final int WHAT_CHECK_OUTPACE = 4;//检测超时超时
    /**
     * A main-looper handler lets the worker task, the update callbacks and the timer all reach the
     * view on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (QRCodePresenterImpl.this) {
                float a = 0;
                String progress_message;
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS://进度
                        // msg.obj holds the boxed Float posted by onResponseUpdateProgress. For
                        // example, 42.5 shows the text with 42.5% while the dialog gets 42,
                        // because the int cast truncates.
                        a = (Float) msg.obj;
                        progress_message = UIUtils.getString(R.string.dial_sending) + " " + a + "%";
                        mView.showProgressDialog((int) a, progress_message);
                        break;
                    case WHAT_UPDATE_COMPLETED://完成
                        mView.dismissProgressDialog();
                        endSendFile();
                        break;
                    case WHAT_UPDATE_ERROR://失败
                        ToastUtils2.show(UIUtils.getContext(), UIUtils.getString(R.string.transfer_fail));
                        mView.dismissProgressDialog();
                        endSendFile();
                        break;
                    case WHAT_CHECK_START://超时检测开始
                        progress_message = UIUtils.getString(R.string.dial_sending) + " 0%";
                        mView.showProgressDialog(0, progress_message);
                        break;
                    case WHAT_CHECK_OUTPACE://超时检测超时
                        mView.dismissProgressDialog();
                        // checkOutpace posts WHAT_UPDATE_ERROR, so the failure toast and
                        // endSendFile follow from that later message.
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    public QRCodePresenterImpl(QRCodeContract.View mView) {
        this.mView = mView;
        // Hands this presenter to the view, so the view can call back through the QRCodePresenter
        // names.
        this.mView.setPresenter(this);
        this.preferencesHelper = PreferencesHelper.getInstance();
        this.bluetoothManager = BTBluetoothManager.getInstance();
        this.mUpdateManager = UpdateManager.getInstance();
        this.timerTools = new TimerTools();
    }

    @Override
    public void onLoadData() {
        String qrCodeInfoData = preferencesHelper.getQrCodeInfo();
        // A null or empty stored string keeps the current default object, whose flags then decide
        // visibility.
        if (!TextUtils.isEmpty(qrCodeInfoData)) {
            qrCodeInfo = new Gson().fromJson(qrCodeInfoData, QRCodeInfoReturn.class);
        }
        mView.setVisibleQRWechat(qrCodeInfo.isWechatCard());
        mView.setVisibleQRWechatCollect(qrCodeInfo.isWechatPay());
        mView.setVisibleQRAlipayCollect(qrCodeInfo.isAlipayPay());
        mView.setVisibleQRHealthy(qrCodeInfo.isHealthy());

        // Registered on every onLoadData call, and removed only in detachView.
        bluetoothManager.registerListener(iConnectListener);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public int getDialWidth() {
        return dialWidth;
    }

    @Override
    public int getDialHeight() {
        return dialHeight;
    }

    @Override
    public void setSendFileType(int type) {
        this.sendFileType = type;
        switch (type) {
            case 1://微信收款二维码
                dialWidth = qrCodeInfo.getWechatPayWidth();
                dialHeight = qrCodeInfo.getWechatPayHeight();
                break;
            case 2://支付宝收款二维码
                dialWidth = qrCodeInfo.getAlipayPayWidth();
                dialHeight = qrCodeInfo.getAlipayPayHeight();
                break;
            case 3://健康码
                dialWidth = qrCodeInfo.getHealthyWidth();
                dialHeight = qrCodeInfo.getHealthyHeight();
                break;
            default://微信名片二维码
                dialWidth = qrCodeInfo.getWechatCardWidth();
                dialHeight = qrCodeInfo.getWechatCardHeight();
                break;
        }
    }

    @Override
    public void cutPhotoResult(String pathName) {
        this.pathName = pathName;
        // BitmapFactory.decodeFile returns null when the path cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName);
        Bitmap bitmap1 = ImageCacheUtils.getRoundedCornerBitmap(bitmap);
        mView.showImageQRCode(bitmap1);
    }

    @Override
    public boolean saveQRCode() {
        // A null path returns false so the caller knows nothing was chosen. An empty path still
        // returns true but starts no task.
        if (pathName == null) return false;
        if (!TextUtils.isEmpty(pathName)) {
            CachedThreadProxy.getInstance().executeTask(() -> {
                // A zero size aborts silently, before the listener is attached, the flag is set or
                // the dialog is shown.
                if (dialWidth == 0 || dialHeight == 0) return;
                // The listener is attached on every send, before startUpdate, so the callbacks
                // below receive this transfer's events.
                mUpdateManager.init(updateListener);
                byte[] updateData;
                switch (sendFileType) {
                    case 1:
                        updateData = DialTool.sendWechatPayFile(pathName, dialWidth, dialHeight);
                        break;
                    case 2:
                        updateData = DialTool.sendAlipayPayFile(pathName, dialWidth, dialHeight);
                        break;
                    case 3:
                        updateData = DialTool.sendHealthyFile(pathName, dialWidth, dialHeight);
                        break;
                    default:
                        updateData = DialTool.sendWechatCardFile(pathName, dialWidth, dialHeight);
                        break;
                }
                // Order matters: updating is set before the timer starts, and the 0% dialog is
                // posted before the transfer starts.
                updating = true;
                startTimerTask();
                handler.sendEmptyMessage(WHAT_CHECK_START);
                mUpdateManager.startUpdate(updateData);
            });
        }
        return true;
    }

    @Override
    public void clearCache() {
        if (pathName != null) {
            // This deletes only the file; pathName keeps its value until resetState runs.
            new File(pathName).delete();
        }
    }

    @Override
    public void resetState() {
        pathName = null;
    }

    @Override
    public void detachView() {
        // Clearing the flag first keeps a disconnect during teardown from posting an error.
        // Pending handler messages are dropped so they do not reach a detached view.
        updating = false;
        stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    private void endSendFile() {
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
    }

    private final UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onReturnNewVersionInfo(int otaType, String version, int date) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + otaType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + version);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + date);
        }

        @Override
        public void onResponseUpdateRequest(int responseState) {
            // Any response to the request cancels the 60-second timeout. Only state 0 also clears
            // the flag.
            stopTimerTask();
            if (responseState == 0) {
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + responseState);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            // Progress is posted to the handler instead of touching the view from inside this
            // callback.
            Message msg = new Message();
            msg.what = WHAT_UPDATE_PROGRESS;
            msg.obj = progress;
            handler.sendMessage(msg);
        }

        @Override
        public void onUpdateCompleted() {
            Log.d(TAG, "升级成功");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
        }

        @Override
        public void onUpdateError() {
            Log.d(TAG, "升级失败");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }

    };

    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onConnectState(int i) {
            // The state argument is ignored, and the current link is checked instead. A loss
            // during a transfer is reported as a transfer error.
            if (!Utils.isConnectBle()) {
                if (updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) {

        }

        @Override
        public void onCommand_d2a(byte[] bytes) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] bytes) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice bluetoothDevice) {

        }

        @Override
        public void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {

        }

    };

    private void startTimerTask() {
        // If no request response or other stop arrives within 60 × 1000 = 60,000 ms, the handler
        // receives WHAT_CHECK_OUTPACE.
        timerTools.startTimerTask(60 * 1000L, () -> {
            handler.sendEmptyMessage(WHAT_CHECK_OUTPACE);
        });
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // The transfer is halted first, then reported through the normal error path.
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }

}
