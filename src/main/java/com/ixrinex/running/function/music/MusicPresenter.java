/*
 * Manages music on a connected watch: it lists music files kept in app storage, reads the watch's
 * file tree to show its tracks and lyric files, sends a local file to the watch with progress, and
 * deletes watch files. start() must run first; it reads the watch's root listing, and the folder
 * callback goes through the handler to browseNext, which enters the folder named MUSIC. Each page
 * of files is filtered, shown, and one second later the next page is requested. A send is
 * two-step: sendMusic stores the path and issues a command, and only a 0xdc response starts the
 * transfer. SDK and worker-thread results reach the view through a main-looper handler, and do_st
 * records whether a send or delete is under way.
 */
package com.ixrinex.running.function.music;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ResourceUtils;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.FileUtils;
import com.tool.library.UtilTools;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.IMusicPresenter;
import unnamed.IMusicView;

public class MusicPresenter implements IMusicPresenter {

    private static final String TAG = "MusicPresenter";
    private BTCommandManager btCommandManager = null;
    private JieLiFileOperate jieLiFileOperate;
    /**
     * Matched exactly, case included, against folder names in browseNext.
     */
    private final String folderName = "MUSIC";
    /**
     * Replaced on every folder callback, so its indices always match the latest listing.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    /**
     * Accumulates MP3 entries across file pages until cleared in start() or by
     * WHAT_READ_DEVICE_FILE.
     */
    private final List<FileStruct> fileList = new ArrayList<>();
    /**
     * Holds only lyric file names, not their FileStruct entries.
     */
    private final List<String> lrcList = new ArrayList<>();
    private final ArrayList<MusicInfo> musicInfos = new ArrayList<>();
    /**
     * Message codes for handler; each value has its own case in handleMessage.
     */
    private final int WHAT_FOLDER_READ_COMPLETE = 0;
    private final int WHAT_LOCALITY_MUSIC_LOAD_COMPLETE = 1;
    private final int WHAT_SEND_PROGRESS = 2;
    private final int WHAT_HIDE_PROGRESS = 3;
    private final int WHAT_READ_DEVICE_FILE = 4;
    private final int WHAT_SHOW_TOAST = 5;
    private final int WHAT_FILE_READ_COMPLETE = 6;
    /**
     * Bound to the main looper so callbacks from the pool and the SDK reach the view on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ_COMPLETE:
                    browseNext();
                    break;
                // One page of files has been shown; asks for the next page, which again ends in
                // onFileReceiver.
                case WHAT_FILE_READ_COMPLETE:
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_LOCALITY_MUSIC_LOAD_COMPLETE:
                    mView.showLocalMusic(musicInfos);
                    break;
                case WHAT_SEND_PROGRESS:
                    int progress = msg.arg1;
                    String message = "正在向手表添加音乐  " + progress + "%";
                    mView.showProgress(progress, message);
                    break;
                case WHAT_HIDE_PROGRESS:
                    mView.dismissProgress();
                    break;
                // Refresh after a send or delete: lists and cache are emptied before re-reading so
                // the rebuilt lists do not repeat entries.
                case WHAT_READ_DEVICE_FILE:
                    fileList.clear();
                    lrcList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String info = (String) msg.obj;
                    mView.showToast(info);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private IMusicView mView;
    private TimerTools timerTools;
    private String filePathRes = "";
    /**
     * Only the folder and file callbacks act; the others are left empty.
     */
    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {

        }

