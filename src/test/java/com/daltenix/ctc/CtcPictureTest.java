/*
 * Exercises picture generation through the client. A text prompt is echoed to the recognition
 * callback and answered with a described picture whose URL serves PNG data. A retry with an empty
 * prompt fails with a message, and a cancelled request fires no callback at all.
 */
package com.daltenix.ctc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltenix.ctc.base.AiGcBody;
import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.PictureParams;
import com.daltenix.ctc.interfaces.IChatPictureCallback;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

public class CtcPictureTest extends CtcServerTest {

    /**
     * Puts either outcome into one reference, the pair list on success or the message on failure,
     * so a test tells them apart by type.
     */
    private static IChatPictureCallback picture(AtomicReference<Object> result) {
        return new IChatPictureCallback() {
            @Override
            public void onSuccess(List<Pair<String, String>> successPicture) {
                result.set(successPicture);
            }

            @Override
            public void onFail(String msg) {
                result.set(msg);
            }
        };
    }

    @Test
    public void pictureFromATextPromptIsTranslatedAndServed() throws Exception {
        AtomicReference<String> asr = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();
        AiGcBody body = new AiGcBody(new ChatPictureRequestBody("t1", new PictureParams("watercolor", null)), null, "一只猫", "zh-CN");
        client.aiGcRequest(body, into(asr), picture(result));
        assertEquals("一只猫", await(asr));
        @SuppressWarnings("unchecked")
        Pair<String, String> first = ((List<Pair<String, String>>) await(result)).get(0);
        // The description is the style, then a target-language tag, then the prompt; the tag is
        // [en-US] even though the request language is zh-CN.
        assertEquals("watercolor [en-US] 一只猫", first.getFirst());
        try (InputStream png = new URL(first.getSecond()).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, png.read(head));
            // Bytes 1 to 3 of a PNG signature spell PNG; byte 0 is not text, so it is skipped.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }

        result.set(null);
        client.chatPictureRetry(new ChatPictureRequestBody("t2", new PictureParams("", null)), picture(result));
        assertEquals("empty picture prompt", await(result));
    }

    @Test
    public void cancelledRequestReportsNothing() throws Exception {
        AtomicReference<String> asr = new AtomicReference<>();
        AtomicReference<Object> result = new AtomicReference<>();
        AiGcBody body = new AiGcBody(new ChatPictureRequestBody("t3", new PictureParams("oil", null)), null, "a dog", "en-US");
        client.cancelTask(client.aiGcRequest(body, into(asr), picture(result)));
        // There is no value to wait for here, so the looper runs for a fixed second (40 × 25 ms)
        // to give any late callback the chance to fire.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNull(asr.get());
        assertNull(result.get());
    }
}
