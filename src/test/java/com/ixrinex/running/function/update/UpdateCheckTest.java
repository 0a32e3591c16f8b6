package com.ixrinex.running.function.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.net.ApiRetrofitBase;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.tool.library.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.otaserver.OtaServer;

/**
 * The update check against the stand-in update service, the download of the newer image and its push to the
 * stand-in watch over the link with progress to 100 %; an up-to-date watch is told so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateCheckTest {
    private OtaServer server;

    @Before
    public void startServer() throws Exception {
        server = OtaServer.start(Files.createTempDirectory("ota-images").toFile());
        System.setProperty("update.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("update.base.url");
    }

    @Test
    public void newerVersionDownloadedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchSession session = new WatchSession(app);
        byte[] image = new byte[1000];
        image[999] = 5;
        server.hold("1", "OTA", "0.2.8", image);

        UpdateInfoEntity info = check("0.2.7");
        assertEquals("CD000001", info.getCode());
        assertEquals("0.2.8", info.getBody().getUpgrade_version());
        String dir = FileUtils.getPathUpdate(app).getPath() + "/";
        FileUtils.downloadFile(info.getBody().getDownload_address(), dir, "bracelet_ota.bin");

        List<String> events = new ArrayList<>();
        UpdateManager.getInstance().init(new UpdateListener() {
            public void onReturnNewVersionInfo(int type, String version, int count) { }
            public void onResponseUpdateRequest(int state) { events.add("request " + state); }
            public void onResponseUpdateProgress(float progress) { events.add(String.valueOf(progress)); }
            public void onUpdateCompleted() { events.add("completed"); }
            public void onUpdateError() { events.add("error"); }
        });
        UpdateManager.getInstance().startUpdate(FileUtils.readFile(new File(dir, "bracelet_ota.bin")));
        WatchSession.idle();
        session.close();
        assertEquals("[request 0, 20.0, 40.0, 60.0, 80.0, 100.0, completed]", events.toString());
        assertArrayEquals(image, session.watch.files.get(0));
    }

    @Test
    public void upToDateWatchIsToldSo() throws Exception {
        server.hold("1", "OTA", "0.2.7", new byte[10]);
        UpdateInfoEntity info = check("0.2.7");
        assertTrue(!"CD000001".equals(info.getCode()));
        assertEquals("already the latest version", info.getMsg());
    }

    private static UpdateInfoEntity check(String version) throws Exception {
        UpdateRequestEntity request = new UpdateRequestEntity();
        request.setModel("1");
        request.setType("OTA");
        request.setVersion(version);
        String body = ApiRetrofitBase.getInstance().getApiServiceUpdate().getUpdateInfo("prod", request).blockingFirst().string();
        return new Gson().fromJson(body, UpdateInfoEntity.class);
    }
}
