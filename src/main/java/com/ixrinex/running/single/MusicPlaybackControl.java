/*
 * Sends media control keys to whatever app is playing music, and steps the music volume, through
 * one lazily created instance. That instance holds an AudioManager taken from the first Context
 * passed in. The no-argument methods run the shell command input keyevent with a media key code.
 * The Context overloads instead broadcast an ordered ACTION_MEDIA_BUTTON pair, key down then key
 * up. Both forms of play/pause check isMusicActive to choose the key to send.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.IOException;

// 音乐播放控制
public class MusicPlaybackControl {
    private static final String TAG = "MusicPlaybackControl";
    private AudioManager audioManager;
    /**
     * Uptime in milliseconds, captured once at construction. It is used as both the down time and
     * the event time of every KeyEvent built later. The Context methods do nothing while it is not
     * positive.
     */
    private long eventtime = 0;
    private static MusicPlaybackControl instance;

    /**
     * Only the first call's context is used; later contexts are ignored because the instance
     * already exists.
     */
    public static MusicPlaybackControl getInstance(Context context) {
        if (instance == null) {
            synchronized (MusicPlaybackControl.class) {
                if (instance == null) {
                    instance = new MusicPlaybackControl(context);
                }
            }
        }
        return instance;
    }

    private MusicPlaybackControl(Context context) {
        init(context);
    }


    private void init(Context context) {
        eventtime = SystemClock.uptimeMillis();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void playPauseMusic() {
        Runtime runtime = Runtime.getRuntime();
        // When music is playing it sends PLAY_PAUSE, which toggles playback to paused; when
        // nothing is playing it sends PLAY.
        if (audioManager.isMusicActive()) {
            try {
                // exec starts a separate process and does not wait for it to finish, so only a
                // failure to start the process is caught here.
                runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PLAY);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void closeMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_CLOSE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void lastMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void nextMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_NEXT);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike the shell form, it sends an explicit PAUSE when music is active and PLAY otherwise.
     */
    public void playPauseMusic(Context context) {
        if (eventtime <= 0) {
            return;
        }
        if (audioManager.isMusicActive()) {
            // A down event followed by an up event is sent so that receivers see a complete button
            // press.
            Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent key = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE, 0);
            i.putExtra(Intent.EXTRA_KEY_EVENT, key);
            // Ordered broadcast with no receiver permission: receivers get it one at a time in
            // priority order.
            context.sendOrderedBroadcast(i, null);
            Intent i2 = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent key2 = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE, 0);
            i2.putExtra(Intent.EXTRA_KEY_EVENT, key2);
            context.sendOrderedBroadcast(i2, null);
        } else {
            Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent key = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY, 0);
            i.putExtra(Intent.EXTRA_KEY_EVENT, key);
            context.sendOrderedBroadcast(i, null);
            Intent i2 = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent key2 = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY, 0);
            i2.putExtra(Intent.EXTRA_KEY_EVENT, key2);
            context.sendOrderedBroadcast(i2, null);
        }
    }

    public void closeMusic(Context context) {
        if (eventtime <= 0) {
            return;
        }

        // Returns while no music is active, so CLOSE is broadcast only when something is playing. The
        // no-argument closeMusic always sends it.
        if (!audioManager.isMusicActive()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_CLOSE, 0);
        i.putExtra(Intent.EXTRA_KEY_EVENT, key);
        context.sendOrderedBroadcast(i, null);
        Intent i2 = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key2 = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_CLOSE, 0);
        i2.putExtra(Intent.EXTRA_KEY_EVENT, key2);
        context.sendOrderedBroadcast(i2, null);
    }

    /**
     * Same down-and-up broadcast pattern with KEYCODE_MEDIA_PREVIOUS, sent whether or not music is
     * active.
     */
    public void lastMusic(Context context) {
        if (eventtime <= 0) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
        i.putExtra(Intent.EXTRA_KEY_EVENT, key);
        context.sendOrderedBroadcast(i, null);
        Intent i2 = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key2 = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
        i2.putExtra(Intent.EXTRA_KEY_EVENT, key2);
        context.sendOrderedBroadcast(i2, null);
    }

    /**
     * Same pattern with KEYCODE_MEDIA_NEXT, also sent regardless of playback state.
     */
    public void nextMusic(Context context) {
        if (eventtime <= 0) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
        i.putExtra(Intent.EXTRA_KEY_EVENT, key);
        context.sendOrderedBroadcast(i, null);
        Intent i2 = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent key2 = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
        i2.putExtra(Intent.EXTRA_KEY_EVENT, key2);
        context.sendOrderedBroadcast(i2, null);
    }

    public void volumeDown() {
        // Lowers STREAM_MUSIC by one step; FLAG_SHOW_UI makes the system volume panel appear.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    public void volumeUp() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

}
