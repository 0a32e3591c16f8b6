/*
 * Checks the client's start-up against the local AiServer. A successful init, done in
 * CtcServerTest, leaves the language and voice lists queryable. An init with an empty app key, or
 * with the server down, reports a failure message and never reports a type.
 */
package com.daltenix.ctc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daltenix.ctc.base.FunctionType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

public class CtcInitTest extends CtcServerTest {

    @Test
    public void initLoadsTheConfigAndItsLanguagesAndVoices() throws Exception {
        AtomicReference<String> languages = new AtomicReference<>();
        AtomicReference<String> voices = new AtomicReference<>();
        // Types 0 and 1 read the lists loaded during init; each result comes back as a raw JSON
        // array.
        client.queryByType(0, null, into(languages));
        client.queryByType(1, null, into(voices));
        assertEquals("[{\"language\":\"zh-CN\"},{\"language\":\"en-US\"}]", await(languages));
        assertEquals("[{\"language\":\"zh-CN\",\"voice\":\"zh-CN-tone\"},{\"language\":\"en-US\",\"voice\":\"en-US-tone\"}]", await(voices));
    }

    @Test
    public void initWithoutAnAppKeyOrServerFails() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<Integer> type = new AtomicReference<>();
        CtHelper.Companion.get().initMagicWithParams(RuntimeEnvironment.getApplication(), "YOUR_DEVICE_MAC", "",
                FunctionType.AI, into(failure), into(type));
        assertEquals("mac and appKey are required", await(failure));

        server.stop();
        // Reset so that the wait below sees the new message, not the earlier app-key one.
        failure.set(null);
        CtHelper.Companion.get().initMagicWithParams(RuntimeEnvironment.getApplication(), "YOUR_DEVICE_MAC",
                "YOUR_CT_APP_KEY", FunctionType.AI, into(failure), into(type));
        assertEquals("config request failed", await(failure));
        // Neither failing init reached the type callback.
        assertNull(type.get());
    }
}
