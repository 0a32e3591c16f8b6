/*
 * Drives editing of a dial background for a connected watch. loadData reads the dial size and a
 * feature bit from preferences and registers a connection listener. setImagePath shows a picture
 * and remembers its path. saveDial then either sends that picture's bytes on a worker thread or
 * sends a theme command for a reset. Progress, completion and errors from the update listener,
 * link loss from the connection listener, and a 60-second timeout all arrive as messages to one
 * main-looper Handler, which updates the view and ends the transfer. detachView undoes all of
 * this.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.ImageCacheUtils;

public class DialEditActivityPresenter implements DialEditPresenter {

    private final static String TAG = "DialEditPresenter";
    private DialEditView mView;
    private PreferencesHelper preferencesHelper;

    /**
     * These defaults apply only until loadData replaces them with the sizes stored in preferences.
     */
    private int dialWidth = 240;
    private int dialHeight = 240;

    /**
     * saveDial picks its action from three cases: null means no choice yet, an empty string means
     * a reset was chosen, and any other value is the path of the image to send.
     */
    private String pathName = null;
    private BTCommandManager commandManager;
    private int dialIndex;

    private BTBluetoothManager bluetoothManager;


    /**
     * This is written from the worker thread, the SDK callbacks and the main thread. The
     * connection listener reads it to decide whether a dropped link counts as a failed transfer.
     */
    private boolean updating = false;

    private UpdateManager mUpdateManager;

    //Handler处理升级进度的消息
    private final int WHAT_UPDATE_PROGRESS = 0;
    /**
     * These are the message codes for the handler below. Only WHAT_UPDATE_PROGRESS carries a
     * payload.
     */
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_CHECK_START = 3;
    private final int WHAT_CHECK_OUTPACE = 4;


    private TimerTools timerTools;


    public DialEditActivityPresenter(DialEditView mView,int dialIndex) {
        this.mView = mView;
        this.mView.setPresenter(this);

        preferencesHelper = PreferencesHelper.getInstance();
        this.dialIndex = dialIndex;

        bluetoothManager = BTBluetoothManager.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        commandManager = BTCommandManager.getInstance();

        timerTools = new TimerTools();
    }

    @Override
    public void loadData() {
        dialWidth = preferencesHelper.getDialWidth();
        dialHeight = preferencesHelper.getDialHeight();
        // reset button only when the dial-reset function bit is not set
        boolean bTRest = (preferencesHelper.getFunctionConfig() & 0x4000000) == 0;
        mView.setRestVisible(bTRest);

        // The listener stays registered until detachView removes it.
        bluetoothManager.registerListener(iConnectListener);
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getImageWidth() {
        return dialWidth;
    }

    @Override
    public int getImageHeight() {
        return dialHeight;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            synchronized (DialEditActivityPresenter.this){
                switch (msg.what){
                    case WHAT_CHECK_START:  //check start
                        String tips = UIUtils.getString(R.string.dial_sending) + " " + 0 + "%";
                        mView.showProgress(0,tips);
                        break;
                    case WHAT_UPDATE_PROGRESS:  //progress
                        // The payload is the boxed Float posted by onResponseUpdateProgress. For
                        // example, 42.5 sets the bar to 42, and the text shows "42.5%".
                        float progress = (Float) msg.obj;
                        tips = UIUtils.getString(R.string.dial_sending) + " " + progress + "%";
                        mView.showProgress((int) progress,tips);

                        break;
                    // Both outcomes close the dialog and release the transfer, but only an error
                    // shows the failure toast.
                    case WHAT_UPDATE_COMPLETED: //completed or failed
                    case WHAT_UPDATE_ERROR:
                        if (msg.what == WHAT_UPDATE_ERROR) {
                            ToastUtils2.show(UIUtils.getContext(), UIUtils.getString(R.string.transfer_fail));
                        }
                        mView.closeDialog();
                        endSendFile();
                        break;
                    // On a timeout, checkOutpace posts WHAT_UPDATE_ERROR, so the error case runs
                    // afterwards as well and shows the toast.
                    case WHAT_CHECK_OUTPACE:
                        mView.closeDialog();
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setImagePath(String uriPath) {
        Log.e(TAG, "cutPhotoResult: uriPath = " + uriPath );
        pathName = uriPath;
        // The decoded picture is shown with rounded corners, while pathName keeps the path of the
        // file itself.
        Bitmap bitmap = ImageCacheUtils.getRoundedCornerBitmap(BitmapFactory.decodeFile(uriPath));
        mView.showImage(bitmap);
    }

    @Override
    public void resetDial() {
        // An empty path, unlike null, makes saveDial take the reset branch instead of sending a
        // file.
        pathName = "";
    }

    /**
     * This returns true only when the reset command was sent. It returns false when nothing was
     * chosen, and also when a transfer has started, because that outcome is reported later through
     * the handler.
     */
    public boolean saveDial() {
        if(pathName == null) return false;
        if (!TextUtils.isEmpty(pathName)){
            CachedThreadProxy.getInstance().executeTask(() -> {
                // With a zero size the task ends quietly, showing no dialog and no message.
                if(dialWidth == 0 || dialHeight == 0) return;
                // updating is set before the listener is registered, so any later error clears it.
                updating = true;
                mUpdateManager.init(updateListener);
                byte[] bytes = DialTool.sendDialFile(pathName,dialWidth,dialHeight, dialIndex);
                // The timer starts before the transfer does, so a transfer that gets no answer to
                // its request within 60 seconds is stopped through WHAT_CHECK_OUTPACE.
                startTimerTask();
                handler.sendEmptyMessage(WHAT_CHECK_START);
                mUpdateManager.startUpdate(bytes);
            });
            return false;
        }

        //取配置减去编辑索引
        int supportEdit = preferencesHelper.getDialSupportEdit();
        int editState = preferencesHelper.getDialEditState();
        // This clears only this dial's bit. For example, with dialIndex 2, an editState of 0b1111
        // becomes 0b1011.
        editState &= ~(1 << dialIndex);


        //配置回调
        CustomTheme customTheme = new CustomTheme();
        customTheme.setWidth(dialWidth);
        customTheme.setHeight(dialHeight);
        customTheme.setSupportCustom(supportEdit);
        customTheme.setCustomState(editState);
        // The command carries the dial size, the support mask from preferences and the state with
        // this dial's bit cleared.
        commandManager.command_a2d_setCustomThemeData(customTheme);

        return true;
    }


    @Override
    public void detachView() {
        // Clearing the flag first means a link drop during teardown posts no error. The pending
        // handler messages are then dropped before the manager closes.
        updating = false;
        stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    private BTConnectListener iConnectListener = new BTConnectListener() {
        /**
         * Connection status notification
         *
         */
        @Override
        public void onConnectState(int state) {
            // The connection is checked through Utils.isConnectBle rather than through the state
            // value that was passed in.
            if(!Utils.isConnectBle()){
                if(updating){
                    // The link drops with a transfer running, so it is reported as a failed
                    // transfer.
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onScanDevice(BluetoothLeDevice device) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {

        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int receiveLen, int sendDataLen) {

        }

        @Override
        public void onCommand_d2a(byte[] data) {

        }

        /**
         * Original command received
         *
         */
        @Override
        public void onCommand_d2a_raw(byte[] hex) {

        }


    };

    /**
     * 监听更新
     */
    private UpdateListener updateListener = new UpdateListener() {

        @Override
        public void onReturnNewVersionInfo(int updateWay, String version, int fileSize) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateWay);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + version);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + fileSize );
        }

        @Override
        public void onResponseUpdateRequest(int state) {
            // Any answer to the request stops the 60-second timer. Only state 0 also clears the
            // updating flag.
            stopTimerTask();
            if(state == 0){
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + state);
        }

        @Override
        public void onResponseUpdateProgress(float percent) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + percent);
            // The callback may arrive off the main thread, so the percentage is handed to the
            // handler instead of touching the view here.
            Message msg = new Message();
            msg.what = WHAT_UPDATE_PROGRESS;
            msg.obj = percent;
            handler.sendMessage(msg);
        }

        @Override
        public void onUpdateCompleted() {//The upgrade is successful
            Log.d(TAG, "升级成功");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
        }

        @Override
        public void onUpdateError() {//The upgrade fails
            Log.d(TAG, "升级失败");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }
    };
    /**
     * The handler calls this once a transfer has completed or failed. It leaves the presenter
     * ready for another saveDial.
     */
    private void endSendFile() {
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
    }

    private void startTimerTask(){
        // The timeout is 60000 ms, measured from the start of the transfer in saveDial.
        timerTools.startTimerTask(60000, () -> handler.sendEmptyMessage(WHAT_CHECK_OUTPACE));
    }


    private void stopTimerTask(){
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // The update is stopped before the error is posted, so the error path that follows closes
        // a manager that has already stopped.
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }
}
