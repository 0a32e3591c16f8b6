/*
 * Sets up a fresh store, StandInWatch and WatchLink before each test, clears the bind flag and
 * then creates MainService. The bind helper connects the watch and waits for three things: the
 * bind flag, connection state 2 and the watch's 0x02 time setting. One test walks through bind,
 * record sync, a battery refresh, a time resend on a time-zone change, and unbind. The other drops
 * the link and checks that the service reconnects and sends the time again.
 */
package com.ixrinex.running.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.inteface.IRealTimeDataListener;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.running.utils.BtPactUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import io.objectbox.BoxStore;
import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/** The watch link as MainService runs it, against the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    private StandInWatch watch;
    private WatchLink link;
    private ServiceController<MainService> controller;
    private MainService service;

    @Before
    public void startService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        watch = new StandInWatch("11:22:33:44:55:88", "Watch");
        // The link is installed before the Bluetooth manager and the service start, so their
        // connection attempts reach this watch.
        link = WatchLink.install(app, watch);
        BTBluetoothManager.getInstance().init(app);
        PreferencesHelper.getInstance().setDeviceBind(false);
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
    }

    @After
    public void stopService() {
        // Teardown runs in reverse order: the service first, then scanning and the connection on
        // the shared manager, then the store.
        controller.destroy();
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        store.close();
    }

    /** As the connect screen does: connect the picked watch; the service binds it and syncs the clock. */
    private void bind() throws InterruptedException {
        // Connects by address; binding and the time sync are left to the service.
        service.getBTBluetoothManager().connect(watch.address);
        // Key 0x02 on the watch marks the time write, so bind returns only after the clock was
        // sent.
        WatchSession.await(() -> PreferencesHelper.getInstance().isDeviceBind() && service.getConnectionState() == 2
                && watch.settings.containsKey(0x02));
    }

    @Test
    public void bindSyncBatteryTimeAndUnbind() throws Exception {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1, day = now.get(Calendar.DAY_OF_MONTH);
        // The watch holds one day of steps for today; the sync must store 1200 as that day's
        // total.
        watch.addSteps(year, month, day, 480, 1200, 30, 900, 45);
        // a reading not later than now: the parse drops today's readings from later minutes
        int minute = Math.max(1, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
        watch.addHeartRate(year, month, day, minute, 71);
        watch.battery = 57;
        List<Object> live = new ArrayList<>();
        // The listener collects the step and heart-rate records the service forwards during sync.
        CallbackRealTimeData.getInstance().registerListener(listener(live));

        bind();
        assertTrue(watch.bound);
        assertEquals(watch.address, PreferencesHelper.getInstance().getDeviceAddress());
        // The first two bytes of the 0x02 setting are read low byte first and must equal the
        // current year.
        assertEquals(now.get(Calendar.YEAR), (watch.settings.get(0x02)[0] & 0xFF) | (watch.settings.get(0x02)[1] & 0xFF) << 8);

        // the Home tab asks for a sync; the watch's records land in ObjectBox and reach the listeners
        EventBus.getDefault().post(new EventFrontSynch(0xFF, true));
        String today = BtPactUtil.getCurDateStr();
        // Needs at least two live records and one stored heart rate before checking, since parsing
        // runs off the test thread.
        WatchSession.await(() -> live.size() >= 2 && DBHelper.getInstance().getHeartRateBox().count() > 0); // frames are parsed on a pool
        // Looks up today's daily-total row, the one with dayData set.
        Steps total = DBHelper.getInstance().getStepsQuery().equal(com.ixrinex.data.bean.Steps_.date, today)
                .equal(com.ixrinex.data.bean.Steps_.dayData, true).build().findFirst();
        assertEquals(1200, total.getSteps());
        // Only one heart reading was added, so the first stored row is that reading.
        HeartRate hr = DBHelper.getInstance().getHeartRateBox().getAll().get(0);
        assertEquals(71, hr.getValue());
        // The reading is stored with the minute-of-day value it was added with.
        assertEquals(minute, hr.getTimestamp());

        // battery refresh
        EventBus.getDefault().post(new EventMainService("device_battery"));
        // 57 matches the battery level set on the watch before binding.
        WatchSession.await(() -> PreferencesHelper.getInstance().getDeviceBattery() == 57);
        assertEquals(57, PreferencesHelper.getInstance().getDeviceBattery());

        // a time-zone change sends the time again
        watch.settings.remove(0x02);
        // Removing 0x02 first means its return proves that the broadcast caused the time to be
        // sent again.
        service.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        WatchSession.await(() -> watch.settings.containsKey(0x02));
        assertTrue(watch.settings.containsKey(0x02));

        // unbind (Device tab): the watch acknowledges and the phone forgets it
        service.getBTCommandManager().command_a2d_unbindRequest();
        // Unbinding is done once the manager reports a disconnected state, after the watch has
        // acknowledged.
        WatchSession.await(() -> service.getBTBluetoothManager().getConnectState() == BTBluetoothManager.STATE_DISCONNECTED);
        assertFalse(watch.bound);
        assertFalse(PreferencesHelper.getInstance().isDeviceBind());
        assertEquals(BTBluetoothManager.STATE_DISCONNECTED, service.getBTBluetoothManager().getConnectState());
    }

    @Test
    public void reconnectsAfterTheLinkDrops() throws Exception {
        bind();
        // Clearing the time setting before the drop lets its reappearance show that the reconnect
        // resent the clock.
        watch.settings.remove(0x02);
        link.drop();
        WatchSession.await(() -> service.getConnectionState() == 2 && watch.settings.containsKey(0x02));
        assertEquals(BTBluetoothManager.STATE_CONNECTED, service.getBTBluetoothManager().getConnectState());
        assertTrue(watch.settings.containsKey(0x02));
    }

    /**
     * Only steps and heart rates are recorded; the other record types are ignored because these
     * tests do not check them.
     */
    private static IRealTimeDataListener listener(List<Object> live) {
        return new IRealTimeDataListener() {
            public void receiveSteps(Steps steps) { live.add(steps); }
            public void receiveHeartRate(HeartRate rate) { live.add(rate); }
            public void receiveSleep(com.ixrinex.data.bean.Sleep sleep) { }
            public void receiveOxygen(com.ixrinex.data.bean.Oxygen oxygen) { }
            public void receivePressure(com.ixrinex.data.bean.Pressure pressure) { }
            public void receiveSport(com.ixrinex.data.bean.Sport sport) { }
            public void receiveTemperature(com.ixrinex.data.bean.Temperature temperature) { }
        };
    }
}
