/*
 * Runs MainService against a temporary ObjectBox store and connects it to a StandInWatch through
 * WatchLink. The test pushes command 0xE8 with payload 1 and expects AiDialActivity to start. It
 * then pushes payload 0 and expects that screen to finish while a CameraActivity1 stays open.
 * Setup creates the service last, after the store, the Bluetooth manager and the bind flag are
 * ready. Teardown destroys the service first and closes the store last.
 */
package com.ixrinex.running.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.aiDial.AiDialActivity;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.standin.WatchLink;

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

import io.objectbox.BoxStore;
import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/** The watch's AI-dial command, through MainService, opens the AI-dial screen ([1]) and closes it ([0]), not the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class AiDialCommandTest {
    /**
     * Each test gets a fresh directory for its store, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    private ServiceController<MainService> controller;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);   // as the library's start-up provider does in the app
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        // BTBluetoothManager is a shared instance reached by getInstance, so it is initialised
        // here and disconnected in teardown.
        BTBluetoothManager.getInstance().init(app);
        // Clears the bind flag so the service starts unbound; the wait after connecting relies on
        // this flag becoming true.
        PreferencesHelper.getInstance().setDeviceBind(false);
        controller = Robolectric.buildService(MainService.class).create();
    }

    @After
    public void stop() {
        controller.destroy();
        // Stops scanning and drops the connection on the shared manager so the next test does not
        // inherit a live link.
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        store.close();
    }

    @Test
    public void watchOpensAndClosesTheScreen() throws Exception {
        StandInWatch watch = new StandInWatch("11:22:33:44:55:AA", "Watch");
        // The link is installed before connecting so the connect call reaches this watch.
        WatchLink link = WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        MainService service = controller.get();
        service.getBTBluetoothManager().connect(watch.address);
        // Commands are pushed only once the phone is bound and the service reports connection
        // state 2.
        WatchSession.await(() -> PreferencesHelper.getInstance().isDeviceBind() && service.getConnectionState() == 2);

        link.push(0xE8, (byte) 1);
        // peek leaves the intent in place; the next line consumes it.
        WatchSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiDialActivity.class.getName(), open.getComponent().getClassName());
        // The screen is built from the intent the service sent, so it starts with whatever that
        // intent carries.
        AiDialActivity screen = Robolectric.buildActivity(AiDialActivity.class, open).setup().get();
        // A camera screen is opened alongside, to show that the close command affects only the
        // AI-dial screen.
        CameraActivity1 camera = Robolectric.buildActivity(CameraActivity1.class).setup().get();
        link.push(0xE8, (byte) 0);
        WatchSession.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertFalse(camera.isFinishing()); // closing the AI-dial screen leaves the remote camera open
    }
}
