/*
 * Wraps the JieLi file-browse manager and transfer tasks behind one lazily created instance, so
 * callers can browse a device's storage, read files from it, send files to it and delete them.
 * Browsing starts with readFileList, which picks the first online device and loads its first page.
 * browseNext, backBrowse, loadMore, deleteFile, cleanCache and the read methods then act on that
 * stored device, so readFileList must have found one first. Listing results arrive asynchronously
 * through the private observer, which forwards them to the single registered ReadFileListener and
 * collects file entries in fileList. Sending uses the device chosen by DeviceChoseUtil instead,
 * and keeps the last transfer task so stopSendFile can cancel it.
 */
package com.ixrinex.running.single;

import android.util.Log;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_rcsp.task.GetFileByClusterTask;
import com.jieli.jl_rcsp.task.GetFileByNameTask;
import com.jieli.jl_rcsp.task.ITask;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.TransferTask;
import com.jieli.watchtool.tool.watch.WatchManager;

import java.util.ArrayList;
import java.util.List;

public class JieLiFileOperate {
    private static final String TAG = "JieLiFileOperate";

    private static JieLiFileOperate instance = null;
    /**
     * Only one listener is held, so registering another replaces it; every observer callback is
     * dropped while it is null.
     */
    private ReadFileListener mReadFileListener;
    /**
     * Accumulates file entries, not folders, across successive pages of the folder being listed.
     * The browse calls clear it before moving, so it only ever holds one folder's files.
     */
    private final List<FileStruct> fileList = new ArrayList<>();
    private final FileBrowseManager fileBrowseManager;
    private SDCardBean sdCardBean;//当前操作的对象
    private Folder currentFolder; //当前文件信息
    /**
     * Holds the latest transfer started by startSendFile. Each new send overwrites it, so
     * stopSendFile can only cancel the most recent one; read tasks are never stored here.
     */
    private ITask task;//传输任务

    private final FileObserver fileObserver = new FileObserver() {
        @Override
        public void onFileReceiver(List<FileStruct> list) {
            if (mReadFileListener != null) {//简化分类:只区分文件、文件夹
                if (list.isEmpty()) {
                    mReadFileListener.onFileReceiver(list);
                } else if (!list.get(0).isFile()) {
                    mReadFileListener.onFolderReceiver(list);
                } else {
                    // Batches are appended rather than replaced, so after loadMore the list holds
                    // every page read so far; for example, two pages of 10 files give 20 entries.
                    fileList.addAll(list);
                    mReadFileListener.onFileReceiver(list);
                }
            }
        }

        @Override
        public void onFileReadStop(boolean b) {
            if (mReadFileListener != null) {
                mReadFileListener.onFileReadStop(b);
            }
        }

        @Override
        public void onFileReadStart() {
            if (mReadFileListener != null) {
                mReadFileListener.onFileReadStart();
            }
        }

        @Override
        public void onFileReadFailed(int i) {
            if (mReadFileListener != null) {
                mReadFileListener.onFileReadFailed(i);
            }
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
            if (mReadFileListener != null) {
                mReadFileListener.onSdCardStatusChange(list);
            }
        }

        @Override
        public void OnFlayCallback(boolean isFlag) {
            if (mReadFileListener != null) {
                mReadFileListener.OnFlayCallback(isFlag);
            }
        }
    };

    /**
     * The constructor binds the manager singleton, so every caller shares the same browse state,
     * listener and fileList.
     */
    public static JieLiFileOperate getInstance() {
        if (instance == null) {
            synchronized (JieLiFileOperate.class) {
                if (instance == null) {
                    instance = new JieLiFileOperate();
                }
            }
        }
        return instance;
    }

    private JieLiFileOperate() {
        fileBrowseManager = FileBrowseManager.getInstance();
    }

    public void readFileList() {
        List<SDCardBean> sdCardBeans = fileBrowseManager.getOnlineDev();
        // With no online device it returns without touching sdCardBean, so any device stored by an
        // earlier call stays in place.
        if (sdCardBeans.size() < 1) {
            return;
        }
        // Always the first online device; any others in the list are ignored.
        sdCardBean = sdCardBeans.get(0);
        // currentFolder is assigned only here; browseNext(int) reads the folder being browsed
        // from the manager itself.
        currentFolder = fileBrowseManager.getCurrentReadFile(sdCardBean);
        // Only starts the read; the entries come back later through fileObserver, not as a return
        // value.
        fileBrowseManager.loadMore(sdCardBean);
    }

    /**
     * index must be within the browsed folder's child list, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public void browseNext(int index) {
        // Cleared before navigating so that entries of the old folder are not mixed with those of
        // the folder being entered.
        fileList.clear();
        Folder folder = fileBrowseManager.getCurrentReadFile(sdCardBean);
        FileStruct fileStruct = folder.getChildFileStructs().get(index);
        fileBrowseManager.appenBrowse(fileStruct, sdCardBean);
    }

    /**
     * Same as the index form, but takes the entry directly, for example one handed to a listener
     * callback.
     */
    public void browseNext(FileStruct biz) {
        fileList.clear();
        fileBrowseManager.appenBrowse(biz, sdCardBean);
    }

