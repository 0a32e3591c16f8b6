package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrinex.running.utils.Utils;

import java.io.File;

import io.objectbox.BoxStore;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/**
 * A settings screen's world in a test: a fresh store, the stand-in watch connected through a {@link WatchSession}
 * (its frames handed to CallbackDeviceCmd as the service does), and a host activity.
 */
public final class SettingsWatch {
    private final WatchSession session;
    public final StandInWatch watch;
    final BoxStore store;
    public final AppCompatActivity host;

    public SettingsWatch(File dir) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        store = BoxStoreProvider.builder().baseDirectory(dir).build();
        session = new WatchSession(RuntimeEnvironment.getApplication());
        watch = session.watch;
        settle();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows a screen's fragment in the host (its presenter already built on it, as the screen's activity does). */
    public <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Lets pool threads finish and the watch's replies arrive. */
    public void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The first view of a kind that a user sees under root, in layout order: what a tap on "the switch" reaches. */
    public static <V extends View> V shown(View root, Class<V> kind) {
        if (kind.isInstance(root) && root.isShown()) return kind.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = shown(((ViewGroup) root).getChildAt(i), kind);
            if (v != null) return v;
        }
        return null;
    }

    /** The payload the watch last stored for a setting type. */
    public byte[] setting(int type) {
        return watch.settings.get(type);
    }

    public void close() {
        session.close();
        Utils.setConnectionState(() -> 0);
        store.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
