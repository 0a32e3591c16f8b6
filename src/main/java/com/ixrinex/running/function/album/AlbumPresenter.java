/*
 * Drives an album page that lists photos stored on a watch-like device and transfers photos both
 * ways. Folder reading is a step-by-step walk kept in readingflowNum: enter PHOTOS, read PREVIEW,
 * step back, read NORMAL, step back, then finish. A folder counts as fully read once 2 seconds
 * pass with no new file batch. Sending a photo scales it into a full-size and a small copy, then
 * sends the small one first and the full one second, each after the device confirms a file-type
 * command. Listener and timer callbacks post messages to a main-thread handler, which changes
 * shared state and updates the view.
 */
package com.ixrinex.running.function.album;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 相册页面
 */
public class AlbumPresenter implements unnamed.AlbumPresenter {

    private static final String TAG = "AlbumPresenter";
    /**
     * Page view that receives lists, progress dialogs and toasts; every handler branch calls it,
     * so it must stay set until detachView.
     */
    private AlbumContract.View mView;
    /**
     * Assigned in onLoadData; startSendFile uses it, so sending before onLoadData would hit a null
     * reference.
     */
    BTCommandManager btCommandManager = null;
    private final String folderName = "PHOTOS";
    private final String folderNameNormal = "NORMAL";
    private final String folderNamePreview = "PREVIEW";
    /**
     * Holds only the most recent folder listing from onFolderReceiver, replaced whole on each
     * callback.
     */
    private final List<FileStruct> folderList = new ArrayList<>();// 文件夹列表
    /**
     * Files read from NORMAL; positions in this list are the positions the view passes to
     * getDeviceFile.
     */
    private final List<FileStruct> normalFileList = new ArrayList<>();// 正常的图片列表
    private final List<FileStruct> previewFileList = new ArrayList<>();// 预览的图片列表
    /**
     * Set when PHOTOS is found; onFileReceiver stores files only while this is non-null, and a
     * re-read clears it.
     */
    private FileStruct folderFileStruct;// 父目录
    private FileStruct folderFileStruct_preview;// 预览文件夹
    private FileStruct folderFileStruct_normal;// 正常图片文件夹
    /**
     * Chooses which list onFileReceiver fills; empty between folders, so batches arriving then are
     * dropped.
     */
    private String readingFolder = "";// 当前读取的文件夹
    /**
     * Walk step: 0 at root, 0x10 inside PHOTOS, 0x11 reading PREVIEW, 0x20 back in PHOTOS, 0x21
     * reading NORMAL, 0x30 done.
     */
    private int readingflowNum = 0;
    private JieLiFileOperate jieLiFileOperate;
    private int do_st;//线程状态 0可操作 1文件发送中 2删除处理中
    /**
     * Target sizes for scaled photos; default values are set in onLoadData and may be replaced by
     * a device reply.
     */
    private PictureSize pictureSize;

    /**
     * Message codes for the handler below, which switches on them; values must stay distinct.
     */
    private final int WHAT_FOLDER_READ = 0;
    private final int WHAT_SEND_PROGRESS = 1;
    private final int WHAT_FILE_SEND_COMPLETE = 2;
    private final int WHAT_FILE_SEND_FAIL = 3;
    private final int WHAT_READ_DEVICE_FILE = 4;
    private final int WHAT_SHOW_TOAST = 5;
    private final int WHAT_FILE_LIST_READ_COMPLETE = 6;
    private final int WHAT_FILE_ITEM_READ_COMPLETE = 7;