    public void backBrowse() {
        fileList.clear();
        fileBrowseManager.backBrowse(sdCardBean, true);
    }

    /**
     * Returns the live list, not a copy, so later callbacks and browse calls change what the
     * caller holds.
     */
    public List<FileStruct> getFileStructList() {
        return fileList;
    }

    public void loadMore() {
        fileBrowseManager.loadMore(sdCardBean);
    }

    public SDCardBean getSdCardBean() {
        return sdCardBean;
    }

    public Folder getCurrentFolder() {
        return currentFolder;
    }

    /**
     * Sends the local file at path to the device picked by DeviceChoseUtil, not the browsed
     * sdCardBean. With no target device it returns silently, and the listener is then never
     * called.
     */
    public void startSendFile(String path, TaskListener listener) {
        WatchManager watchManager = WatchManager.getInstance();
        SDCardBean targetDev = DeviceChoseUtil.getTargetDev();
        if (targetDev == null) return;
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = targetDev.getDevHandler();
        task = new TransferTask(watchManager, path, param);
        task.setListener(listener);
        if (!task.isRun()) {
            task.start();
        }
    }

    /**
     * Same as the two-argument form, except that param.isOtherEncode is set from other.
     */
    public void startSendFile(String path, TaskListener listener, boolean other) {
        WatchManager watchManager = WatchManager.getInstance();
        SDCardBean targetDev = DeviceChoseUtil.getTargetDev();
        if (targetDev == null) return;
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = targetDev.getDevHandler();
        param.isOtherEncode = other;
        task = new TransferTask(watchManager, path, param);
        task.setListener(listener);
        if (!task.isRun()) {
            task.start();
        }
    }

    /**
     * Cancels only when the stored task is still running; otherwise it just logs why nothing was
     * done.
     */
    public void stopSendFile() {
        if (task == null) {
            Log.d(TAG, "stopSendFile: 没有发送文件");
        } else {
            if (task.isRun()) {
                task.cancel((byte) 1);
            } else {
                Log.d(TAG, "stopSendFile: 发送文件结束");
            }
        }
    }

    /**
     * Copies a device file, found by its name, into destFilePath. The device handle comes from
     * sdCardBean, so readFileList must have run first. The task is local, so stopSendFile cannot
     * cancel it.
     */
    public void startReadFile(String destFilePath, FileStruct fileStruct, TaskListener listener) {
        WatchManager watchManager = WatchManager.getInstance();
        int handler = sdCardBean.getDevHandler();
        GetFileByNameTask.Param param = new GetFileByNameTask.Param(handler, fileStruct.getName(), destFilePath, false);
        GetFileByNameTask task = new GetFileByNameTask(watchManager, param);
        task.setListener(listener);
        task.start();
    }

    /**
     * Like startReadFile, but locates the file by its cluster number instead of its name.
     */
    public void startReadFileByCluster(String destFilePath, FileStruct fileStruct, TaskListener listener) {
        WatchManager watchManager = WatchManager.getInstance();
        int handler = sdCardBean.getDevHandler();
        int cluster = fileStruct.getCluster();
        GetFileByClusterTask.Param param = new GetFileByClusterTask
                .Param(handler, 0, cluster, destFilePath);
        GetFileByClusterTask task = new GetFileByClusterTask(watchManager, param);
        task.setListener(listener);
        task.start();
    }

    public void deleteFile(List<FileStruct> structs, DeleteCallback callback) {
        fileBrowseManager.deleteFile(sdCardBean, structs, false, callback);
    }

    /**
     * Clears the manager's general cache first, then the cache kept for the browsed device.
     */
    public void cleanCache() {
        fileBrowseManager.cleanCache();
        fileBrowseManager.cleanCache(sdCardBean);
    }

    /**
     * Installs the listener and registers the shared observer. It must run before readFileList,
     * because results that arrive while the observer is not registered are not delivered here.
     */
    public void addFileObserver(ReadFileListener readFileListener) {
        mReadFileListener = readFileListener;
        fileBrowseManager.addFileObserver(fileObserver);
    }

    /**
     * Clears the listener and unregisters the observer; after this no listing results are
     * forwarded.
     */
    public void removeFileObserver(ReadFileListener readFileListener) {
        mReadFileListener = null;
        fileBrowseManager.removeFileObserver(fileObserver);
    }

    /**
     * Callbacks are invoked by fileObserver, in the order the manager reports events.
     */
    public interface ReadFileListener {
        /**
         * 读取到文件
         */
        void onFileReceiver(List<FileStruct> files);

        /**
         * 读取到文件夹
         */
        void onFolderReceiver(List<FileStruct> folders);

        /**
         * 读文件结束回调
         *
         * @param isComplete 是否全部读取完毕
         */
        void onFileReadStop(boolean isComplete);

        /**
         * 读文件开始回调
         */
        void onFileReadStart();

        /**
         * 读文件失败
         */
        void onFileReadFailed(int error);

        /**
         * sdcard状态改变回调
         */
        void onSdCardStatusChange(List<SDCardBean> sds);

        void OnFlayCallback(boolean isCallback);
    }
}
