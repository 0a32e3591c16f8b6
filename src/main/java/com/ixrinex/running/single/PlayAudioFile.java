/*
 * Plays a single audio file once on the alarm stream and reports play, pause and stop changes to
 * one optional listener. Callers first call initAudio, which stores the AudioManager and accepts
 * the path only if it names a non-empty file. applyRing then builds a fresh MediaPlayer and starts
 * it. Audio-focus changes, completion and player errors route back into pauseRing, replayRing and
 * stopRing, which share the single mMediaPlayer field. stopRing and close both release and null
 * that field, so later pause or replay calls do nothing until applyRing runs again.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.ixrinex.running.utils.ALog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

/**
 * 音频播放，状态管理
 */
public class PlayAudioFile {
    private static final String TAG = "PlayAudioFile";
    private static final boolean DBG = true;
    private static PlayAudioFile instance;

    /**
     * Null whenever no playback is set up. Every control method checks it, so calls made before
     * applyRing or after a stop are no-ops.
     */
    private MediaPlayer mMediaPlayer = null;
    private FileDescriptor fileDescriptor = null;
    /**
     * Starts empty and keeps the last accepted path; initAudio leaves it unchanged when a new path
     * is rejected.
     */
    private String filePath = "";
    /**
     * Set by initAudio and cleared by close. applyRing and stopRing use it, so initAudio must run
     * before them.
     */
    private AudioManager audioManager;
    private OnAudioStateListener mAudioStateListener;
    /**
     * Focus gain resumes playback, and permanent or transient loss pauses it. AUDIOFOCUS_NONE and
     * AUDIOFOCUS_GAIN_TRANSIENT stop and release the player. Any other value, such as a transient
     * loss that allows ducking, is ignored.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d(TAG, "onAudioFocusChange:" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    replayRing();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pauseRing();
                    break;
                case AudioManager.AUDIOFOCUS_NONE:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    stopRing();
                    break;
            }
        }
    };

    public static PlayAudioFile getInstance() {
        if (instance == null) {
            synchronized (PlayAudioFile.class) {
                if (instance == null) {
                    instance = new PlayAudioFile();
                }
            }
        }
        return instance;
    }

    private PlayAudioFile() {

    }

    public void stopRing() {
        if (DBG) {
            Log.d(TAG, "stopRingAndVib");
        }
        // Focus is abandoned between stop and release, and the field is nulled afterwards so later
        // pause or replay calls skip the released player.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            audioManager.abandonAudioFocus(mAudioListener);
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateAudioState(OnAudioStateListener.STOP);
        }
    }

    public void pauseRing() {
        if (DBG) {
            Log.d(TAG, "pauseRingAndVib");
        }
        if (mMediaPlayer != null) {
            // The player is kept, so replayRing resumes from the same position.
            mMediaPlayer.pause();
            updateAudioState(OnAudioStateListener.PAUSE);
        }
    }

    public void replayRing() {
        if (DBG) {
            Log.d(TAG, "replayRingAndVib");
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            updateAudioState(OnAudioStateListener.PLAY);
        }
    }

    /**
     * Builds a new player on every call and plays filePath. If initAudio rejected a path, the
     * previously accepted filePath is used. Prepare runs before focus is requested and playback
     * starts. On IOException or IllegalStateException the error is logged, the player is released
     * and STOP is reported.
     */
    public void applyRing() {
        if (DBG) {
            Log.d(TAG, "applyRingAndVib: ringToneEnabler:" + true);
        }
        // Releases any previous player before replacing it, so calling applyRing twice does not
        // leave two players holding resources.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        try {

            ALog.d(TAG, "applyRing: filePath = " + filePath);

            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.setLooping(false);
            // Looping is off, so completion fires after one pass, and stopRing then releases the
            // player and reports STOP.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopRing();
                }
            });

            // Set before prepare, because MediaPlayer applies the stream type only at preparation.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.d(TAG, "Media Player onError:" + what);
                    stopRing();
                    // Returning false makes MediaPlayer also call the completion listener. That
                    // second stopRing call finds mMediaPlayer null and does nothing.
                    return false;
                }
            });
            // prepare is synchronous and throws IOException for an unreadable source; that
            // exception is handled by the catch below.
            mMediaPlayer.prepare();
            // The focus request's result is not checked, so start runs whether or not focus is
            // granted.
            audioManager.requestAudioFocus(mAudioListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mMediaPlayer.start();
            updateAudioState(OnAudioStateListener.PLAY);
        } catch (IllegalStateException ex) {
            Log.e(TAG, "Media Player IllegalStateException");
            ex.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateAudioState(OnAudioStateListener.STOP);
        } catch (IOException ica) {
            Log.e(TAG, "Media Player IOException");
            ica.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateAudioState(OnAudioStateListener.STOP);
        }
    }

    /**
     * 初始化音频流
     *
     * @param context  context
     * @param filePath filePath
     */
    public void initAudio(Context context, String filePath) {
        // NONE is reported first, even when the path is then rejected.
        updateAudioState(OnAudioStateListener.NONE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean isFile = FileUtils.isFile(filePath);
        long fileLength = FileUtils.getFileLength(filePath);
        // Both checks must pass; for example, an existing zero-byte file fails fileLength > 0, and
        // the old path is kept.
        if (isFile && fileLength > 0) {
            this.filePath = filePath;
        } else {
            Log.e(TAG, "initAudioAsset: 文件为空");
        }
    }

    /**
     * Clears the AudioManager, so applyRing needs initAudio again afterwards. Unlike stopRing, no
     * STOP state is reported.
     */
    public void close() {
        audioManager = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void getAudioTime() {
        File file = new File(filePath);

    }

    public void setAudioStateListener(OnAudioStateListener l) {
        this.mAudioStateListener = l;
    }

    private void updateAudioState(int status) {
        if (mAudioStateListener != null) {
            mAudioStateListener.onAudioState(status);
        }
    }

    /**
     * Status codes passed to onAudioState: NONE from initAudio, PLAY after a start or resume,
     * PAUSE on pause, STOP on release or failure.
     */
    public interface OnAudioStateListener {
        int NONE = 0;
        int PLAY = 1;
        int PAUSE = 2;
        int STOP = 3;

        void onAudioState(int status);
    }

}
