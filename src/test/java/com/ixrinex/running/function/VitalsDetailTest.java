/*
 * Checks the heart-rate, blood-pressure, SpO2 and temperature detail screens against stored
 * records and against readings the StandInWatch answers. The first two tests bind the watch
 * through MainService, so a measurement request reaches the watch and the service's parsing stores
 * the reply. Each screen then shows the reply once the main looper has run. The last test connects
 * without the service and fakes the link state through Utils, so the request goes out but no reply
 * arrives and only the timeout closes the dialog. After each test, the service and link are torn
 * down and the connection-state supplier is reset.
 */
package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.record;
import static com.ixrinex.running.function.DetailScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.function.bodetails.BODetailFragment;
import com.ixrinex.running.function.bodetails.BODetailPresenter;
import com.ixrinex.running.function.bpdetails.BPDetailFragment;
import com.ixrinex.running.function.bpdetails.BPDetailPresenter;
import com.ixrinex.running.function.detailshr.HRDetailFragment;
import com.ixrinex.running.function.detailshr.HRDetailPresenter;
import com.ixrinex.running.function.detailstemp.TempDetailFragment;
import com.ixrinex.running.function.detailstemp.TempDetailPresenter;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.running.utils.Utils;

import io.objectbox.BoxStore;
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
import org.robolectric.shadows.ShadowToast;

import standin.watch.StandInWatch;

