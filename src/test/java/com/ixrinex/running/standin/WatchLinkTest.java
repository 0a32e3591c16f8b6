package com.ixrinex.running.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.HeartRatesReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

/** The watch link end to end against the stand-in watch: scan, connect, bind, data request, bad frames. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchLinkTest {

    /**
     * Parsed payloads in the order command_d2a_parse hands them over; tests read them by index, so
     * the order of requests fixes which reply sits where.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * Filled by onScanDevice; setup connects to entry 0, so an empty list makes setup throw
     * IndexOutOfBoundsException.
     */
    private final List<String> scanned = new ArrayList<>();
    private StandInWatch watch;
    private BTConnectListener listener;
    /**
     * Kept so tests can reach its gatt and steer write results through the Robolectric shadow.
     */
    private WatchLink link;

    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        watch = new StandInWatch("11:22:33:44:55:66", "Watch");
        link = WatchLink.install(app, watch);
        BTBluetoothManager manager = BTBluetoothManager.getInstance();
        manager.init(app);
        // The assignment inside the call keeps the listener so disconnect can unregister it.
        manager.registerListener(listener = new BTConnectListener() {
            public void onConnectState(int state) { }
            public void onScanDevice(BluetoothLeDevice device) { scanned.add(device.getAddress()); }
            public void onCommand_d2a(byte[] frame) {
                // Each frame is decoded as soon as it is delivered and only the data object is
                // kept; the type is ignored.
                BTCommandManager.getInstance().command_d2a_parse(app, frame, (type, data) -> received.add(data));
            }
            public void onCommand_d2a_raw(byte[] data) { }
            public void onConnectDevice(BluetoothDevice device) { }
            public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) { }
        });
        manager.setScanning(true);
        // No idle runs between scanning and this read, so the scan result must already have been
        // reported during setScanning.
        manager.connect(scanned.get(0));
        // Runs the posted connection work before any test body starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        BTBluetoothManager.getInstance().unregisterListener(listener);
    }

    @Test
    public void bindThenRecordsAndBattery() {
        // 72 is the heart-rate value read back at the end of the test.
        watch.addHeartRate(2024, 5, 1, 600, 72);
        watch.battery = 64;
        // This value is expected back unchanged in watch.clockSeconds.
        BTCommandManager.getInstance().sendClockSetting(RuntimeEnvironment.getApplication(), 1_700_000_000L);
        BTCommandManager.getInstance().command_a2d_requestData(4);
        BTCommandManager.getInstance().command_a2d_requestData(128);
        // Replies are only collected after this idle; they land as bind response at 0, heart rates
        // at 1 and battery at 3, and entry 2 is not checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(watch.bound);
        assertEquals(1_700_000_000L, watch.clockSeconds);
        BindResponse bind = (BindResponse) received.get(0);
        assertEquals("2.8", bind.getPactVersion());
        assertEquals(watch.functionConfig, bind.getFunctionConfig());
        HeartRatesReturn hr = (HeartRatesReturn) received.get(1);
        assertEquals(72, hr.getHrList().get(0).getValue());
        assertEquals(64, ((BatteryReturn) received.get(3)).getBattery());
    }

    @Test
    public void aWriteTheStackTurnsDownIsSentAgain() {
        watch.battery = 64;
        // The first write of the request gets result 1 from the shadow gatt; setting 0 again
        // before idling lets the repeated send succeed, and the test expects that repeat within
        // one second of looper time.
        shadowOf(link.gatt).setWriteCharacteristicResult(1);
        BTCommandManager.getInstance().command_a2d_requestData(128);
        shadowOf(link.gatt).setWriteCharacteristicResult(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the last entry is checked, so earlier entries do not matter.
        assertEquals(64, ((BatteryReturn) received.get(received.size() - 1)).getBattery());
    }

    @Test
    public void frameWithBadChecksumIsDropped() {
        // The assertions read payload 50 back as battery 50.
        byte[] good = watch.frame(39, new byte[]{50});
        byte[] bad = good.clone();
        // Changing one byte after the frame is built leaves its checksum stale; a byte of 127
        // wraps to -128 and still differs.
        bad[1]++;
        deliver(bad);
        deliver(good);
        // Exactly one entry shows that the bad frame added nothing and that setup left received
        // empty.
        assertEquals(1, received.size());
        assertEquals(50, ((BatteryReturn) received.get(0)).getBattery());
    }

    /**
     * Feeds the parser directly, bypassing the link and manager, so no looper idle is needed.
     */
    private void deliver(byte[] frame) {
        BTCommandManager.getInstance().command_d2a_parse(RuntimeEnvironment.getApplication(), frame, (t, d) -> received.add(d));
    }
}
