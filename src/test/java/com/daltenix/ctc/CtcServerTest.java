/*
 * Base class for the client tests. Before each test it starts an AiServer, points ConfigManager at
 * it and initializes CtHelper for the AI function, then waits until a type is reported. After each
 * test it stops the server. The into and await helpers let tests collect callback values in
 * AtomicReferences.
 */
package com.daltenix.ctc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.daltenix.ctc.base.FunctionType;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import standin.aiserver.AiServer;

/** Starts the stand-in AI server, points the client at it and initializes it as App does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class CtcServerTest {

    protected AiServer server;
    protected final CtcClient client = CtcClient.Companion.get();

    @Before
    public void startServer() throws Exception {
        server = AiServer.start();
        ConfigManager.setBaseUrl(server.baseUrl());
        AtomicReference<Integer> type = new AtomicReference<>();
        CtHelper.Companion.get().initMagicWithParams(RuntimeEnvironment.getApplication(), "YOUR_DEVICE_MAC",
                "YOUR_CT_APP_KEY", FunctionType.AI, s -> null, into(type));
        await(type);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static <T> Function1<T, Unit> into(AtomicReference<T> ref) {
        return value -> {
            ref.set(value);
            return Unit.INSTANCE;
        };
    }

    /** Runs the main looper until ref is set (or 10 s pass) and returns it. */
    protected static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        int i = 0;
        // 400 passes of 25 ms give the 10 s limit. Idling the main looper on each pass runs the
        // callbacks the client posts there; on timeout, null is returned.
        for (; i < 400 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return ref.get();
    }
}
