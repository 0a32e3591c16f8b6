package com.ixrinex.running.function.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrinex.running.function.Pictures;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.wechat.WeChatActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.function.wechat.WeChatFragment;
import com.ixrinex.running.net.ApiConstant;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.dialserver.DialServer;
import unnamed.AppConfig;
import unnamed.MatrixToImageConverter;
import unnamed.WeChatPresenter;

/** A saved Alipay wallet QR picture is decoded and bound to the stand-in watch; the WeChat binding QR is fetched. */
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
        // A 300 by 300 QR bitmap of the known code, so the decode can be compared to the exact
        // text.
        Bitmap qr = new MatrixToImageConverter().toBitmap(new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300));
        QRCodePushFragment fragment = QRCodePushFragment.newInstance("Alipay", 1);
        Pictures.host(fragment);

        Pictures.pick(fragment, fragment.requestCode, Pictures.save(app, "qr.png", qr));
        // Picking the picture alone decodes it, with no camera scan involved.
        assertEquals(code, fragment.scanResult);
        fragment.onClick(fragment.btBind);
        WatchSession.idle();
        byte[] bind = session.watch.settings.get(0x48);
        assertEquals(1, bind[0]);
        assertEquals(3, bind[1]);
        assertEquals(0, bind[2]);
        // The code's UTF-8 bytes end the packet, so the tail is compared without fixing the length
        // of the bytes before it.
        assertEquals(code, new String(Arrays.copyOfRange(bind, bind.length - code.length(), bind.length), StandardCharsets.UTF_8));
    }

    @Test
    public void weChatBindingQrComesFromTheService() throws Exception {
        session = new WatchSession(RuntimeEnvironment.getApplication());
        DialServer server = DialServer.start(8, 8, 0);
        ApiConstant.BASE_SERVICE_URL = server.baseUrl();
        // The request sends this address as the mac parameter, with its colons URL-encoded as %3A.
        AppConfig.getInstance().setDeviceAddress(session.watch.address);
        WeChatFragment fragment = WeChatFragment.newInstance("");
        new WeChatPresenter(fragment);
        Pictures.host(fragment);
        // The picture loads asynchronously, and it is in once the view holds a BitmapDrawable.
        WatchSession.await(() -> fragment.imgWeChat.getDrawable() instanceof BitmapDrawable);
        server.stop();
        assertEquals("[/wechat/qrcode?mac=11%3A22%3A33%3A44%3A55%3A77]", server.requests.toString());
        assertEquals(300, ((BitmapDrawable) fragment.imgWeChat.getDrawable()).getBitmap().getWidth());
        assertFalse(fragment.presenter.save()); // WeChat is not installed
    }

    @Test
    @Config(application = App.class)
    public void leavingTheWeChatScreenAtOnceCrashesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session = new WatchSession(app);
        DialServer server = DialServer.start(8, 8, 0);
        ApiConstant.BASE_SERVICE_URL = server.baseUrl();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing the package lets save report true, so the test can tell when the picture has
        // arrived.
        shadowOf(app.getPackageManager()).installPackage(weChat); // so the presenter tells when the picture is in
        // opened and left at once, before the picture comes
        WeChatActivity screen = Robolectric.buildActivity(WeChatActivity.class).create().start().resume()
                .pause().stop().destroy().get();
        // The presenter still receives the picture after the activity is destroyed, and getting
        // here without an exception is what the test checks.
        WatchSession.await(() -> screen.presenter.save()); // the picture is in
        server.stop();
        assertTrue(screen.presenter.save());
    }
}
