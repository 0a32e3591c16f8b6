package com.ixrinex.running.function.bootAni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.running.R;
import com.ixrinex.running.function.Pictures;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.qr_code.QRCodeFragment;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.PhotoCropPresenter;
import unnamed.QRCodePresenterImpl;

/** Pictures pushed to the stand-in watch: a boot animation (then reset), a payment QR image, and a refused push. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WatchSession session;

    @Before
    public void connect() {
        session = new WatchSession(app);
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void bootAnimationPushedThenReset() throws Exception {
        AppConfig.getInstance().setScreenWidth(40);
        AppConfig.getInstance().setScreenHeight(32);
        BootAnimationFragment fragment = BootAnimationFragment.newInstance("");
        PhotoCropPresenter presenter = new PhotoCropPresenter(fragment);
        Pictures.host(fragment);

        fragment.launchPictureSelector();
        Pictures.pick(fragment, 188, Pictures.png(app, "boot.png", 120, 90));
        presenter.cropIfReady();
        WatchSession.await(() -> !session.watch.files.isEmpty());
        assertArrayEquals(new byte[]{5, 0, 40, 0, 32, 0}, Arrays.copyOf(session.watch.files.get(0), 6));

        fragment.onViewClick(fragment.tvRest);
        assertTrue(presenter.cropIfReady());
        WatchSession.idle();
        assertArrayEquals(new byte[]{40, 0, 32, 0}, session.watch.settings.get(0x8A));
    }

    @Test
    public void paymentQrImagePushedAndARefusedPushShowsItsError() throws Exception {
        QRCodeInfoReturn info = new QRCodeInfoReturn();
        info.setWechatPay(true);
        info.setWechatPayWidth(60);
        info.setWechatPayHeight(60);
        AppConfig.getInstance().setQrCodeInfo(new Gson().toJson(info));
        QRCodeFragment fragment = QRCodeFragment.newInstance("");
        QRCodePresenterImpl presenter = new QRCodePresenterImpl(fragment);
        Pictures.host(fragment);
        File picture = Pictures.png(app, "pay.png", 100, 100);

        fragment.onViewClick(fragment.tvImportWechatPay);
        Pictures.pick(fragment, 188, picture);
        presenter.checkUpdate();
        WatchSession.await(() -> !session.watch.files.isEmpty());
        byte[] file = session.watch.files.get(0);
        assertEquals(6 + 60 * 60 * 2, file.length);
        assertArrayEquals(new byte[]{1, 0, 60, 0, 60, 0}, Arrays.copyOf(file, 6));

        session.watch.freeSpace = 1000;
        fragment.onViewClick(fragment.tvImportWechatPay);
        Pictures.pick(fragment, 188, picture);
        presenter.checkUpdate();
        WatchSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.transfer_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1, session.watch.files.size());
    }
}
