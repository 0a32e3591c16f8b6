package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.running.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/**
 * A settings screen's world in a test: a fresh store, the stand-in watch connected over Robolectric's Bluetooth,
 * the watch's frames decoded and handed to CallbackDeviceCmd (as the service does), and a host activity.
 */
public final class SettingsWatch {
    public final StandInWatch watch = new StandInWatch("11:22:33:44:55:77", "Watch");
    final BoxStore store;
    public final AppCompatActivity host;
    private final BTConnectListener listener;
    private final List<String> scanned = new ArrayList<>();

    public SettingsWatch(File dir) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        store = BoxStoreProvider.builder().baseDirectory(dir).build();
        Application app = RuntimeEnvironment.getApplication();
        WatchLink.install(app, watch);
        BTBluetoothManager manager = BTBluetoothManager.getInstance();
        manager.init(app);
        manager.registerListener(listener = new BTConnectListener() {
            public void onConnectState(int state) { }
            public void onScanDevice(BluetoothLeDevice device) { scanned.add(device.getAddress()); }
            public void onCommand_d2a(byte[] frame) {
                BTCommandManager.getInstance().command_d2a_parse(app, frame, (type, data) -> {
                    if (data instanceof ResponseState) {
                        CallbackDeviceCmd.getInstance().callbackResponse(((ResponseState) data).getType());
                    } else {
                        CallbackDeviceCmd.getInstance().callbackReceive(type, data);
                    }
                });
            }
            public void onCommand_d2a_raw(byte[] data) { }
            public void onConnectDevice(BluetoothDevice device) { }
            public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) { }
        });
        // A scan left running by an earlier test is stopped first, so this one reaches the new watch.
        manager.setScanning(false);
        manager.setScanning(true);
        manager.connect(scanned.get(0));
        Utils.setConnectionState(manager::getConnectState);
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

    /** The payload the watch last stored for a setting type. */
    public byte[] setting(int type) {
        return watch.settings.get(type);
    }

    public void close() {
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        BTBluetoothManager.getInstance().unregisterListener(listener);
        Utils.setConnectionState(() -> 0);
        store.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
