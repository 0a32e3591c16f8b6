package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.elvishew.xlog.XLog;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.thread.ThreadPoolProxy;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.standin.WatchLink;
import com.jieli.watchtool.JLBluetoothHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import standin.watch.StandInWatch;
import unnamed.AppConfig;

/**
 * The stand-in watch connected over Robolectric's Bluetooth, its replies handed to CallbackDeviceCmd the way
 * the service's ReceiveDataParse hands them (acknowledgements to callbackResponse, data to callbackReceive, every
 * frame to UpdateManager for file pushes), the link state read as the service reports it,
 * and the JieLi side (the watch's files) ready. {@link #bound} instead binds the watch through MainService.
 */
public final class WatchSession {
    public final StandInWatch watch;
    public final WatchLink link;
    private BTConnectListener listener;
    private ServiceController<MainService> service;

    public WatchSession(Application app) {
        watch = new StandInWatch("11:22:33:44:55:77", "Watch");
        link = WatchLink.install(app, watch);
        JLBluetoothHelper.getInstance().init(app);
        BTBluetoothManager manager = BTBluetoothManager.getInstance();
        manager.init(app);
        manager.registerListener(listener = new BTConnectListener() {
            public void onConnectState(int state) { }
            public void onScanDevice(BluetoothLeDevice device) { }
            public void onCommand_d2a(byte[] frame) {
                BTCommandManager.getInstance().command_d2a_parse(app, frame, (type, data) -> {
                    if (data instanceof ResponseState) {
                        CallbackDeviceCmd.getInstance().callbackResponse(((ResponseState) data).getType());
                    } else {
                        CallbackDeviceCmd.getInstance().callbackReceive(type, data);
                    }
                });
                UpdateManager.getInstance().responseDisposal(frame);
            }
            public void onCommand_d2a_raw(byte[] data) { }
            public void onConnectDevice(BluetoothDevice device) { }
            public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) { }
        });
        Utils.setConnectionState(manager::getConnectState);
        manager.connect(watch.address);
        idle();
    }

    private WatchSession(Application app, StandInWatch watch) {
        this.watch = watch;
        link = WatchLink.install(app, watch);
        JLBluetoothHelper.getInstance().init(app);
        BTBluetoothManager.getInstance().init(app);
    }

    /**
     * The watch bound by MainService, as the connect screen leaves it: its frames reach ReceiveDataParse, which
     * stores what the watch reports (bind flags, records, the settings asked at bind).
     */
    public static WatchSession bound(Application app, StandInWatch watch) throws InterruptedException {
        XLog.init(); // as App starts it; the service's parse logs through it
        WatchSession session = new WatchSession(app, watch);
        session.service = Robolectric.buildService(MainService.class).create();
        MainService service = session.service.get();
        service.getBTBluetoothManager().connect(watch.address);
        await(() -> watch.bound); // the service pauses 2 s on the link before it binds
        // the service parses the watch's frames on a pool: wait until the settings asked at bind are stored
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        await(() -> service.getConnectionState() == 2 && !prefs.getFunctionSerial1().isEmpty()
                && prefs.getDialHeight() != 0 && !prefs.getQrCodeInfo().isEmpty());
        return session;
    }

    public void close() {
        if (service != null) {
            service.destroy();
        }
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        if (listener != null) {
            BTBluetoothManager.getInstance().unregisterListener(listener);
        }
    }

    /**
     * One settings store for this test's app, as the app has: PreferencesHelper and AppConfig (each a singleton over
     * the app's preferences) may hold the preferences of earlier tests' apps.
     */
    public static void freshSettings() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{PreferencesHelper.class, AppConfig.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The java.util.Timer threads that exist now: a test takes them before it opens a screen, for {@link #settle}. */
    public static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("java.util.TimerThread")) timers.add(thread);
        }
        return timers;
    }

    /**
     * Runs the main looper until what the test's screens started has run out: no timer made since {@code earlier}
     * waits to fire (a Timer's thread waits untimed when it has no task) and the app's pool is idle, so that nothing
     * they post reaches the next test; fails after 20 s.
     */
    public static void settle(Set<Thread> earlier) throws Exception {
        java.lang.reflect.Field field = ThreadPoolProxy.class.getDeclaredField("executor");
        field.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(ThreadPoolProxyFactory.getNormalThreadPoolProxy());
        BooleanSupplier running = () -> pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                || timers().stream().anyMatch(t -> !earlier.contains(t) && t.getState() != Thread.State.WAITING);
        for (int i = 0; i < 1000 && running.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (running.getAsBoolean()) {
            throw new AssertionError("the screen's timers or pool work still run after 20 s");
        }
        idle();
    }

    /** Runs the main looper until the condition holds (work done on pool threads posts back to it), 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }
}
