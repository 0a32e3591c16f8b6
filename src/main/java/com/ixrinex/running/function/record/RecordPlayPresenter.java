/*
 * Presents the playback screen for one recording file kept in a local record directory, and
 * fetches that file from the connected device when it is not yet usable locally. onLoadData must
 * run before onStart, applyAudio or getDeviceFile, because it fetches the file-operation and
 * player singletons those methods use and subscribes to player state changes. onStart prepares the
 * player when a non-empty local copy exists; otherwise applyAudio offers a download, and
 * getDeviceFile performs it and prepares the player when it finishes. Listener and timer callbacks
 * only post messages, and a main-looper Handler applies every view change.
 */
package com.ixrinex.running.function.record;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.running.R;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.single.PlayAudioFile;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class RecordPlayPresenter implements unnamed.RecordPlayPresenter {
    private final static String TAG = RecordPlayPresenter.class.getSimpleName();
    private final int WHAT_SEND_PROGRESS = 0;
    private final int WHAT_HIDE_PROGRESS = 1;
    private final int WHAT_SHOW_TOAST = 2;
    private final int WHAT_SHOW_TV_TIME = 3;
    private final int WHAT_UPDATE_AUDIO_STATE = 4;

    private RecordPlayContract.View mView;
    private JieLiFileOperate jieLiFileOperate;
    private String fileName = "";
    private TimerTools timerTools;
    /**
     * Elapsed playing seconds shown in the clock; it keeps its value in state 2, so playback from
     * that state continues the count.
     */
    private int timing = 0;
    private final TimerTools timeTimerTools;
    /**
     * Last state reported by the player; it selects both the icon in WHAT_UPDATE_AUDIO_STATE and
     * the player call in applyAudio.
     */
    private int audioState = 0;
    private PlayAudioFile playAudioFile;
    /**
     * Becomes true once initAudio has been called, from onStart or after a finished download;
     * until then applyAudio offers a download instead of driving the player.
     */
    boolean isInitAudio = false;
    private final TimerTools loadingTimer;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SHOW_TOAST:
                    String toastText = (String) msg.obj;
                    mView.showToast(toastText);
                    break;
                case WHAT_SHOW_TV_TIME:
                    String time = (String) msg.obj;
                    mView.showTvTime(time);
                    break;
                case WHAT_SEND_PROGRESS:
                    // Each progress message schedules a hide 10000 ms later, so the dialog does
                    // not stay up if progress reports stop without a finish.
                    startLoadingTimer();
                    int progress = msg.arg1;
                    String text = "正在从手表加载录音  " + progress + "%";
                    mView.showProgressDialog(progress,text);
                    break;
                case WHAT_HIDE_PROGRESS:
                    stopLoadingTimer();
                    mView.dismissProgressDialog();
                    break;
                case WHAT_UPDATE_AUDIO_STATE:
                    // States 0 and 3 reset the clock to zero, state 2 stops it but keeps the
                    // count, and state 1 starts the one-second tick.
                    switch (audioState){
                        case 0:
                            timing = 0;
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                        case 1:
                            mView.showImgResource(R.mipmap.audio_pause);
                            startTimerTask();
                            break;
                        case 2:
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                        case 3:
                            timing = 0;
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                        default:
                            break;
                    }
                    break;
            }
            // Runs after the switch for every message, including what values with no case here,
            // which fall through with no view change.
            super.handleMessage(msg);
        }
    };

    public RecordPlayPresenter(RecordPlayContract.View view, String name) {
        timeTimerTools = new TimerTools();
        loadingTimer = new TimerTools();
        mView = view;
        mView.setPresenter(this);
        fileName = name;
    }

    @Override
    public void onLoadData() {
        ALog.d(TAG,"onLoadData: 首次加载数据");
        jieLiFileOperate = JieLiFileOperate.getInstance();
        playAudioFile = PlayAudioFile.getInstance();
        // The callback stores the state and posts a message, so the icon and timer changes are
        // made on the main thread whatever thread reports the state.
        playAudioFile.setAudioStateListener(audioState -> {
            this.audioState = audioState;
            handler.sendEmptyMessage(WHAT_UPDATE_AUDIO_STATE);
        });
        mView.showTvFileName(fileName);
    }

    @Override
    public void onStart() {
        String recordDir = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath();
        String filePath = recordDir + File.separator +fileName;
        // Returns without touching the player when fileName resolves outside the record directory,
        // for example a name containing "../".
        if (!isInsideDir(recordDir, filePath)) {
            return;
        }
        boolean isFileExist = FileUtils.isFileExist(filePath);
        long fileLength = com.blankj.utilcode.util.FileUtils.getFileLength(filePath);
        ALog.d(TAG,"applyAudio: filePath = "+filePath+",fileExist = "+isFileExist+",fileLength = "+fileLength);
        // A zero-length file is skipped as well as a missing one, so isInitAudio stays false and
        // applyAudio will offer the device copy instead.
        if (isFileExist && fileLength != 0){
            isInitAudio = true;
            playAudioFile.initAudio(UIUtils.getContext(),filePath);
        }
    }

    @Override
    public void onStop() {
        playAudioFile.close();
    }

    @Override
    public void onVisibleChange() {

    }

    /**
     * Stops the pending post-download hide timer if a transfer has finished, and the playing clock: close() in
     * onStop tells no state, so the clock would tick on for a view that is gone.
     */
    @Override
    public void detachView() {
        if(timerTools != null){
            timerTools.stopTimerTask();
        }
        timeTimerTools.stopTimerTask();
        stopLoadingTimer();
        if (playAudioFile != null) {
            playAudioFile.setAudioStateListener(state -> { });
        }
    }

    @Override
    public void applyAudio() {
        // Without a prepared player, searches the device file list for an exact name match and
        // asks the view to show the download dialog for the first match; with no match nothing
        // happens.
        if (!isInitAudio){
            List<FileStruct> fileStructList = jieLiFileOperate.getFileStructList();
            for (FileStruct file : fileStructList){
                if (file.getName().equals(fileName)){//弹出询问弹框
                    mView.showAddDeviceFileToLocalityDialog(file);
                    return;
                }
            }
            return;
        }
        // States 0 and 3 start playback, 1 pauses and 2 resumes; any other value does nothing.
        switch (audioState){
            case 0:
            case 3:
                playAudioFile.applyRing();
                break;
            case 1:
                playAudioFile.pauseRing();
                break;
            case 2:
                playAudioFile.replayRing();
                break;
        }
    }

    @Override
    public void getDeviceFile(FileStruct fileStruct) {
        String fileRecordDir = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath();
        String filePath = fileRecordDir + File.separator +fileStruct.getName();
        if (!isInsideDir(fileRecordDir, filePath)) {
            return;
        }
        // Ensures the target file exists before the transfer writes into it; if it cannot be
        // created, no transfer starts.
        if (!com.blankj.utilcode.util.FileUtils.createOrExistsFile(filePath)) {
            return;
        }
        jieLiFileOperate.startReadFile(filePath, fileStruct, new TaskListener() {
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
                // Marks the player prepared before the toast, so a tap after the transfer plays
                // the file instead of offering the download again.
                isInitAudio = true;
                playAudioFile.initAudio(UIUtils.getContext(),filePath);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);
                // Hides the progress dialog one second after finishing; the task stops its own
                // timer, so it fires once.
                timerTools = new TimerTools();
                timerTools.startTimerTask(1000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: 计时器执行 ");
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                        timerTools.stopTimerTask();
                    }
                });
            }

            @Override
            public void onCancel(int i) {
                // Deletes the partly written target so onStart does not later treat it as a
                // playable copy.
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                Log.e(TAG, "onCancel: i = " + i);
            }

            @Override
            public void onError(int i, String s) {
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                Log.e(TAG, "onError: i = " + i + ", s = " + s);
            }
        });
    }

    private void startTimerTask(){
        // Starts at once and ticks every 1000 ms. Take timing = 3725: 3725/3600 truncates to 1
        // hour, 3725/60 = 62 truncated, and 62 % 60 gives 2 minutes, while 3725 % 60 gives 5
        // seconds, so the fields are 1, 2 and 5.
        timeTimerTools.startTimerTask(0, 1000, () -> {
            String timeString = Utils.formatTimeString((int) Arith.div(timing, 3600.0)) + ":" +
                    Utils.formatTimeString((int) Arith.div(timing, 60.0) % 60) + ":" +
                    Utils.formatTimeString(timing % 60);
            Message message = new Message();
            message.what = WHAT_SHOW_TV_TIME;
            message.obj = timeString;
            handler.sendMessage(message);
            // Incremented after the message is built, so the first tick shows the value timing had
            // when the timer started.
            timing++;
        });
    }

    private void startLoadingTimer(){
        loadingTimer.startTimerTask(10000,()->{
            handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
        });
    }

    private void stopLoadingTimer(){
        loadingTimer.stopTimerTask();
    }

    /**
     * Compares canonical paths, which resolves "..", and requires the separator after the base.
     * That rejects a sibling such as "/rec2/x" for base "/rec", and also the directory itself, so
     * an empty file name, which resolves to the base, gives false.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