        @Override
        public void onFolderReceiver(List<FileStruct> fileStructList) {
            folderList.clear();
            folderList.addAll(fileStructList);
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReceiver(List<FileStruct> fileStructList) {

            for (FileStruct fileStruct : fileStructList) {
            }
            List<FileStruct> fileStructs = new ArrayList<>();
            // Names containing ".mp3" anywhere, in any case, become tracks; names ending in ".lrc"
            // become lyric names; anything else is dropped. Example: "Song.MP3" is a track,
            // "song.lrc" a lyric, "cover.jpg" ignored.
            for (FileStruct fileStruct : fileStructList) {
                String name = fileStruct.getName();
                if (name.toLowerCase().contains(".mp3")) {
                    fileStructs.add(fileStruct);
                } else if (name.toLowerCase().endsWith(".lrc")) {
                    lrcList.add(name);
                }
            }
            // The view is always given the whole accumulated list, not just the newest page.
            fileList.addAll(fileStructs);
            mView.showDeviceMusic(fileList, lrcList);
            //继续加载数据
            timerTools = new TimerTools();
            timerTools.startTimerTask(1000, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });
        }

        @Override
        public void onFileReadFailed(int i) {

        }

        @Override
        public void OnFlayCallback(boolean b) {

        }

        @Override
        public void onFileReadStart() {

        }