/** Heart rate, blood pressure, SpO2 and temperature: the day's figures, another day, and measurements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VitalsDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    private ServiceController<MainService> service;
    /**
     * DetailScreens.day returns an array whose first element is the date string; 0 and 1 give
     * today and the day before.
     */
    private final String today = (String) DetailScreens.day(0)[0];
    private final String yesterday = (String) DetailScreens.day(1)[0];

    @Before
    public void open() throws Exception {
        store = DetailScreens.open(folder.newFolder());
    }

    @After
    public void close() {
        // Only tests that called bindWatch have a service, so only those stop scanning and drop
        // the link here.
        if (service != null) {
            service.destroy();
            BTBluetoothManager.getInstance().setScanning(false);
            BTBluetoothManager.getInstance().disconnect();
        }
        // The timeout test sets the reported state to 2, so it is put back to 0 for the next test.
        Utils.setConnectionState(() -> 0);
        DetailScreens.close(store);
    }

    private static String shown(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static int rows(Fragment fragment, int id) {
        return ((RecyclerView) fragment.getView().findViewById(id)).getAdapter().getItemCount();
    }

    private HeartRate heartRate(String date, int minute, int bpm) {
        // The record is keyed by date and minute of the day: minute 5 shows as "00:05" on the
        // pressure screen, so 600 is 10:00.
        HeartRate hr = record(HeartRate.class, date, minute);
        hr.setValue(bpm);
        DBHelper.getInstance().getHeartRateBox().put(hr);
        return hr;
    }

    /** The stand-in watch bound by MainService, as the connect screen leaves it: its frames reach ReceiveDataParse. */
    private StandInWatch bindWatch(int clearedFeatures) throws InterruptedException {
        StandInWatch watch = new StandInWatch(DetailScreens.WATCH, "Watch");
        // Clearing bits in functionConfig before installing the watch changes which requests the
        // screens send, as the second test does with the typed-measurement flag.
        watch.functionConfig &= ~clearedFeatures;
        WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        BTBluetoothManager.getInstance().init(RuntimeEnvironment.getApplication());
        service = Robolectric.buildService(MainService.class).create();
        service.get().getBTBluetoothManager().connect(watch.address);
        // The wait ends only when the watch reports itself bound and the service reports state 2;
        // await gives up silently after 10 s, so a failed bind shows up in the asserts that
        // follow.
        WatchSession.await(() -> watch.bound && service.get().getConnectionState() == 2);
        return watch;
    }

    @Test
    public void heartRateDayOtherDayAndAMeasuredValue() throws Exception {
        StandInWatch watch = bindWatch(0);
        watch.heartRate = 101;
        // Today has 72, 95 and 80, and yesterday has only 60, so switching days changes every
        // figure.
        heartRate(today, 600, 72);
        heartRate(today, 605, 95);
        heartRate(today, 700, 80);
        heartRate(yesterday, 480, 60);
        HRDetailFragment fragment = HRDetailFragment.newInstance("");
        new HRDetailPresenter(fragment);
        DetailScreens.host(fragment);

        assertEquals("95", text(fragment.tvMax));
        assertEquals("72", text(fragment.tvMin));
        // The average is (72 + 95 + 80) / 3 = 247 / 3 ≈ 82.3, shown as 82.
        assertEquals("82", text(fragment.tvAverage));
        assertEquals(View.GONE, fragment.viewNotData.getVisibility());

        click(fragment.imgDatePrevious);
        assertEquals("60", text(fragment.tvMax));
        // Two days back there are no records: the no-data view appears and the maximum shows "--".
        click(fragment.imgDatePrevious);
        assertEquals(View.VISIBLE, fragment.viewNotData.getVisibility());
        assertEquals("--", text(fragment.tvMax));

        // Two steps forward return to today before measuring, so the measured value lands on the
        // shown day.
        click(fragment.imgDateNext);
        click(fragment.imgDateNext);
        // a measurement: the watch answers its reading, ReceiveDataParse stores it and the screen shows it
        click(fragment.btMeasure);
        // the reading and the end frame (state 1) are parsed on a pool in no set order: wait for both
        WatchSession.await(() -> "101".equals(text(fragment.tvMax)) && !fragment.loadingDialog.isShowing());
        // await does not fail on timeout, so these asserts are what fail the test if the reply
        // never came.
        assertEquals("101", text(fragment.tvMax));
        assertFalse(fragment.loadingDialog.isShowing());
    }

    @Test
    public void pressureOxygenAndTemperatureMeasuredWithoutTheTypedMeasurementFlag() throws Exception {
        // The cleared bit makes each of the three screens send the plain measurement request
        // instead of the typed one.
        StandInWatch watch = bindWatch(0x10000000);
        watch.systolic = 121;
        watch.diastolic = 79;
        watch.oxygen = 0; // not read yet: the SpO2 screen's measurement below gives the one SpO2 record
        // The temperature 3650 is shown as 36.5°C, so it is held in hundredths of a degree.
        watch.temperature = 3650;
        Pressure bp = record(Pressure.class, today, 5);
        bp.setHighValue(110);
        bp.setLowValue(70);
        DBHelper.getInstance().getPressureBox().put(bp);
        BPDetailFragment bpFragment = BPDetailFragment.newInstance("");
        new BPDetailPresenter(bpFragment);
        DetailScreens.host(bpFragment);
        assertEquals("00:05", shown(bpFragment, R.id.tv_time));
        // without the typed-measurement flag the screens send the plain request; the watch answers the reading
        click(bpFragment.btMeasure);
        // The wait needs both the closed dialog and the grown list, because the reading and the
        // end of measurement are parsed separately.
        WatchSession.await(() -> !bpFragment.loadingDialog.isShowing() && rows(bpFragment, R.id.rvBPValue) == 3);
        assertEquals(3, rows(bpFragment, R.id.rvBPValue));
        assertFalse(bpFragment.loadingDialog.isShowing());

        BODetailFragment boFragment = BODetailFragment.newInstance("");
        new BODetailPresenter(boFragment);
        DetailScreens.host(boFragment);
        watch.oxygen = 97;
        click(boFragment.btMeasure);
        WatchSession.await(() -> !boFragment.loadingDialog.isShowing() && rows(boFragment, R.id.rv_b_o_value) == 2);
        assertEquals(2, rows(boFragment, R.id.rv_b_o_value));
        // The oxygen reading was 0 until just before this measurement, so the only stored SpO2
        // record must carry 97.
        assertEquals(97, DBHelper.getInstance().getOxygenBox().getAll().get(0).getValue());

        TempDetailFragment tempFragment = TempDetailFragment.newInstance("");
        new TempDetailPresenter(tempFragment);
        DetailScreens.host(tempFragment);
        click(tempFragment.btMeasure);
        WatchSession.await(() -> !tempFragment.loadingDialog.isShowing() && "36.5°C".equals(shown(tempFragment, R.id.tv_max)));
        assertEquals("36.5°C", shown(tempFragment, R.id.tv_max));
        assertFalse(tempFragment.loadingDialog.isShowing());
        // a good measurement shows no failure message
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aMeasurementTheWatchDoesNotAnswerTimesOut() {
        // No service is built here; the link is made straight through BTBluetoothManager, and
        // nothing parses the watch's replies into records.
        StandInWatch watch = new StandInWatch("11:22:33:44:55:66", "Watch");
        WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        BTBluetoothManager manager = BTBluetoothManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        String[] found = new String[1];
        manager.registerListener(new BTConnectListener() {
            public void onConnectState(int state) { }
            public void onScanDevice(BluetoothLeDevice device) { found[0] = device.getAddress(); }
            public void onCommand_d2a(byte[] frame) { }
            public void onCommand_d2a_raw(byte[] data) { }
            public void onConnectDevice(android.bluetooth.BluetoothDevice device) { }
            public void onBleDataBlockChanged(android.bluetooth.BluetoothGatt gatt, int block, int state) { }
        });
        // The listener only records the address of the scanned device, and connect uses it. This
        // relies on the scan reporting the watch before connect runs.
        manager.setScanning(true);
        manager.connect(found[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen reads the connection state through Utils, so forcing 2 lets it send a
        // measurement without a bound service.
        Utils.setConnectionState(() -> 2);
        HRDetailFragment fragment = HRDetailFragment.newInstance("");
        new HRDetailPresenter(fragment);
        DetailScreens.host(fragment);

        int before = watch.received.size();
        click(fragment.btMeasure);
        // A grown count of received frames shows the request reached the watch, even though no
        // reading comes back.
        assertTrue(watch.received.size() > before);
        assertTrue(fragment.loadingDialog.isShowing());
        // the 30 s timer fires: no reading came, the measuring dialog closes
        fragment.timeoutTask.run();
        // Idling runs what the timeout task posted to the main looper; without it the dialog would
        // still show.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.loadingDialog.isShowing());
        manager.disconnect();
    }
}
