package com.ixrinex.running.function.qrcode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrinex.running.function.Pictures;
import com.ixrinex.running.function.WatchSession;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MatrixToImageConverter;

/** A saved Alipay wallet QR picture is decoded and bound to the stand-in watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeBindTest {
    private WatchSession session;

    @After
    public void close() {
        session.close();
    }

    @Test
    public void qrPictureDecodedAndBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session = new WatchSession(app);
        String code = "PAY:7Y3K2-wallet";
        Bitmap qr = new MatrixToImageConverter().toBitmap(new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300));
        QRCodePushFragment fragment = QRCodePushFragment.newInstance("Alipay", 1);
        Pictures.host(fragment);

        Pictures.pick(fragment, fragment.requestCode, Pictures.save(app, "qr.png", qr));
        assertEquals(code, fragment.scanResult);
        fragment.onClick(fragment.btBind);
        WatchSession.idle();
        byte[] bind = session.watch.settings.get(0x48);
        assertEquals(1, bind[0]);
        assertEquals(3, bind[1]);
        assertEquals(0, bind[2]);
        assertEquals(code, new String(Arrays.copyOfRange(bind, bind.length - code.length(), bind.length), StandardCharsets.UTF_8));
    }
}