        @Override
        public void onFileReadStop(boolean b) {

        }
    };
    /**
     * Transfer state: 1 when sending starts, 2 when deleting starts, reset to 0 when those end.
     */
    private int do_st;

    /**
     * The view is bound both ways here; btCommandManager and jieLiFileOperate stay null until
     * start() runs.
     */
    public MusicPresenter(IMusicView view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        // Runs on the pool, so copying goes on while the watch listing is read.
        synAssets();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        btCommandManager = BTCommandManager.getInstance();
        jieLiFileOperate = JieLiFileOperate.getInstance();
        // State, lists and cache are reset before the observer is added and the read begins, so
        // the listing starts empty.
        set_dost(0);
        fileList.clear();
        lrcList.clear();
        jieLiFileOperate.cleanCache();
        //添加文件监听事件
        jieLiFileOperate.addFileObserver(readFileListener);
        //读取所有文件
        jieLiFileOperate.readFileList();
    }

    @Override
    public void getLocalMusic() {
        // Built on a pool thread and handed to the view through handler; name and title are both
        // the file name and time is set to 0.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            musicInfos.clear();
            List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(FileUtils.getPathDeviceMusicFile(UIUtils.getContext()).getAbsolutePath());
            for (File file : files) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setName(file.getName());
                musicInfo.setTitle(file.getName());
                musicInfo.setTime(0);
                musicInfo.setFilePath(file.getAbsolutePath());
                musicInfos.add(musicInfo);
            }
            handler.sendEmptyMessage(WHAT_LOCALITY_MUSIC_LOAD_COMPLETE);
        });
    }


    @Override
    public void resume() {

    }

    @Override
    public void sendMusic(String filePathRes) {
        // A missing file is ignored silently: no command, no toast, state unchanged.
        if (FileUtils.isFileExist(filePathRes)) {
            set_dost(1);
            // Kept in a field because the transfer only starts later, from onResponse, when the
            // watch answers.
            this.filePathRes = filePathRes;
            //发送跳转到文件传输命令
            btCommandManager.command_a2d_setSendFileType((byte) 1);
        }
    }

    /**
     * 发送手机本地音乐
     *
     * @param filePathRes
     */
    private void sendLocalityMusic(String filePathRes) {
        Log.e(TAG, "sendLocalityMusic: path = " + filePathRes);
        set_dost(1);
        // Progress values go to handler as arg1, where the percentage text for the dialog is
        // built.
        jieLiFileOperate.startSendFile(filePathRes, new TaskListener() {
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
                // On success the watch listing is re-read, a toast is shown, and the dialog stays
                // up three more seconds before being hidden.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                //传输成功
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);
                //隐藏对话框
                timerTools = new TimerTools();
                timerTools.startTimerTask(3000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
                set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                //传输失败
                set_dost(0);
                // Failure and cancel hide the dialog at once, unlike success.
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
        });
    }


    @Override
    public void cancelSend() {
        jieLiFileOperate.stopSendFile();
    }

    /**
     * 查找手表MUSIC文件目录
     */
    public void browseNext() {
        // Nothing to browse until a folder listing has arrived.
        if (folderList.isEmpty()) {
            return;
        }
        // key becomes the index of the first folder named exactly MUSIC, or stays -1 so no browse
        // happens and no tracks are listed. Example: [DCIM, MUSIC] gives key 1.
        int key = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseNext: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                key = i;
                break;
            }
        }
        if (key != -1) {
            jieLiFileOperate.browseNext(key);
        }
    }

    @Override
    public void deleteMusic(FileStruct fileStruct) {
        // The delete call takes a list, so the single entry is wrapped.
        List<FileStruct> fileStructs = new ArrayList<>();
        fileStructs.add(fileStruct);
        set_dost(2);
        jieLiFileOperate.deleteFile(fileStructs, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);
                // Removes the first fileList entry with the same file number; the break stops
                // after one removal so the loop index is not used on the shifted list.
                short fileNum = fileStruct.getFileNum();
                // 从本地文件列表中移除已删除的文件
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
                // If the last track was removed, the view gets the empty list right away; a full
                // re-read follows in every case.
                if (fileList.isEmpty()) {
                    //更新UI界面
                    mView.showDeviceMusic(fileList, lrcList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                set_dost(0);
            }
        });
    }

    /**
     * Undoes start(): observer removed, cache cleared, command listener unregistered.
     */
    @Override
    public void destroy() {
        //移除文件观察者
        jieLiFileOperate.removeFileObserver(readFileListener);
        //清楚缓存
        jieLiFileOperate.cleanCache();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte cmd, Object obj) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{cmd}) +
                    ",obj = " + obj);
        }

        @Override
        public void onResponse(byte cmd) {
            ALog.d(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{cmd}));
            // Only this response starts the transfer, using the path saved by sendMusic; other
            // responses are only logged.
            if (cmd == (byte) 0xdc) {
                sendLocalityMusic(filePathRes);
            }
        }
    };

    /**
     * Written from SDK callbacks and from the calls that start a send or delete.
     */
    public void set_dost(int st) {
        do_st = st;
    }

    public int getTransferState() {
        return do_st;
    }


    /** A picked lyric file goes to the watch's MUSIC folder under the track's lyric name. */
    @Override
    public void addLyric(Uri uri, String lrcName) {
        // The picked content is copied into the cache dir under lrcName; the stream is closed by
        // try-with-resources, and any failure shows the exception text and sends nothing.
        File lrc = new File(UIUtils.getContext().getCacheDir(), lrcName);
        try (InputStream in = UIUtils.getContext().getContentResolver().openInputStream(uri)) {
            com.blankj.utilcode.util.FileIOUtils.writeFileFromIS(lrc, in);
        } catch (Exception e) {
            mView.showToast(e.getMessage());
            return;
        }
        // The copy then follows the same two-step send path as a track.
        sendMusic(lrc.getAbsolutePath());
    }

    /**
     * Fills the app's music folder on a pool thread: first the "deviceMusic" assets, then every
     * phone music item whose name contains ".mp3", so getLocalMusic lists both.
     */
    private void synAssets() {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            File assetFile = FileUtils.getPathDeviceMusicFile(UIUtils.getContext());
            String assetPath = assetFile.getAbsolutePath();
            ResourceUtils.copyFileFromAssets("deviceMusic", assetPath);
            ArrayList<MusicInfo> musicInfoList = UtilTools.getMusicInfo(UIUtils.getContext());
            Log.d(TAG, "synAssets: musicInfoList = " + musicInfoList.size());
            for (MusicInfo musicInfo : musicInfoList) {
                String fileName = musicInfo.getName();
                if (fileName.toLowerCase().contains(".mp3")) {
                    com.blankj.utilcode.util.FileUtils.copy(musicInfo.getFilePath(), assetPath + File.separator + fileName);
                }
            }
        });
    }
}
