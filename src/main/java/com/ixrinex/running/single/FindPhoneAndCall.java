/*
 * Rings and vibrates the phone on request, and can end or silence an incoming call. initAudioAsset
 * must run before applyRingAndVib, which plays the asset tone in a loop on the alarm stream at a
 * fixed volume, vibrates in a repeating 500 ms on/off pattern, and arms a timer that stops both;
 * close releases the asset descriptor. Audio-focus changes pause, resume or stop the ring through
 * the shared mMediaPlayer and mVibrator fields, each null when idle. setEndCall reaches telephony
 * endCall by reflection, and setSilent mutes the ringer for 60 s.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rings and vibrates the phone when the bracelet searches for it; also ends and silences calls
 */
public class FindPhoneAndCall {
    private static final boolean DBG = true;
    private static final String TAG = "FindPhoneAndCall";

    private static FindPhoneAndCall instance;
    /**
     * An absolute volume index for the alarm stream, not a percentage; it is written each time a
     * ring starts.
     */
    private static final int RING_TONE_VOLUMN = 10;

    // 500ms on, 500ms off, repeating.
    private final static long[] VIBRATE_PATTERN = {500, 500};
    // The ring stops automatically after this time.
    private static final int RING_TIMER = (1 * 10000);
    private static final String RINGTONE_NAME = "music/Alarm_Beep_03.ogg";

    private MediaPlayer mMediaPlayer = null;
    private Vibrator mVibrator = null;
    private TelephonyManager telephonyManager;
    private AudioManager audioManager;
    private AssetFileDescriptor mRingtoneDescriptor = null;

    private FindPhoneAndCall(Context context) {
        init(context);
    }

    /**
     * Double-checked lazy creation; only the first caller's context is used, and later contexts
     * are ignored.
     */
    public static FindPhoneAndCall getInstance(Context context) {
        if (instance == null) {
            synchronized (FindPhoneAndCall.class) {
                if (instance == null) {
                    instance = new FindPhoneAndCall(context);
                }
            }
        }

        return instance;
    }

