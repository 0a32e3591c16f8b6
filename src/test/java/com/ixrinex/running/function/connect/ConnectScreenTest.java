package com.ixrinex.running.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.main.InstallFragment;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.standin.WatchLink;
import com.jieli.watchtool.JLBluetoothHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.watch.StandInWatch;

/** The connect screen lists the stand-in watch its scan finds; a tap connects it and the service binds it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectScreenTest {
    /**
     * Built in both tests and torn down in close, so its binder outlives the screens that bind to
     * it.
     */
    private ServiceController<MainService> service;
    private ActivityController<ConnectActivity> screen;
    /**
     * Only the second test builds the main activity, so this stays null in the first test.
     */
    private ActivityController<MainActivity> main;

    /**
     * Tears down screens before the service they bind to, then stops the scan and drops the link
     * on the Bluetooth singleton, whose state would otherwise carry into the next test.
     */
    @After
    public void close() {
        screen.destroy();
        if (main != null) main.pause().stop().destroy();
        service.destroy();
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
    }

    @Test
    public void scanListsTheWatchAndATapBindsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        StandInWatch watch = new StandInWatch("11:22:33:44:55:AA", "Watch");
        WatchLink link = WatchLink.install(app, watch);
        // Starts unbound, so the connect flow and not a saved bind decides the outcome awaited
        // below.
        PreferencesHelper.getInstance().setDeviceBind(false);
        BTBluetoothManager.getInstance().init(app);
        JLBluetoothHelper.getInstance().init(app);
        service = Robolectric.buildService(MainService.class).create();
        // Robolectric's bindService now hands out this service's own binder, so the screens reach
        // the same MainService instance the test created.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
                service.get().onBind(null));

        screen = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity activity = screen.get();
        // Advertising only after setup means the watch is found by the scan the screen started,
        // not by anything left from before.
        link.advertise();
        WatchSession.idle();
        RecyclerView list = activity.fragment.rvDevice;
        // One advertised watch must yield exactly one row, which shows that the scan result is not
        // added twice.
        assertEquals(1, activity.fragment.deviceAdapter.getItemCount());
        assertEquals(watch.address, activity.fragment.deviceAdapter.getItem(0).getDeviceAddress());

        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The bind completes asynchronously through the service, so the test waits on the saved
        // flag rather than idling once.
        WatchSession.await(() -> PreferencesHelper.getInstance().isDeviceBind());
        assertTrue(watch.bound);
        assertEquals(watch.address, PreferencesHelper.getInstance().getDeviceAddress());
        assertTrue(activity.isFinishing());
    }

    /** On a first start: the Device tab is built before the service bind arrives, then binds a watch. */
    @Test
    public void firstStartBindFromTheDeviceTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        StandInWatch watch = new StandInWatch("11:22:33:44:55:AB", "Watch");
        WatchLink link = WatchLink.install(app, watch);
        PreferencesHelper.getInstance().setDeviceBind(false);
        BTBluetoothManager.getInstance().init(app);
        JLBluetoothHelper.getInstance().init(app);
        // Clearing the service reference makes MainActivity come up as on a first start, with no
        // service bound yet.
        App.getInstance().mainService = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Showing page 1 builds the Device tab before the service exists, which is the order under
        // test.
        main.get().pagerMain.setCurrentItem(1);
        WatchSession.idle();
        service = Robolectric.buildService(MainService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
                service.get().onBind(null));
        // The bind arrives only now, after the tab has been built, and reaches the hand-built
        // service through the routing set up above.
        App.getInstance().startMainService();
        WatchSession.idle();
        // Assumes the fragment manager lists the pager's fragments in page order, so index 1 is
        // the Device tab.
        InstallFragment device = (InstallFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        device.getView().findViewById(R.id.tv_unbind).performClick();
        // The unbind tap only records an intent under Robolectric, so the connect screen is built
        // from that same intent.
        Intent connect = shadowOf(main.get()).getNextStartedActivity();

        screen = Robolectric.buildActivity(ConnectActivity.class, connect).setup();
        link.advertise();
        WatchSession.idle();
        RecyclerView list = screen.get().fragment.rvDevice;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waiting on the battery text, not on the bind flag, proves that the tab built before the
        // bind was still updated from the watch once it connected.
        WatchSession.await(() -> "80%".equals(device.tvBattery.getText().toString()));
        assertEquals(app.getString(R.string.connected), device.tvDeviceState.getText().toString());
        assertEquals("80%", device.tvBattery.getText().toString());
        // With the watch connected, the notify row opens the notification screen.
        device.getView().findViewById(R.id.ll_notify).performClick();
        assertEquals(NotifyActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
