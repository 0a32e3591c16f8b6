/*
 * Uploads a user-chosen photo to a connected device as a boot animation and shows progress in a
 * view. sendImage stores the path and shows a preview, reset blanks the path, and cropIfReady
 * either encodes and uploads the image on a pool thread or calls sendEmptyPair for a blank path.
 * Upload events from OtaManager and the 60-second timer become messages to a main-thread Handler,
 * which updates or closes the view. start registers the Bluetooth callback and destroy removes it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.running.R;

public class PhotoCropPresenter implements BootAnimationPresenterContract {

    private static final String TAG = "ou";

    /**
     * Final fields with literal initializers are constant expressions, which is what lets them
     * serve as the case labels in the handler's switch.
     */
    private final int msgProgress = 0;
    private final int msgSuccess = 1;
    private final int msgFailure = 2;
    private final int msgStart = 3;
    private final int msgTimeout = 4;

    private String photoPath = null;
    /**
     * These defaults are replaced by AppConfig values in cropIfReady, and startUpload does nothing
     * if either is then 0.
     */
    private int outputWidth = 240;
    private int outputHeight = 240;

    private OtaManager uploader;
    private BtConnection gattManager;
    private BtCommandManager deviceManager;

    private BootAnimationView view;

    /**
     * Set in startUpload and cleared on success, failure, stopUpload or a request response of 0;
     * the connection callback reads it to decide whether to report failure.
     */
    private boolean busy = false;
    /**
     * Bound to the main Looper, so view calls run on the main thread even when messages come from
     * a pool thread, the timer or the upload callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (PhotoCropPresenter.this) {
                switch (msg.what) {
                    case msgProgress:
                        // Progress arrives as a boxed float: 42.5 puts "42.5%" in the text and
                        // sets the bar to 42 after truncation.
                        float progress = (float) msg.obj;
                        String text = ResourceUtils.getString(R.string.boot_animation_uploading) + " " + progress + "%";
                        view.updateProgress((int) progress, text);
                        break;
                    case msgSuccess:
                        view.dismissAndFinish();
                        stopUpload();
                        break;
                    case msgFailure:
                        ToastUtils2.show(ResourceUtils.getContext(), ResourceUtils.getString(R.string.transfer_fail));
                        view.dismissAndFinish();
                        stopUpload();
                        break;
                    case msgStart:
                        String startText = ResourceUtils.getString(R.string.boot_animation_uploading) + " 0%";
                        view.updateProgress(0, startText);
                        break;
                    case msgTimeout:
                        // finishUpload queues msgFailure, so a timeout also ends in the toast, a
                        // second dismiss and stopUpload.
                        view.dismissAndFinish();
                        finishUpload();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    private void startUpload() {
        if (outputWidth == 0 || outputHeight == 0) {
            return;
        }
        // The callback, busy flag and timer are all in place before upload runs, so any event it
        // triggers finds them set.
        uploader.setCallback(updateCallback);

        byte[] bits = ImageEncoder.encode(photoPath, outputWidth, outputHeight);
        busy = true;
        startTimeout();
        handler.sendEmptyMessage(msgStart);
        uploader.upload(bits);
    }

    private CountdownTimer timeoutTimer;

    private void onTimeout() {
        handler.sendEmptyMessage(msgTimeout);
    }

    private void finishUpload() {
        uploader.finish();
        handler.sendEmptyMessage(msgFailure);
    }

    private void stopUpload() {
        busy = false;
        cancelTimeout();
        uploader.stop();
    }

    private OtaUpdateCallback updateCallback = new OtaUpdateCallback() {
        @Override
        public void onVersionInfo(int bootCode, String version, int extra) {}

        @Override
        public void onUpdateSuccess() {
            busy = false;
            handler.sendEmptyMessage(msgSuccess);
        }

        @Override
        public void onResponseUpdateRequest(int requestCode) {
            // Every request response stops the timer, but only code 0 clears busy; other codes
            // leave the upload counted as in flight.
            cancelTimeout();
            if (requestCode == 0) {
                busy = false;
            }
            // message is built but not logged
            new StringBuilder().append("onResponseUpdateRequest: state = ").append(requestCode);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            // message is built but not logged
            new StringBuilder().append("onResponseUpdateProgress: progress = ").append(progress);
            Message message = new Message();
            message.what = msgProgress;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onUpdateFailed() {
            busy = false;
            handler.sendEmptyMessage(msgFailure);
        }
    };

    private BluetoothStateCallback gattCallback = new BluetoothStateCallback() {
        @Override public void onDeviceFound(BluetoothDevice device) {}
        @Override public void onGattStateChanged(BluetoothGatt gatt, int status, int newState) {}
        @Override public void onDataReceived(byte[] data) {}

        @Override
        public void onConnectionStateChanged(int state) {
            // Acts only when ActivityChecker.isActive() is false; an upload then in flight is
            // reported as failed through the handler.
            if (!ActivityChecker.isActive()) {
                if (busy) {
                    handler.sendEmptyMessage(msgFailure);
                }
                busy = false;
            }
        }

        @Override public void onReply(Reply reply) {}
    };

    public PhotoCropPresenter(BootAnimationView view) {
        this.view = view;
        view.setPresenter(this);

        uploader     = OtaManager.getInstance();
        gattManager  = BtConnection.getInstance();
        deviceManager = BtCommandManager.getInstance();
        timeoutTimer = new CountdownTimer();
    }

    /**
     * Returns true only after sendEmptyPair: a blank path from reset sends it, a path from
     * sendImage starts the upload on ThreadPool and returns false, and a null path does nothing.
     */
    public boolean cropIfReady() {
        outputWidth  = AppConfig.getInstance().getImageWidth();
        outputHeight = AppConfig.getInstance().getImageHeight();

        if (photoPath == null) {
            return false;
        }

        if (!photoPath.isEmpty()) {
            ThreadPool.getInstance().execute(() -> startUpload());
            return false;
        }

        deviceManager.sendEmptyPair(outputWidth, outputHeight);
        return true;
    }

    // Aborts the upload when no update response arrives within 60 seconds
    private void startTimeout() {
        timeoutTimer.start(60_000L, () -> onTimeout());
    }

    private void cancelTimeout() {
        timeoutTimer.cancel();
    }

    @Override
    public void start() {
        gattManager.addCallback(gattCallback);
        deviceManager.sendClearRequest();
    }

    @Override
    public void sendImage(String path) {
        Logger.log(TAG, "cutPhotoResult: uriPath = " + path);
        photoPath = path;
        // The bitmap is only a preview; startUpload encodes from the same path again with
        // ImageEncoder.
        Bitmap bitmap = ImageUtils.normalize(BitmapFactory.decodeFile(photoPath));
        view.showIcon(bitmap);
    }

    @Override
    public void reset() {
        photoPath = "";
    }

    @Override
    public void destroy() {
        gattManager.removeCallback(gattCallback);
    }
}
