/*
 * Lists the book files stored in the watch's BOOKS folder, and adds or deletes books there, for a
 * BookContract view. onLoadData reads the root listing. onFolderReceiver stores the folders and
 * posts to the main-thread handler, which calls browseNext to open BOOKS. Each batch of files
 * reaches onFileReceiver, is appended to fileList and shown, and one second later loadMore is
 * requested. A picked book is copied by fileResult, announced by startSendFile, and sent by
 * sendBookFile only once onResponse sees the device's reply. do_st records the current operation.
 */
package com.ixrinex.running.function.e_book;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookPresenter implements unnamed.IBookPresenter {

    private static final String TAG = BookPresenter.class.getSimpleName();
    /**
     * Only the folder whose name equals this exactly (case-sensitive) is browsed into by
     * browseNext.
     */
    private final String folderName = "BOOKS";
    /**
     * Replaced wholesale on each folder listing; browseNext passes the index of the matching entry
     * here to the file operator as a position.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    /**
     * Grows across paged reads and is cleared before each full re-read so entries are not
     * duplicated; the same list instance is handed to the view.
     */
    private final List<FileStruct> fileList = new ArrayList<>();
    private BookContract.View mView;
    private BTCommandManager btCommandManager = null;
    private JieLiFileOperate jieLiFileOperate;
    /**
     * Set in this class to 0 when idle, 1 while a book is being sent and 2 while deleting; exposed
     * through get_dost.
     */
    private int do_st;
    private final int WHAT_FOLDER_READ_COMPLETE = 0;
    private final int WHAT_SEND_PROGRESS = 1;
    private final int WHAT_HIDE_PROGRESS = 2;
    private final int WHAT_READ_DEVICE_FILE = 3;
    private final int WHAT_SHOW_TOAST = 4;
    private final int WHAT_FILE_READ_COMPLETE = 5;
    private final int WHAT_FILE_DELETE_COMPLETE = 6;
    /**
     * Bound to the main looper, so the view updates and re-reads posted from the file and transfer
     * callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ_COMPLETE:
                    browseNext();
                    break;
                case WHAT_SEND_PROGRESS:
                    int progress = msg.arg1;
                    // For example arg1 = 42 gives the dialog progress 42 and a text ending in
                    // "42%".
                    String msgContent = "正在向手表添加电子书  " + progress + "%";
                    mView.showProgressDialog(progress, msgContent);
                    break;
                case WHAT_HIDE_PROGRESS:
                    mView.dismissProgressDialog();
                    break;
                case WHAT_READ_DEVICE_FILE:
                    // Clearing the list and the operator cache first makes the new listing replace
                    // the old entries instead of adding to them.
                    fileList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String money_sub = (String) msg.obj;
                    mView.showToast(money_sub);
                    break;
                case WHAT_FILE_READ_COMPLETE:
                    // Each batch handled in onFileReceiver schedules this again one second later,
                    // so reading continues batch by batch.
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_FILE_DELETE_COMPLETE:
                    mView.callbackFileDir(fileList);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private final TimerTools timerDelete = new TimerTools();
    private final TimerTools.OnTimerTask deleteTask = () -> {
        fileList.clear();
        handler.sendEmptyMessage(WHAT_FILE_DELETE_COMPLETE);
    };

    /**
     * Only links presenter and view; no device work happens until onLoadData.
     */
    public BookPresenter(BookContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        btCommandManager = BTCommandManager.getInstance();
        btCommandManager.command_a2d_getPictureSize();
        jieLiFileOperate = JieLiFileOperate.getInstance();
        set_dost(0);
        fileList.clear();
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();
    }

    @Override
    public void stopFileSend() {
        jieLiFileOperate.stopSendFile();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void browseNext() {
        // Nothing is browsed if there are no folders or none is named BOOKS; e.g. folders [MUSIC,
        // BOOKS] give pos = 1 and browseNext(1).
        if (folderList.isEmpty()) return;
        int pos = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseNext: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            jieLiFileOperate.browseNext(pos);
        }
    }

    @Override
    public void deleteDeviceFile(List<FileStruct> list) {
        // do_st stays 2 until onError or onFinish sets it back to 0.
        set_dost(2);
        jieLiFileOperate.deleteFile(list, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);
                // The deleted entry is matched by file number and only its first match is removed
                // from the local list.
                short fileNum = fileStruct.getFileNum();
                for (int i = 0; i < fileList.size(); i++) {
                    FileStruct fileStruct1 = fileList.get(i);
                    if (fileNum == fileStruct1.getFileNum()) {
                        fileList.remove(fileStruct1);
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
                set_dost(0);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                // When every file was removed the view gets the empty list at once; otherwise it
                // is refreshed by the re-read posted next.
                if (fileList.isEmpty()) {
                    mView.callbackFileDir(fileList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                set_dost(0);
            }
        });
    }

    @Override
    public void fileResult(Uri fileUri, String fileName) {
        // Copies the picked content into the local book directory, replaces any older file of the
        // same name, then renames the copy to fileName. Only if the rename succeeds is the path
        // recorded and the send started; otherwise filePathRes keeps its earlier value.
        String pathDeviceFile = FileUtils.getPathDeviceBookFile(UIUtils.getContext()).getAbsolutePath();
        ALog.d(TAG, "fileResult: pathDeviceFile = " + pathDeviceFile);
        File file = FileUtils.uriToFileApiQ(fileUri, pathDeviceFile, UIUtils.getContext());
        if (com.blankj.utilcode.util.FileUtils.isFileExists(pathDeviceFile + "/" + fileName)) {
            com.blankj.utilcode.util.FileUtils.delete(pathDeviceFile + "/" + fileName);
        }
        boolean isRename = com.blankj.utilcode.util.FileUtils.rename(file, fileName);
        if (isRename) {
            File operateFile = new File(pathDeviceFile, fileName);
            filePathRes = operateFile.getPath();
            ALog.d(TAG, "fileResult: filePathRes = " + filePathRes);
            startSendFile();
        }
    }

    /**
     * Path of the last prepared book; used by startSendFile and again when the device's reply
     * reaches onResponse.
     */
    String filePathRes = "";

    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFileReadStart() {
        }

        @Override
        public void OnFlayCallback(boolean b) {
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
        }

        @Override
        public void onFileReadStop(boolean b) {
        }

        @Override
        public void onFileReadFailed(int i) {
        }

        @Override
        public void onFolderReceiver(List<FileStruct> list) {
            for (FileStruct fileStruct : list) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileStruct);
            }
            // Cleared before adding so folder indices match this listing only.
            folderList.clear();
            folderList.addAll(list);
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReceiver(List<FileStruct> list) {
            // The batch is appended, the view is given the whole accumulated list, and loadMore is
            // posted after 1000 ms.
            List<FileStruct> temp = new ArrayList<>();
            for (FileStruct fileStruct : list) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
                temp.add(fileStruct);
            }
            fileList.addAll(temp);
            mView.callbackFileDir(fileList);
            TimerTools timer = new TimerTools();
            timer.startTimerTask(1000, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });
        }

    };

    @Override
    public void detachView() {
        // Undoes the registrations made in onLoadData and drops the operator's cached listing.
        jieLiFileOperate.removeFileObserver(readFileListener);
        jieLiFileOperate.cleanCache();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    private void startSendFile() {
        // Sends no file data itself: it only sends the file-type command with 4. The transfer
        // starts when onResponse receives cmd -36.
        if (filePathRes.isEmpty()) {
            return;
        }
        set_dost(1);
        btCommandManager.command_a2d_setSendFileType((byte) 4);
    }

    private void sendBookFile(String path) {
        if (path.isEmpty()) {
            Log.e(TAG, "sendBookFile: filePath 路径为空");
            return;
        }
        // do_st is set to 1 and returns to 0 in onFinish, onError or onCancel.
        set_dost(1);
        jieLiFileOperate.startSendFile(path, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG, "onProgress: progress = " + i);
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = i;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                // Re-reads the listing so the new book shows up, then hides the progress dialog
                // 3000 ms later so the finished state stays visible briefly.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);
                TimerTools timer = new TimerTools();
                timer.startTimerTask(3000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
                set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                // On failure the dialog is hidden at once rather than after a delay.
                set_dost(0);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                handler.obtainMessage(WHAT_SHOW_TOAST, "传输失败").sendToTarget();
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
                set_dost(0);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                handler.obtainMessage(WHAT_SHOW_TOAST, "传输已取消").sendToTarget();
            }
        }, true);
    }

    /**
     * Only onResponse acts; onReceive just logs what arrives.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte cmd) {
            ALog.d(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{cmd}));
            // the device acknowledged the send-file-type command, start the transfer
            if (cmd == -36) {
                sendBookFile(filePathRes);
            }
        }

        @Override
        public void onReceive(byte cmd, Object arg) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{cmd}) + ",obj = " + arg);
        }
    };

    /**
     * Plain setter for do_st; values used here are 0, 1 and 2.
     */
    public void set_dost(int i) {
        do_st = i;
    }

    public int get_dost() {
        return do_st;
    }
}
