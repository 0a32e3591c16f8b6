/*
 * Checks picture pushes to a StandInWatch bound through MainService: a boot animation followed by
 * a reset, and payment and health QR images. Each screen is hosted with its presenter, picks a
 * generated PNG through Pictures, and sends it. The test waits for the file on the watch and
 * checks its leading bytes. It also counts the listeners BTBluetoothManager holds, so removing the
 * screen is shown to release its link. The watch's freeSpace is lowered to make one push be
 * refused.
 */
package com.ixrinex.running.function.bootAni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.R;
import com.ixrinex.running.function.Pictures;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.qr_code.QRCodeFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.watch.StandInWatch;
import unnamed.AppConfig;
import unnamed.PhotoCropPresenter;
import unnamed.QRCodePresenterImpl;

/**
 * Pictures pushed to the stand-in watch at the sizes it reports: a boot animation (then reset), a payment and a
 * health QR image, and a refused push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WatchSession session;

    @Before
    public void connect() throws Exception {
        // bound as the connect screen leaves it: the bind asks the watch its QR-code kinds and sizes
        session = WatchSession.bound(app, new StandInWatch("11:22:33:44:55:77", "Watch"));
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void bootAnimationPushedThenReset() throws Exception {
        // The listener list is read by reflection before the screen opens, so the count after
        // removal can be compared with it.
        List<?> links = ReflectionHelpers.getField(BTBluetoothManager.getInstance(), "listeners");
        int before = links.size();
        BootAnimationFragment fragment = BootAnimationFragment.newInstance("");
        PhotoCropPresenter presenter = new PhotoCropPresenter(fragment);
        Pictures.host(fragment);
        // the screen asks the watch its picture size (0x8A)
        WatchSession.await(() -> AppConfig.getInstance().getImageHeight() != 0);

        fragment.launchPictureSelector();
        // Request code 188 with a 120 by 90 PNG is handed to the fragment as if the picture
        // selector had returned it.
        Pictures.pick(fragment, 188, Pictures.png(app, "boot.png", 120, 90));
        presenter.cropIfReady();
        WatchSession.await(() -> !session.watch.files.isEmpty());
        // Only the first six bytes of the sent file are compared, which fixes its leading fields
        // and not its pixels.
        assertArrayEquals(new byte[]{5, 0, 64, 0, 48, 0}, Arrays.copyOf(session.watch.files.get(0), 6));

        // After the reset click, cropIfReady returning true and the watch having seen the 0x8A
        // request twice show the screen asked again.
        fragment.onViewClick(fragment.tvRest);
        assertTrue(presenter.cropIfReady());
        WatchSession.idle();
        assertEquals(2, Collections.frequency(session.watch.received, 0x8A));
        // The reset leaves the watch's 0x8A setting as the four bytes given.
        assertArrayEquals(new byte[]{64, 0, 48, 0}, session.watch.settings.get(0x8A));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, links.size()); // the screen left lets go of the link
    }

    @Test
    public void paymentAndHealthQrImagesPushedAndARefusedPushShowsItsError() throws Exception {
        List<?> links = ReflectionHelpers.getField(BTBluetoothManager.getInstance(), "listeners");
        int before = links.size();
        QRCodeFragment fragment = QRCodeFragment.newInstance("");
        QRCodePresenterImpl presenter = new QRCodePresenterImpl(fragment);
        Pictures.host(fragment);
        // The health QR row is visible because the bind stored the QR-code kinds the watch
        // reported.
        assertEquals(View.VISIBLE, fragment.llHealthy.getVisibility());
        File picture = Pictures.png(app, "pay.png", 100, 100);

        fragment.onViewClick(fragment.tvImportWechatPay);
        Pictures.pick(fragment, 188, picture);
        presenter.checkUpdate();
        // the push ends as the screen shows it: its progress dialog closes
        WatchSession.await(() -> !session.watch.files.isEmpty() && !fragment.progressDialog.e());
        byte[] file = session.watch.files.get(0);
        // The file's size is 6 + 60·60·2 = 7206 bytes, set by the watch's reported size rather
        // than the 100 by 100 picture.
        assertEquals(6 + 60 * 60 * 2, file.length);
        assertArrayEquals(new byte[]{1, 0, 60, 0, 60, 0}, Arrays.copyOf(file, 6));

        fragment.onViewClick(fragment.tvImportHealthy);
        Pictures.pick(fragment, 188, picture);
        presenter.checkUpdate();
        WatchSession.await(() -> session.watch.files.size() == 2 && !fragment.progressDialog.e());
        assertArrayEquals(new byte[]{3, 0, 50, 0, 50, 0}, Arrays.copyOf(session.watch.files.get(1), 6));

        // With freeSpace at 1000, the watch refuses the next push, and the screen reports the
        // transfer_fail text in a toast.
        session.watch.freeSpace = 1000;
        fragment.onViewClick(fragment.tvImportWechatPay);
        Pictures.pick(fragment, 188, picture);
        presenter.checkUpdate();
        WatchSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.transfer_fail), ShadowToast.getTextOfLatestToast());
        // The refused push adds no file, so the two earlier pushes are still all the watch holds.
        assertEquals(2, session.watch.files.size());
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, links.size()); // the screen left lets go of the link
    }
}
