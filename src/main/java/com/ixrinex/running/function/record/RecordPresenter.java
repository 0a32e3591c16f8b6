/*
 * Drives a recordings screen: it reads the recording list from a connected device through the
 * JieLiFileOperate singleton, downloads chosen recordings into a local record folder, deletes them
 * on both sides, and lists the local copies. onLoadData must run first, because it is the only
 * place jieLiFileOperate is assigned, and it registers readFileListener. Folder batches trigger
 * browseNext into the JL_REC folder. File batches are added to fileList, pushed to the view, and
 * followed 300 ms later by loadMore. Every view update goes through a main-looper Handler, so view
 * calls run on the main thread even when work happens on a pool thread or in timer callbacks.
 */
package com.ixrinex.running.function.record;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordPresenter implements unnamed.RecordListPresenter {

    private static final String TAG = "RecordPresenter";
    private RecordContract.View mView;
    private JieLiFileOperate jieLiFileOperate;
    /**
     * Only a folder whose name equals this exactly (case-sensitive) is entered by browseNext.
     */
    private final String folderName = "JL_REC";

    /**
     * Holds only the latest folder batch, replaced on each onFolderReceiver.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    /**
     * Accumulates file batches across loadMore pages until a fresh read clears it.
     */
    private final List<FileStruct> fileList = new ArrayList<>();
    /**
     * Filled on a pool thread by getLocalityFile and read on the main thread once
     * WHAT_LOCALITY_MUSIC_LOAD_COMPLETE is handled.
     */
    private final ArrayList<MusicInfo> musicInfos = new ArrayList<>();

    /**
     * Reassigned whenever a file batch arrives or a download finishes, so detachView stops only
     * the timer started last.
     */
    private TimerTools timerFile;
    /**
     * Started once in onLoadData to post WHAT_FILE_IS_NULL after 5 s.
     */
    private TimerTools timerNullFile;

    private final int WHAT_FOLDER_READ_COMPLETE = 0;
    private final int WHAT_LOCALITY_MUSIC_LOAD_COMPLETE = 1;
    private final int WHAT_SEND_PROGRESS = 2;
    private final int WHAT_HIDE_PROGRESS = 3;
    private final int WHAT_READ_DEVICE_FILE = 4;
    private final int WHAT_SHOW_TOAST = 5;
    private final int WHAT_FILE_READ_COMPLETE = 6;
    private final int WHAT_FILE_IS_NULL = 7;
    /**
     * Uses the main looper, so each case below runs on the UI thread whatever thread sent the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ_COMPLETE:
                    browseNext();
                    break;
                case WHAT_LOCALITY_MUSIC_LOAD_COMPLETE:
                    mView.showLocalityFile(musicInfos);
                    break;
                case WHAT_SEND_PROGRESS:
                    int progress = msg.arg1;
                    // For example, arg1 = 42 gives a dialog text ending in "42%".
                    String message = "正在从手表加载录音  " + progress + "%";
                    mView.showProgressDialog(progress, message);
                    break;
                case WHAT_HIDE_PROGRESS:
                    mView.dismissProgressDialog();
                    break;
                // Starts a full re-read after a delete: it clears the accumulated list and the
                // operator cache before reading, so stale entries are dropped.
                case WHAT_READ_DEVICE_FILE:
                    fileList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;

                // Posted by the 5 s timer whether or not any files arrived in the meantime; only
                // detachView stops it earlier.
                case WHAT_FILE_IS_NULL:
                    mView.showTvNullFile();
                    break;
                // Requests the next page after each batch, so paging continues for as long as
                // batches keep arriving.
                case WHAT_FILE_READ_COMPLETE:
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_SHOW_TOAST:
                    String msg1 = (String) msg.obj;
                    mView.showToast(msg1);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFileReadStart() {
        }

        @Override
        public void onFileReadFailed(int errCode) {
        }

        @Override
        public void onFileReceiver(List<FileStruct> fileStructList) {
            for (FileStruct fileStruct : fileStructList) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
            }
            // Works on a copy, so fileList does not share the list object passed in by the
            // callback.
            List<FileStruct> fileStructs = new ArrayList<>(fileStructList);

            fileList.addAll(fileStructs);
            // Passes the whole cumulative list, not just the new batch, and the same list instance
            // each time.
            mView.callbackFileDir(fileList);

            timerFile = new TimerTools();
            timerFile.startTimerTask(300, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });

        }

        @Override
        public void onFolderReceiver(List<FileStruct> fileFolderStructList) {
            for (FileStruct fileFolderStruct : fileFolderStructList) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileFolderStruct);
            }
            // Cleared before adding so a repeated folder callback does not duplicate entries or
            // shift the index that browseNext searches.
            folderList.clear();
            folderList.addAll(fileFolderStructList);
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReadStop(boolean isDeleted) {

        }

        @Override
        public void OnFlayCallback(boolean isChannelOrSev) {

        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> sdCardBeans) {

        }
    };

    public RecordPresenter(RecordContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        // Every other method that touches jieLiFileOperate depends on this assignment.
        jieLiFileOperate = JieLiFileOperate.getInstance();
        fileList.clear();
        // Clearing the cache before the read makes the listing start from the device root instead
        // of from earlier browse state.
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();

        timerNullFile = new TimerTools();
        timerNullFile.startTimerTask(5000, new TimerTools.OnTimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(WHAT_FILE_IS_NULL);
            }
        });
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void getLocalityFile() {
        // Directory listing runs off the main thread; the result is handed back through the
        // handler.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            musicInfos.clear();
            List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(
                    FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath());
            for (File file : files) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setName(file.getName());
                musicInfo.setTitle(file.getName());
                // Duration is not read from the file, so it is left at 0.
                musicInfo.setTime(0);
                musicInfo.setFilePath(file.getAbsolutePath());
                musicInfos.add(musicInfo);
            }
            handler.sendEmptyMessage(WHAT_LOCALITY_MUSIC_LOAD_COMPLETE);
        });
    }

    @Override
    public void getDeviceFileList() {
        fileList.clear();
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.readFileList();
    }

    @Override
    public void getDeviceFile(FileStruct fileStruct) {
        // The local target is the record folder plus the device file name, e.g. a name "A.WAV"
        // becomes <record dir>/A.WAV.
        String path = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileStruct.getName();

        // Creates an empty target file first; if that fails the download is not started and
        // nothing is shown to the user.
        if (!com.blankj.utilcode.util.FileUtils.createOrExistsFile(path)) return;

        jieLiFileOperate.startReadFile(path, fileStruct, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int progress) {
                Log.e(TAG, "onProgress: progress = " + progress);
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);

                // Dismisses the progress dialog 3 s after success rather than immediately.
                timerFile = new TimerTools();
                timerFile.startTimerTask(3000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: i = " + i + ", s = " + s);
                // Removes the partly written file so a failed transfer leaves no truncated copy
                // behind.
                com.blankj.utilcode.util.FileUtils.delete(path);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输失败";
                handler.sendMessage(message);

            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
                // Also removes the partial file, but unlike onError it posts no dismiss or toast.
                com.blankj.utilcode.util.FileUtils.delete(path);
            }

        });
    }

    @Override
    public void browseNext() {
        // Nothing to search until onFolderReceiver has delivered a batch.
        if (folderList.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseNext: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                index = i;
                break;
            }
        }
        // If JL_REC is absent, no browse happens and no files are read.
        if (index != -1) {
            jieLiFileOperate.browseNext(index);
        }
    }

    @Override
    public void deleteDeviceFile(FileStruct fileStruct) {
        List<FileStruct> deleteFiles = new ArrayList<>();
        deleteFiles.add(fileStruct);
        jieLiFileOperate.deleteFile(deleteFiles, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                // The file number identifies the matching entry in fileList below.
                short fileNum = fileStruct.getFileNum();
                String path = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileStruct.getName();
                // Also deletes the local downloaded copy, found by the same name-based path that
                // getDeviceFile uses.
                if (FileUtils.isFileExist(path)) {
                    com.blankj.utilcode.util.FileUtils.delete(path);
                }
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);

                // Removes only the first entry with the same file number; the break stops the loop
                // right after the list shrinks.
                for (int i = 0; i < fileList.size(); i++) {
                    FileStruct fl = fileList.get(i);
                    if (fileNum == fl.getFileNum()) {
                        fileList.remove(fl);
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                // When the last entry is gone, this pushes the empty list so the view can clear.
                // The re-read below updates the view only through onFileReceiver.
                if (fileList.isEmpty()) {
                    mView.callbackFileDir(fileList);
                }
                // Goes through the handler so the full reload runs on the main thread after the
                // delete finishes.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
            }
        });
    }

    @Override
    public void detachView() {
        // Like the other device methods, this needs onLoadData to have assigned jieLiFileOperate
        // first. Unregistering stops further read callbacks from reaching this presenter and the
        // view.
        jieLiFileOperate.removeFileObserver(readFileListener);
        jieLiFileOperate.cleanCache();
        if (timerNullFile != null) {
            timerNullFile.stopTimerTask();
        }
        if (timerFile != null) {
            timerFile.stopTimerTask();
        }
    }
}
