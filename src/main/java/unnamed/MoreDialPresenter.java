/*
 * Drives a screen that lists watch dial designs and sends a chosen dial file to the connected
 * device. A packed int from preferences gives the dial type, how many dials to show and which one
 * is selected. The dial list comes from the local database, or from a server request whose result
 * is saved there first. Selecting a dial downloads its binary on a worker thread and hands the
 * bytes to UpdateManager. Progress, completion, errors, disconnection and a 60-second timeout
 * become messages to a main-looper Handler that updates the view. selectDial reads
 * massiveDialList, which is only filled once start has loaded the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.elvishew.xlog.XLog;
import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.moredial.MoreDialModel;
import com.ixrinex.running.net.ApiConstant;
import com.ixrinex.running.net.api.ApiServiceDial;
import com.ixrinex.running.net.bean.MassiveDialEntity;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MoreDialPresenter implements IMoreDialPresenter {
    private static final String TAG = MoreDialPresenter.class.getSimpleName();
    private static final String DIAL_FOLDER = "dial/";

    /**
     * Holds 0x02 only until getDialData replaces it with the top byte of the saved value;
     * getDialList sends it as a two-digit string.
     */
    private int dialType = 0x02;

    private IMoreDialView mView;
    private MoreDialModel moreDialModel;
    private List<MassiveDial> massiveDialList;

    private PreferencesHelper preferencesHelper;
    private BTBluetoothManager bluetoothManager;
    private UpdateManager mUpdateManager;
    private BTCommandManager commandManager;
    private TimerTools timerTools;

    /**
     * Set true in startSendFile; cleared by completion, error, a device reply of state 0,
     * disconnection, endSendFile and destroy. onConnectState reads it to decide whether a lost
     * connection counts as a failed transfer.
     */
    private boolean updating = false;
    /**
     * Message codes for handler; the update listener and the timer post these so that all view
     * work runs on the main thread.
     */
    private final int WHAT_UPDATE_PROGRESS = 0x00;
    private final int WHAT_UPDATE_COMPLETED = 0x01;
    private final int WHAT_UPDATE_ERROR = 0x02;
    private final int WHAT_CHECK_START = 0x03;
    private final int WHAT_CHECK_OUTPACE = 0x04;

    public MoreDialPresenter(IMoreDialView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);

        moreDialModel = new MoreDialModel();

        preferencesHelper = PreferencesHelper.getInstance();
        bluetoothManager = BTBluetoothManager.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        commandManager = BTCommandManager.getInstance();
        timerTools = new TimerTools();
    }

    @Override
    public void start() {
        // The listener is registered before loading so a disconnect during a later transfer is
        // seen; destroy unregisters it.
        bluetoothManager.registerListener(iConnectListener);
        getDialData();
    }

    private void getDialData() {
        int moreDial = preferencesHelper.getMoreDial();
        // Layout of the saved int: bits 24-31 type, 16-23 count, 0-7 selected index, bits 8-15
        // unused here. Example: 0x020A0003 gives dialType 2, count 10, id 3.
        dialType = (moreDial >> 24) & 0xFF;
        XLog.d("moreDial = " + moreDial + ",dialType = " + dialType);
        getDialList((moreDial >> 16) & 0xFF, moreDial & 0xFF);
    }

    @Override
    public void resume() {

    }

    private void setDialList(int count, int id) {
    }

    /**
     * 展示表盘
     */
    private void getDialList(int count, int id) {
        // With dialType 2 the request parameter becomes "02".
        String dialStr = String.format(Locale.CHINESE, "%02d", dialType);
        //查询数据库是否有数据
        massiveDialList = moreDialModel.getMassiveDialList();
        // The server is asked only when the database is empty; a stored list is shown as it is and
        // never refreshed here.
        if (massiveDialList.isEmpty()) {
            // The request runs on the IO scheduler and results arrive on the main thread, so
            // setDialList1 may touch the view directly.
            RetrofitClient.getInstance().getRetrofit(ApiConstant.BASE_SERVICE_URL).create(ApiServiceDial.class).getMoreDialPicture("00", dialStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MassiveDialEntity>() {
                        private Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            this.disposable = disposable;
                        }

                        @Override
                        public void onNext(MassiveDialEntity massiveDialEntity) {
                            // Any code other than "0" is ignored, leaving the list empty and
                            // nothing shown.
                            if (massiveDialEntity.getCode().equals("0")) {
                                List<String> img = massiveDialEntity.getImg();
                                List<String> bin = massiveDialEntity.getBin();
                                Date date = DateTools.now();
                                // Previews and binaries are paired by position; with 5 images and
                                // 4 bins only 4 dials are made, with indexes 0 to 3.
                                int size = Math.min(img.size(), bin.size());
                                ArrayList<MassiveDial> list = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    MassiveDial dial = new MassiveDial();
                                    dial.setDialIndex(i);
                                    dial.setDate(date);
                                    dial.setPreviewUrl(img.get(i));
                                    dial.setBinUrl(bin.get(i));
                                    list.add(dial);
                                }
                                // Saving the list lets the next start skip the network through the
                                // non-empty branch.
                                DBHelper.getInstance().getMassiveDialBox().put(list);
                                //更新UI
                                massiveDialList = new ArrayList<>();
                                massiveDialList.addAll(list);
                                setDialList1(count, id);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only disposes the subscription; the view is not
                            // told and no list appears.
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    });
        } else {
            setDialList1(count, id);
        }
    }

    private void setDialList1(int count, int id) {
        // count caps the items shown: count 10 with 6 stored dials shows 6. An id outside
        // 0..size-1 leaves no item selected.
        int size = Math.min(count, massiveDialList.size());
        ArrayList<ItemMoreDial> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ItemMoreDial dial = new ItemMoreDial();
            dial.setSelected(i == id);
            dial.setDiaUrl(massiveDialList.get(i).getPreviewUrl());
            list.add(dial);
        }
        mView.showDialList(list);
    }

    @Override
    public void selectDial(int index) {
        // index is the position in the shown list, which matches massiveDialList because items are
        // built from position 0 in order.
        String binUrl = massiveDialList.get(index).getBinUrl();
        String cacheDir = FileUtils.getPathMassiveDial(UIUtils.getContext()).getPath() + "/";
        // Download, file reading and the start of the transfer run on a worker thread, off the
        // main thread.
        CachedThreadProxy.getInstance().executeTask(() -> {
            //从网络下载文件
            FileUtils.downloadFile(binUrl, cacheDir, "dial.bin");
            // Success of the download is judged only by the file existing; if it is absent nothing
            // is sent and the view gets no message.
            if (FileUtils.isFileExist(cacheDir + "dial.bin")) {
                File fileBin = new File(cacheDir, "dial.bin");
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(fileBin);
                    startSendFile(inputStream);
                    //删除文件
                    FileUtils.deleteDir(cacheDir);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean pushDial() {
        String path = "";
        if (!TextUtils.isEmpty(path)) {
            CachedThreadProxy.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        return false;
    }

    /**
     * The dial file is held fully in memory and handed to UpdateManager. updating, the timeout
     * and the start message come before startUpdate, so an early answer or error ends them.
     */
    private void startSendFile(InputStream fileName) {
        byte[] bytes = FileUtils.readInputStream(fileName);
        mUpdateManager.init(updateListener);
        updating = true;
        startTimerTask();
        handler.sendEmptyMessage(WHAT_CHECK_START);
        mUpdateManager.startUpdate(bytes);
    }

    @Override
    public void destroy() {
        // removeCallbacksAndMessages drops queued progress, error and timeout messages so none
        // reach the view after destroy.
        updating = false;
        stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    private void endSendFile() {
        // Called from the handler after completion or error; dismissing the progress dialog is
        // left to the caller.
        updating = false;
        stopTimerTask();

        mUpdateManager.close();
    }

    private void startTimerTask() {
        // 60 * 1000 ms is one minute. The callback posts a message instead of acting itself, so
        // checkOutpace runs on the main thread under the presenter lock.
        timerTools.startTimerTask(60 * 1000L, () -> handler.sendEmptyMessage(WHAT_CHECK_OUTPACE));
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // Stops the transfer, then queues WHAT_UPDATE_ERROR, whose handling shows the failure
        // toast and calls endSendFile.
        mUpdateManager.stopUpdate();

        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (MoreDialPresenter.this) {
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS:
                        // obj is the Float boxed in onResponseUpdateProgress; 42.5 shows as bar
                        // value 42 with the text "42.5 %".
                        float progress = ((Float) msg.obj).floatValue();
                        String text = progress + " %";
                        mView.showProgress((int) progress, text);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        mView.dismissProgress();
                        endSendFile();
                        break;
                    case WHAT_UPDATE_ERROR:
                        ToastUtils2.show(UIUtils.getContext(), UIUtils.getString(R.string.transfer_fail));
                        mView.dismissProgress();
                        endSendFile();
                        break;
                    case WHAT_CHECK_START:
                        // Queued before startUpdate, so the dialog opens at zero ahead of any
                        // progress message.
                        mView.showProgress(0, "0 %");
                        break;
                    case WHAT_CHECK_OUTPACE:
                        // The dialog is dismissed here and again when the error message queued by
                        // checkOutpace is handled.
                        mView.dismissProgress();
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onReturnNewVersionInfo(int updateType, String destVer, int minAppVer) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + destVer);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + minAppVer);
        }

        @Override
        public void onResponseUpdateRequest(int state) {
            // The first device reply cancels the timeout, so the 60 seconds cover only the wait
            // for that reply, not the whole transfer. State 0 clears updating, so a later
            // disconnect no longer reports an error.
            stopTimerTask();
            if (state == 0) updating = false;
            Log.d(TAG, "onResponseUpdateRequest: state = " + state);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            // The float is boxed into obj; the handler unboxes it as Float.
            Message message = new Message();
            message.what = WHAT_UPDATE_PROGRESS;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onUpdateCompleted() {
            Log.d(TAG, "升级成功");
            // The flag is cleared at once on the listener's thread; the view work waits for the
            // handler.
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
        public void onScanDevice(BluetoothLeDevice device) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {

        }

        @Override
        public void onConnectState(int state) {
            // Every state change is checked against the current link; when it is down and a
            // transfer is in progress, an error is posted, which ends the transfer. The flag is
            // cleared either way.
            if (!Utils.isConnectBle()) {
                if (updating) handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                updating = false;
            }
        }

        @Override
        public void onCommand_d2a(byte[] data) {
        }

        @Override
        public void onCommand_d2a_raw(byte[] data) {
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int pkt_num, int pkt_max) {
        }
    };
}