    /**
     * Bound to the main looper so view calls and walk-state changes happen on the UI thread,
     * whatever thread the SDK callbacks use.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ:// 解析文件夹列表
                    // At root: every folder named PHOTOS is opened (the loop does not stop at a
                    // match), and the walk moves to 0x10.
                    if (readingflowNum == 0) {
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====1111 fileStruct = " + fileStruct);
                            if (fileStruct.getName().equals(folderName)) {
                                folderFileStruct = fileStruct;
                                jieLiFileOperate.browseNext(fileStruct);
                                readingFolder = folderName;
                                readingflowNum = 0x10;
                            }
                        }
                    } else if (readingflowNum == 0x10) {
                        // Inside PHOTOS: finds PREVIEW and opens it; if none is found, the step
                        // stays 0x10 and the walk stalls there.
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====222 fileStruct = " + fileStruct);
                            if (fileStruct.getName().equals(folderNamePreview)) {
                                folderFileStruct_preview = fileStruct;
                                break;
                            }
                        }
                        // The PREVIEW struct is kept from an earlier read if this listing lacks
                        // it, since only a match overwrites it.
                        if (folderFileStruct_preview != null) {
                            ALog.d(TAG, "=====333  browse= PREVIEW");
                            jieLiFileOperate.browseNext(folderFileStruct_preview);
                            readingFolder = folderNamePreview;
                            readingflowNum = 0x11;
                        }
                    } else if (readingflowNum == 0x20) {
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====444 fileStruct = " + fileStruct);
                            if (fileStruct.getName().equals(folderNameNormal)) {
                                folderFileStruct_normal = fileStruct;
                                break;
                            }
                        }
                        if (folderFileStruct_normal != null) {
                            ALog.d(TAG, "=====555  browse= NORMAL");
                            jieLiFileOperate.browseNext(folderFileStruct_normal);
                            readingFolder = folderNameNormal;
                            readingflowNum = 0x21;
                        }
                    } else if (readingflowNum == 0x30) {
                        ALog.d(TAG, "=====666  browse= end...");
                        if (normalFileList.isEmpty()) {
                            mView.callbackFileDir(normalFileList);
                        }
                    }
                    break;
                case WHAT_SEND_PROGRESS:// 发送文件进度
                    // Shared by upload and download progress; each update re-arms the 20-second
                    // timeout, so it fires only after 20 seconds with no progress.
                    int progress = msg.arg1;
                    String message = (String) msg.obj;
                    mView.showProgressDialog(progress, message);
                    // 开启超时时间
                    sendTimeoutTimerTools.startTimerTask(sendTimeoutValue, sendTimeoutOnTimerTask);
                    break;
                case WHAT_FILE_SEND_COMPLETE:
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    // Moves from the small copy (0) to the full one (1); after the full one the
                    // index becomes 2 and startSendFile resets it to 0.
                    sendFileIndex++;
                    startSendFile();
                    break;
                case WHAT_FILE_SEND_FAIL:
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    // A failure drops any remaining copy; the next upload starts again at the
                    // small copy.
                    sendFileIndex = 0;
                    mView.showToast(UIUtils.getString(R.string.transfer_fail));
                    break;
                case WHAT_READ_DEVICE_FILE:
                    // Full re-read from root: clears the walk, the file lists and the SDK cache,
                    // then reads again, as after a delete or upload.
                    folderFileStruct = null;
                    normalFileList.clear();
                    previewFileList.clear();
                    readingflowNum = 0;
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String message1 = (String) msg.obj;
                    mView.showToast(message1);
                    break;
                case WHAT_FILE_LIST_READ_COMPLETE:// 一个列表读取完成
                    // Asks the SDK for the next batch in the current folder; the timer started in
                    // onFileReceiver ends the folder if nothing else arrives.
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_FILE_ITEM_READ_COMPLETE:// 一个文件读取完成
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.showToast(UIUtils.getString(R.string.transfer_success));
                    mView.dismissProgressDialog();
                    // arg1 carries the list position from getDeviceFile so the view refreshes only
                    // that row.
                    int position = msg.arg1;
                    mView.updateListFile(position);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onVisibleChange() {

    }

    /**
     * Registers itself with the view; nothing is loaded until onLoadData runs.
     */
    public AlbumPresenter(AlbumContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        // Order matters: the command listener is registered before the picture-size request so the
        // reply reaches onReceive, and the read listener is added before readFileList so the first
        // folder callback is not missed.
        Log.e(TAG, "onLoadData: 首次加载数据");
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        btCommandManager = BTCommandManager.getInstance();
        btCommandManager.command_a2d_getPictureSize();
        jieLiFileOperate = JieLiFileOperate.getInstance();
        // Starts idle (0); uploads set 1 and deletes set 2 while they run.
        set_dost(0);
        normalFileList.clear();
        previewFileList.clear();
        readingflowNum = 0;
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();
        // Default sizes: full 400x496, small 128x160; a device reply with an album height under
        // 500 replaces them.
        pictureSize = new PictureSize();
        pictureSize.setAlbumShrinkWide(128);
        pictureSize.setAlbumShrinkHigh(160);
        pictureSize.setAlbumWide(400);
        pictureSize.setAlbumHigh(496);
    }

