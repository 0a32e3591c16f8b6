/*
 * Checks the AI-dial screen end to end against a local AiServer and a bound StandInWatch. A prompt
 * frame the watch pushes makes the screen fetch a picture for it, store it as history and send it
 * to the watch as a dial file. The test compares the stored file with what the server serves and
 * the sent file with DialTool's own encoding. The server must be started and its URL set before
 * the bind, and both are closed in reverse order after the test.
 */
package com.ixrinex.running.function.aiDial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.daltenix.ctc.ConfigManager;
import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.running.function.WatchSession;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.aiserver.AiServer;
import standin.watch.StandInWatch;

/** On the AI-dial screen the watch's prompt becomes a picture (AI server) pushed to the watch as its face. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiDialTest {
    private AiServer server;
    private WatchSession session;

    @Before
    public void start() throws Exception {
        server = AiServer.start();
        // The base URL is set before binding and hosting, so the screen's requests go to the local
        // server.
        ConfigManager.setBaseUrl(server.baseUrl());
        // bound as the connect screen leaves it: the bind asks the watch its custom dial size
        session = WatchSession.bound(RuntimeEnvironment.getApplication(), new StandInWatch("11:22:33:44:55:77", "Watch"));
    }

    @After
    public void stop() {
        // The session is closed before the server stops, so no service or link work is left
        // running when the server goes away.
        session.close();
        server.stop();
    }

    @Test
    public void promptFromTheWatchBecomesItsFace() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiDIalFragment fragment = AiDIalFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The first style's picture path is built from the server's base URL, which shows the list
        // came from that server.
        assertEquals(server.baseUrl() + "/aigc/sample/v2/205_1.png", fragment.styleList.get(0).getPath());

        ByteArrayOutputStream prompt = new ByteArrayOutputStream();
        // The frame body is a leading byte 2 followed by the UTF-8 prompt text.
        prompt.write(2);
        prompt.write("a red fox".getBytes(StandardCharsets.UTF_8));
        session.link.push(0xE8, prompt.toByteArray());
        WatchSession.await(() -> fragment.historyList.size() == 1);

        // the picture the server draws for the translated prompt, kept as the style's history and sent as dial 0
        String path = fragment.historyList.get(0).getPath();
        // The escapes %5B, %5D and %20 are "[", "]" and a space: the server's picture for the
        // prompt "[en-US] a red fox". It is read byte by byte and must equal the stored history
        // file exactly.
        try (InputStream png = new URL(server.baseUrl() + "/img/%5Ben-US%5D%20a%20red%20fox.png").openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            for (int b; (b = png.read()) >= 0; ) {
                served.write(b);
            }
            assertArrayEquals(served.toByteArray(), Files.readAllBytes(Paths.get(path)));
        }
        assertEquals(1, session.watch.files.size());
        // The dial sent must match DialTool's encoding of the same file at 48 by 48 as dial 0, the
        // custom dial size the bind asked the watch.
        assertArrayEquals(DialTool.sendDialFile(path, 48, 48, 0), session.watch.files.get(0));
        assertEquals("传输中...100%", fragment.dialog.confirmButton.getText().toString());
        // The fragment is removed here, before @After closes the session and stops the server.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }
}
