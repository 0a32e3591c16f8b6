/*
 * Runs the firmware and UI update flow against a local OtaServer and a StandInWatch. start points
 * the update.base.url property at the server, builds a BoxStore in a temp folder, links the watch,
 * clears the bind flag and the day's check timestamp, and registers the created MainService's
 * binder so MainActivity's bindService reaches that instance. Every test calls openAndBind, which
 * opens MainActivity, connects the watch and waits until the bind has settled. Tests that expect
 * an offer first hold an image with server.hold. stop tears everything down in reverse and clears
 * the property.
 */
package com.ixrinex.running.function.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.running.view.AlertDialogText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jieli.standin.WatchFolder;
import com.sun.net.httpserver.HttpServer;
import com.jieli.watchtool.JLBluetoothHelper;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import io.objectbox.BoxStore;
import standin.otaserver.OtaServer;
import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/**
 * The firmware update as the app runs it: MainService checks the stand-in update service when the watch binds,
 * MainActivity offers the newer version, UpdateActivity downloads it and pushes it to the stand-in watch with
 * progress to 100 %; on an up-to-date watch the check says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OtaServer server;
    private BoxStore store;
    private StandInWatch watch;
    private ServiceController<MainService> controller;
    private MainService service;
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        // The server keeps its files in a fresh temp folder. Its base URL goes into the system
        // property that the update check reads, and stop clears it again so it does not reach
        // other tests.
        server = OtaServer.start(folder.newFolder());
        System.setProperty("update.base.url", server.baseUrl());
        App app = (App) RuntimeEnvironment.getApplication();
        WatchSession.freshSettings(); // the battery level the service stores is read through AppConfig
        // A store in a new temp folder for each test, so no data carries between tests; stop
        // closes it.
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        watch = new StandInWatch("11:22:33:44:55:99", "Watch");
        WatchLink.install(app, watch);
        BTBluetoothManager.getInstance().init(app);
        // Cleared so that the isDeviceBind part of the condition in openAndBind only passes once
        // this test's own connection has bound the watch.
        PreferencesHelper.getInstance().setDeviceBind(false);
        PreferencesHelper.getInstance().setUpdateTimestamp(0);   // no check made today yet
        // The service is only created here. Its onBind binder is registered below, so the
        // bindService call made by MainActivity hands back this very instance, which openAndBind
        // then checks through App.getMainService.
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
        // the user allowed notifications, so MainActivity starts and binds the service (App.startMainService)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
                service.onBind(new Intent(app, MainService.class)));
    }

    @After
    public void stop() {
        // main is assigned only in openAndBind, and all five tests call it, directly or through
        // installOffered, so it is set here.
        main.pause().stop().destroy();
        controller.destroy();
        // BTBluetoothManager is a singleton that outlives the test, so scanning is stopped and the
        // link dropped before the next test runs.
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        store.close();
        server.stop();
        System.clearProperty("update.base.url");
    }

    /** MainActivity binds the service, and the service binds the watch picked on the connect screen. */
    private MainActivity openAndBind() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Connects through the service's own manager, as the connect screen's choice would.
        service.getBTBluetoothManager().connect(watch.address);
        // All three must hold: the bind flag saved, the service's connection state at 2, and App
        // pointing at this same service, which shows the bind from MainActivity reached it.
        WatchSession.await(() -> PreferencesHelper.getInstance().isDeviceBind() && service.getConnectionState() == 2
                && App.getInstance().getMainService() == service);
        return main.get();
    }

    @Test
    public void newerVersionOfferedDownloadedAndInstalled() throws Exception {
        // The last byte is set to 5, so a short or zero-filled copy on the watch fails the array
        // check.
        byte[] image = new byte[1000];
        image[999] = 5;
        // Version 0.2.8 is one step above the 0.2.7 that upToDateWatchIsToldSo holds with no
        // offer, so this one is offered.
        server.hold("1", "OTA", "0.2.8", image);
        installOffered("Firmware V0.2.8 is available. Update now?");
        // The pushed image is the watch's first received file and must match byte for byte.
        assertArrayEquals(image, watch.files.get(0));
    }

    /** With no newer firmware the check goes on to the UI image, pushed with the same progress and end. */
    @Test
    public void newerUiImageOfferedAndInstalled() throws Exception {
        // 15000 bytes with 3 as the last, distinct from the firmware test's size and marker.
        byte[] image = new byte[15000];
        image[14999] = 3;
        // Only a UI image is held, with no OTA entry for the check to find first.
        server.hold("1", "UI", "1.0.4", image);
        installOffered("Watch UI V1.0.4 is available. Update now?");
        assertArrayEquals(image, watch.files.get(0));
    }

    /** Accepts the update offered once the watch binds and starts it on the update screen: 100 %, then "Update complete". */
    private void installOffered(String offer) throws Exception {
        MainActivity main = openAndBind();
        // The offer arrives as an AlertDialogText once the service's check has answered; its
        // message is compared with the expected text.
        WatchSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogText);
        AlertDialogText prompt = (AlertDialogText) ShadowDialog.getLatestDialog();
        assertEquals(offer, prompt.message);
        // Robolectric records the started intent instead of launching the activity, so the test
        // reads it back and builds UpdateActivity from it.
        prompt.findViewById(R.id.positive_button_08c8).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<UpdateActivity> update = Robolectric.buildActivity(UpdateActivity.class, next).setup();
        // UpdateActivity first asks for confirmation in a plain AlertDialog. Its positive button
        // starts the download and the push.
        WatchSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UpdateFragment fragment = (UpdateFragment) update.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_stencil);
        // The progress text has one decimal, so the end of the push reads 100.0 %. The test waits
        // for it and then asserts it.
        WatchSession.await(() -> "100.0 %".equals(fragment.tvProgress.getText().toString()));
        assertEquals("100.0 %", fragment.tvProgress.getText().toString());
        // message reads the newest dialog's standard message view; the flow ends when it shows the
        // completion text.
        WatchSession.await(() -> "Update complete".equals(message(ShadowDialog.getLatestDialog())));
        assertEquals("Update complete", message(ShadowDialog.getLatestDialog()));
        // Only the update screen is torn down here; MainActivity is torn down by stop.
        update.pause().stop().destroy();
    }

    @Test
    public void upToDateWatchIsToldSo() throws Exception {
        // 0.2.7 matches the version the bound watch reports, so nothing newer is held.
        server.hold("1", "OTA", "0.2.7", new byte[10]);
        openAndBind();
        // Built without an intent, as a user would open the screen on their own, rather than from
        // an offer.
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        UpdateFragment fragment = (UpdateFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_stencil);
        assertEquals("1.0.2.7", fragment.tvVersion.getText().toString());
        fragment.btCheck.performClick();
        WatchSession.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Already the latest version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCheckAnswerIsToldAsAFailedCheck() throws Exception {
        openAndBind();
        // A loopback HTTP server on a free port (port 0) whose every path answers 200 with no
        // body, since length -1 tells HttpServer there is none.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        // The property is overridden only after the bind, so the check started by the button goes
        // to the empty server. stop clears the property either way.
        System.setProperty("update.base.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        UpdateFragment fragment = (UpdateFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_activity_stencil);
        fragment.btCheck.performClick();
        WatchSession.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Stopped with no delay once the toast has appeared.
        empty.stop(0);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jieLiWatchGetsTheImageOverItsOwnLink() throws Exception {
        watch.functionConfig1 |= 0x20; // a JieLi-chip watch
        JLBluetoothHelper.getInstance().init(RuntimeEnvironment.getApplication()); // as App.initSdks does
        byte[] image = new byte[2000];
        // 2000 bytes ending in 9, so the file written on the watch can be told from any other
        // image.
        image[1999] = 9;
        server.hold("1", "OTA", "0.2.8", image);
        MainActivity main = openAndBind();
        WatchSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogText);
        ((AlertDialogText) ShadowDialog.getLatestDialog()).findViewById(R.id.positive_button_08c8).performClick();
        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        WatchSession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Kept so the next wait can tell the following AlertDialog apart from this one.
        AlertDialog start = (AlertDialog) ShadowDialog.getLatestDialog();
        start.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // downloaded: the user lets the watch link make way for the JieLi one
        WatchSession.await(() -> ShadowDialog.getLatestDialog() != start && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The JieLi link writes the image into the watch folder's OTA directory under this name;
        // the test waits for the file and compares its bytes.
        File upgraded = new File(WatchFolder.root(), "OTA/bracelet_ota.ufw");
        WatchSession.await(upgraded::exists);
        assertArrayEquals(image, Files.readAllBytes(upgraded.toPath()));
        // Drops the JieLi connection, which stop does not touch.
        JLBluetoothHelper.getInstance().disconnectDevice(JLBluetoothHelper.getInstance().getConnectDevice());
    }

    /**
     * Returns the text of the dialog's standard message view, or null when no dialog is shown or
     * it has no such view, so await conditions can call it at any time.
     */
    private static String message(android.app.Dialog dialog) {
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }
}