    private void init(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private AudioManager.OnAudioFocusChangeListener mAudioListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            if (DBG) {
                Log.d(TAG, "onAudioFocusChange:" + focusChange);
            }
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pauseRingAndVib();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    replayRingAndVib();
                    break;
                // Focus value 0 and a transient gain both stop the ring outright instead of
                // resuming it.
                case 0:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    stopRingAndVib();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Focus is abandoned only when a player exists; nulling both fields makes repeated calls
     * harmless and shows the idle state to pause and replay.
     */
    private void stopRingAndVib() {
        if (DBG)
            Log.d(TAG, "stopRingAndVib");

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            audioManager.abandonAudioFocus(mAudioListener);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    /**
     * The player is only paused so it can resume, but the vibrator is dropped because a cancelled
     * vibration cannot resume; replayRingAndVib creates a new one.
     */
    private void pauseRingAndVib() {
        if (DBG)
            Log.d(TAG, "pauseRingAndVib");

        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }

        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    /**
     * Vibration is started afresh whatever state the player is in.
     */
    private void replayRingAndVib() {
        if (DBG)
            Log.d(TAG, "replayRingAndVib");

        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }

        // Trigger vibration
        mVibrator = (Vibrator) UIUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(VIBRATE_PATTERN, 0);
    }

    /* Public functions */
    public void applyRingAndVib() {
        // Tearing down any earlier ring first keeps two players or vibrations from overlapping
        // when a ring is requested twice.
        stopRingAndVib();
        // These flags are fixed at true, so both the ring and the vibration branches always run.
        boolean isRinging = true;
        boolean vibEnabled = true;
        boolean ringToneEnabled = true;

        if (DBG)
            Log.d(TAG, "applyRingAndVib: ringToneEnabler:" + ringToneEnabled + ", vibEnabler:" + vibEnabled);

        /* Using Media Player to play a ring tone */
        if (isRinging && ringToneEnabled) {
            mMediaPlayer = new MediaPlayer();
            try {
                // The offset and length are needed because the asset sits inside the packaged file
                // rather than as a file of its own.
                mMediaPlayer.setDataSource(mRingtoneDescriptor.getFileDescriptor(),
                        mRingtoneDescriptor.getStartOffset(), mRingtoneDescriptor.getLength());

                // Looping keeps the tone going until stopRingAndVib is called by the timer, a
                // focus change or an error.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopRingAndVib();
                    }
                });

                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, RING_TONE_VOLUMN, 0);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer player, int what, int extra) {
                        Log.d(TAG, "Media Player onError:" + what);
                        stopRingAndVib();
                        return false;
                    }
                });
                mMediaPlayer.prepare();
                // The listener registered here drives pause, resume and stop on later focus
                // changes.
                audioManager.requestAudioFocus(mAudioListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                mMediaPlayer.start();
                startTimerTask();
            } catch (IllegalStateException e) {
                Log.e(TAG, "Media Player IllegalStateException");
                e.printStackTrace();
                audioManager.abandonAudioFocus(mAudioListener);
                mMediaPlayer.release();
                mMediaPlayer = null;
                startTimerTask();
            } catch (IOException e) {
                Log.e(TAG, "Media Player IOException");
                e.printStackTrace();
                audioManager.abandonAudioFocus(mAudioListener);
                mMediaPlayer.release();
                mMediaPlayer = null;
                startTimerTask();
            }
        }

        /* Start Vibration */
        if (isRinging && vibEnabled) {
            // Trigger vibration
            mVibrator = (Vibrator) UIUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index 0 loops the on/off pattern from its start until cancel is called.
            mVibrator.vibrate(VIBRATE_PATTERN, 0);
        }

    }

    public void initAudioAsset(Context context) {
        AssetManager am = context.getAssets();
        try {
            AssetFileDescriptor afd = am.openFd(RINGTONE_NAME);
            // If the asset cannot be opened, the descriptor keeps its previous value.
            mRingtoneDescriptor = afd;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private TimerTools timerTools = new TimerTools();

    private void startTimerTask() {
        // RING_TIMER is 1 * 10000 ms, i.e. 10 seconds, handed to TimerTools with stopRingAndVib.
        timerTools.startTimerTask(RING_TIMER, this::stopRingAndVib);
    }

    public void close() {
        try {
            mRingtoneDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Manually hang up
     */
    public void setEndCall() {
        try {
            // getITelephony is not public API, so the lookup or the call can fail; any exception
            // is only printed, leaving the call as it was.
            Method method = telephonyManager.getClass().getDeclaredMethod("getITelephony");
            if (method != null) {
                method.setAccessible(true);
                Object iTelephony = method.invoke(telephonyManager); // Get the ITelephony instance
                if (iTelephony != null) {
                    Method endCallMethod = iTelephony.getClass().getDeclaredMethod("endCall");
                    if (endCallMethod != null) {
                        endCallMethod.invoke(iTelephony);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mute
     */
    public void setSilent() {
        if (audioManager != null) {
            setAudioManagerMode(audioManager, AudioManager.RINGER_MODE_SILENT);
            Log.d(TAG, "RINGING 已被静音");
        }
        // Each call makes its own Timer, which restores normal ringer mode after 60 s and then
        // cancels itself so its thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (audioManager != null) {
                    setAudioManagerMode(audioManager, AudioManager.RINGER_MODE_NORMAL);
                    Log.d(TAG, "RINGING 取消静音");
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }, 60000);
    }

    /**
     * Set the phone state
     *
     * @param mgr
     */
    private void setAudioManagerMode(final AudioManager mgr, final int mode) {
        mgr.setRingerMode(mode);
        mgr.getStreamVolume(AudioManager.STREAM_RING);
    }

}