    @Override
    public void stopFileSend() {
        // Cancels an upload in progress; the SDK then reports onCancel, which sets the state back
        // to idle.
        jieLiFileOperate.stopSendFile();
    }

    /**
     * 浏览文件夹
     */
    private void browsePhotos() {
        // Finds PHOTOS in the current listing and opens it by its index rather than by struct;
        // does nothing when the listing is empty or lacks PHOTOS.
        if (folderList.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browsePhotos: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                folderFileStruct = fileStruct;
                index = i;
                break;
            }
        }
        if (index != -1) {
            jieLiFileOperate.browseNext(index);
        }
    }

    /**
     * 浏览指定的文件夹
     *
     * @param folderName_k 指定的文件夹名称
     */
    private void browseFileStruct(String folderName_k) {
        // Opens the first folder whose name equals folderName_k exactly; unlike the handler walk,
        // it changes neither readingFolder nor readingflowNum.
        ALog.d(TAG, "browseFileStruct: folderName = " + folderName_k);
        if (folderList.isEmpty()) {
            return;
        }
        FileStruct fileStruct_k = null;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseFileStruct: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName_k)) {
                fileStruct_k = fileStruct;
                break;
            }
        }
        if (fileStruct_k != null) {
            ALog.d(TAG, "browseFileStruct: folderFileStruct = " + folderFileStruct);
            jieLiFileOperate.browseNext(fileStruct_k);
        }
    }

    @Override
    public void deleteDeviceFile(FileStruct fileStruct_k) {
        // The full-size upload is named "origin_" plus a timestamp, and the small one is the
        // timestamp only. Removing the 7-character prefix gives a name that both copies contain:
        // "origin_abc.jpg" becomes "abc.jpg", which matches NORMAL and PREVIEW files containing
        // it.
        String name = fileStruct_k.getName();
        if (name.contains("origin_")) {
            name = name.substring(7);
        }
        ALog.d(TAG, "deleteDeviceFile: 删除文件名 name = " + name);
        List<FileStruct> structs = new ArrayList<>();
        // Only the first match in each list is taken, and the loop breaks right after the remove,
        // so removing during the loop skips no items.
        for (int i = 0; i < normalFileList.size(); i++) {
            FileStruct fileStruct = normalFileList.get(i);
            if (fileStruct.getName().contains(name)) {
                structs.add(fileStruct);
                normalFileList.remove(fileStruct);
                break;
            }
        }
        for (int i = 0; i < previewFileList.size(); i++) {
            FileStruct fileStruct = previewFileList.get(i);
            if (fileStruct.getName().contains(name)) {
                structs.add(fileStruct);
                previewFileList.remove(fileStruct);
                break;
            }
        }
        for (FileStruct fileStruct : structs) {
            ALog.d(TAG, "deleteDeviceFile: 删除文件的 struct = " + fileStruct);
        }
        // Marks a delete in progress; both onError and onFinish set it back to idle.
        set_dost(2);
        jieLiFileOperate.deleteFile(structs, new DeleteCallback() {

            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                // Posted to the handler because the toast must be shown on the main thread.
                message.obj = "删除成功";
                handler.sendMessage(message);
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
                set_dost(0);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                ALog.d(TAG, "deleteDeviceFile: 删除完成重新读取文件");
                // If the last NORMAL file is gone, the empty list is reported now, since the
                // following re-read may produce no file batch to report it.
                if (normalFileList.isEmpty()) {
                    mView.callbackFileDir(normalFileList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                set_dost(0);
            }
        });
    }

    @Override
    public void cutPhotoResult(String uriPath_k) {
        // Creates the local photos folder on first use so the two scaled files can be written into
        // it.
        File PathDevicePhotosFile = FileUtils.getPathDevicePhotosFile(UIUtils.getContext());
        String absolutePath = PathDevicePhotosFile.getAbsolutePath();
        if (!FileUtils.isFileDirectory(absolutePath)) {
            FileUtils.createSDDir(absolutePath);
        }
        // A single timestamp is used for both names so the full and small files differ only by the
        // "origin_" prefix, which deleteDeviceFile depends on.
        Date now = DateTools.now();
        filePathRes = absolutePath + File.separator + "origin_" + DateTools.date2Str(now , "yyyyMMddHHmmss") + ".jpg";
        filePathShrink = absolutePath + File.separator + DateTools.date2Str(now , "yyyyMMddHHmmss") + ".jpg";
        // The paths are set even when pictureSize is null; in that case nothing is scaled or sent.
        if (pictureSize != null) {
            ALog.d(TAG, "cutPhotoResult: uriPath = " + uriPath_k);
            ALog.d(TAG, "cutPhotoResult: filePathRes = " + filePathRes + ",filePathShrink = " + filePathShrink);
            // Writes a full-size copy and a small copy from the cropped image, each using the
            // current pictureSize dimensions.
            ImageCacheUtils.zoomBitmap(pictureSize.getAlbumWide(), pictureSize.getAlbumHigh(), uriPath_k, filePathRes);
            ImageCacheUtils.zoomBitmap(pictureSize.getAlbumShrinkWide(), pictureSize.getAlbumShrinkHigh(), uriPath_k, filePathShrink);
            // An upload always starts with the small copy.
            sendFileIndex = 0;
            startSendFile();
        }
    }

    /**
     * Local paths of the full and small copies; the device command reply picks one of them by
     * sendFileIndex.
     */
    String filePathRes = "";
    String filePathShrink = "";
    /**
     * 发送文件的下标
     */
    byte sendFileIndex = 0;

    /**
     * Sends only the file-type command: type 2 for index 0 (small copy) and type 3 for index 1
     * (full copy). The file itself is sent later, in onResponse, once the device replies with -36.
     * Index 2 or more means both copies are done and resets the index to 0.
     */
    private void startSendFile() {
        ALog.d(TAG, "startSendFile: filePathRes = " + filePathRes + ",filePathShrink = " + filePathShrink);
        ALog.d(TAG, "startSendFile: sendFileIndex = " + sendFileIndex);
        // Does nothing until cutPhotoResult has set both paths.
        if (!filePathRes.isEmpty() && !filePathShrink.isEmpty()) {
            if (sendFileIndex == 0) {
                set_dost(1);
                btCommandManager.command_a2d_setSendFileType((byte) 2);
            } else if (sendFileIndex == 1) {
                set_dost(1);
                btCommandManager.command_a2d_setSendFileType((byte) 3);
            } else {
                sendFileIndex = 0;
            }
        }
    }

    /**
     * 发送图片到设备
     *
     * @param filePath 图片文件路径
     */
    private void sendPhotoFile(String filePath) {
        // An empty path is rejected before anything is sent, and do_st stays as it was.
        if (filePath.isEmpty()) {
            Log.e(TAG, "sendPhotoFile: filePath 路径为空");
            return;
        }
        Message message = new Message();
        message.what = WHAT_SEND_PROGRESS;
        message.arg1 = 0;
        message.obj = "正在向手表添加相片  0%";
        set_dost(1);
        // Progress is sent through the handler so the dialog updates on the main thread and the
        // 20-second timeout is re-armed each time.
        jieLiFileOperate.startSendFile(filePath, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG, "onProgress: progress = " + i);
                String message = "正在向手表添加相片  " + i + "%";
                Message message1 = new Message();
                message1.what = WHAT_SEND_PROGRESS;
                message1.arg1 = i;
                message1.obj = message;
                handler.sendMessage(message1);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                // The completion is queued, so the increment happens later, on the main thread. If
                // this check runs before that message is handled, an index of 1 means the full
                // copy just finished, and the album is re-read to show it.
                handler.sendEmptyMessage(WHAT_FILE_SEND_COMPLETE);
                if (sendFileIndex == 1) {
                    ALog.d(TAG, "deleteDeviceFile: 发送图片完成重新读取文件");
                    handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                    Message message = new Message();
                    message.what = WHAT_SHOW_TOAST;
                    message.obj = "传输成功";
                    handler.sendMessage(message);
                }
                set_dost(0);
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
                set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                // The handler stops the timeout, closes the dialog and resets the index, so the
                // other copy is not sent.
                handler.sendEmptyMessage(WHAT_FILE_SEND_FAIL);
                set_dost(0);
            }
        });
    }

    @Override
    public PictureSize getPictureSize() {
        // Either the defaults from onLoadData or a size the device sent; null before onLoadData.
        return pictureSize;
    }

    @Override
    public void detachView() {
        // Stops the read and timeout timers so their tasks cannot post to the view after it is
        // gone.
        jieLiFileOperate.removeFileObserver(readFileListener);
        readTimerTools.stopTimerTask();
        sendTimeoutTimerTools.stopTimerTask();
        readingflowNum = 0;
        jieLiFileOperate.cleanCache();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * SDK read callbacks. Folder and file lists are copied into this presenter's own lists; walk
     * decisions are made in the handler or the read timer.
     */
    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFileReadStart() {
            ALog.d(TAG, "---------------onFileReadStart ");
        }

        @Override
        public void onFolderReceiver(List<FileStruct> files) {
            ALog.d(TAG, "---------------onFolderReceiver ---------------");
            for (FileStruct fileStruct : files) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileStruct);
            }
            // Replaced whole, so the handler always searches the listing of the folder just
            // entered.
            folderList.clear();
            folderList.addAll(files);
            handler.sendEmptyMessage(WHAT_FOLDER_READ);
        }

        @Override
        public void onFileReceiver(List<FileStruct> files) {
            ALog.d(TAG, "---------------onFileReceiver ---------------");
            // Each batch restarts the 2-second silence timer, so a folder ends only 2 seconds
            // after its last batch.
            readTimerTools.stopTimerTask();
            List<FileStruct> list = new ArrayList<>();
            for (FileStruct fileStruct : files) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
                list.add(fileStruct);
            }

            // Batches are stored only when PHOTOS was found and the read is inside PREVIEW or
            // NORMAL; other batches are dropped but still lead to loadMore.
            if (folderFileStruct != null) {
                if (readingFolder.equals(folderNameNormal)) {
                    // The view gets the whole NORMAL list after each batch, so it fills in step by
                    // step.
                    normalFileList.addAll(list);
                    mView.callbackFileDir(normalFileList);
                } else if (readingFolder.equals(folderNamePreview)) {
                    previewFileList.addAll(list);
                }
            }
            handler.sendEmptyMessage(WHAT_FILE_LIST_READ_COMPLETE);
            readTimerTools.startTimerTask(2000, readOnTimerTask);
        }

        @Override
        public void onFileReadStop(boolean b) {

        }

        @Override
        public void onFileReadFailed(int i) {
            ALog.d(TAG, "---------------onFileReadFailed ");
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
            ALog.d(TAG, "---------------onSdCardStatusChange ");
        }

        @Override
        public void OnFlayCallback(boolean b) {
            ALog.d(TAG, "---------------OnFlayCallback ");
        }
    };

    /**
     * Detects the end of a folder: it fires when no batch arrives for 2 seconds.
     */
    private final TimerTools readTimerTools = new TimerTools();

    private final TimerTools.OnTimerTask readOnTimerTask = () -> {
        ALog.d(TAG, "---------------readOnTimerTask ==" + readingFolder);
        // Leaving PREVIEW (0x11) moves the walk to 0x20; leaving NORMAL (0x21) moves it to 0x30.
        // backBrowse returns to PHOTOS, and the next folder callback runs the next handler step.
        if (readingflowNum == 0x11) {
            ALog.d(TAG, "---------------readOnTimerTask 111");
            readingflowNum = 0x20;
            readingFolder = "";
            jieLiFileOperate.backBrowse();
        } else if (readingflowNum == 0x21) {
            ALog.d(TAG, "---------------readOnTimerTask 222");
            readingflowNum = 0x30;
            readingFolder = "";
            jieLiFileOperate.backBrowse();
        }
    };

    /**
     * 0 idle, 1 sending, 2 deleting; written from SDK callbacks as well as the main thread.
     */
    public void set_dost(int do_st) {
        this.do_st = do_st;
    }

    public int get_dost() {
        return do_st;
    }

    /**
     * 超时发送时间
     */
    private final long sendTimeoutValue = 20 * 1000;
    /**
     * Shared by uploads and downloads; when it fires it posts WHAT_FILE_SEND_FAIL.
     */
    private final TimerTools sendTimeoutTimerTools = new TimerTools();
    private final TimerTools.OnTimerTask sendTimeoutOnTimerTask = () -> {
        handler.sendEmptyMessage(WHAT_FILE_SEND_FAIL);
    };

    @Override
    public void getDeviceFile(int position) {
        // position must be a valid index into normalFileList, as shown by the view; otherwise get
        // throws.
        FileStruct fileStruct = normalFileList.get(position);
        ALog.d(TAG, "getDeviceFile: fileStruct = " + fileStruct);
        File pathDevicePhotosFile = FileUtils.getPathDevicePhotosFile(UIUtils.getContext());
        String filePath = pathDevicePhotosFile.getAbsolutePath() + File.separator + fileStruct.getName();
        // The device-supplied name is joined to the local folder, so a name such as "../x.jpg"
        // would resolve outside it. Such names are rejected before any file is created.
        if (!isInsideFolder(pathDevicePhotosFile, new File(filePath))) {
            ALog.d(TAG, "getDeviceFile: invalid file name = " + fileStruct.getName());
            return;
        }
        // Creates an empty file, or reuses one that exists, for the SDK to write into; the
        // download is skipped if this fails.
        boolean isSuccess = com.blankj.utilcode.util.FileUtils.createOrExistsFile(filePath);
        if (!isSuccess) {
            return;
        }
        // Progress uses the same dialog and timeout as uploads; finishing posts the row position
        // for the view to refresh.
        jieLiFileOperate.startReadFileByCluster(filePath, fileStruct, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG, "onProgress: progress = " + i);
                String message = "正在读取手表相片  " + i + "%";
                Message message1 = new Message();
                message1.what = WHAT_SEND_PROGRESS;
                message1.arg1 = i;
                message1.obj = message;
                handler.sendMessage(message1);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                Message message = new Message();
                message.what = WHAT_FILE_ITEM_READ_COMPLETE;
                message.arg1 = position;
                handler.sendMessage(message);
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: i = " + i + ",s = " + s);
                // Posted so the timer and view are touched only on the main thread.
                handler.post(() -> {
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    mView.showToast(UIUtils.getString(R.string.transfer_fail));
                });
            }
        });
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The separator
     * suffix means the folder itself does not count as inside, and "/photosX/a" does not match
     * base "/photos". Any IOException returns false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Device command replies: -36 confirms the file-type command and starts the actual upload, and
     * -37 carries picture sizes.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte cmdType) {
            ALog.d(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{cmdType}));
            ALog.d(TAG, "onResponse: sendFileIndex = " + sendFileIndex);
            // Index 0 sends the small copy (type 2) and index 1 sends the full copy (type 3),
            // matching startSendFile.
            if (cmdType == -36) {
                if (sendFileIndex == 0) {
                    sendPhotoFile(filePathShrink);
                } else if (sendFileIndex == 1) {
                    sendPhotoFile(filePathRes);
                }
            }
        }

        @Override
        public void onReceive(byte cmdType, Object o) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{cmdType}) + ",obj = " + o);
            if (cmdType == -37) {
                if (o instanceof PictureSize) {
                    PictureSize p = (PictureSize) o;
                    // Only sizes with an album height under 500 are accepted; other replies leave
                    // the current size unchanged.
                    if (p.getAlbumHigh() < 500) {
                        pictureSize = p;
                    }
                }
            }
        }
    };
}
