/*
 * Checks the client's text services against the local AiServer. Chat, knowledge, translation on
 * two routes, health analysis and health questions each return an answer that the test compares
 * decoded or as raw text. The server records each translation and health call, and text-to-music
 * returns WAV audio.
 */
package com.daltenix.ctc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.HealthDataBody;
import com.daltenix.ctc.base.HealthQABody;
import com.daltenix.ctc.base.QueryBody;
import com.daltenix.ctc.base.Text2MusicBody;
import com.daltenix.ctc.base.TranslateBody;
import com.daltenix.ctc.helper.resultUtils.Decoder;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class CtcTextTest extends CtcServerTest {

    private final Decoder decoder = new Decoder();

    @Test
    public void chatAndKnowledgeAnswerTheQuestion() throws Exception {
        AtomicReference<String> chat = new AtomicReference<>();
        AtomicReference<String> knowledge = new AtomicReference<>();
        client.chat(new ChatRequestBody("t1", "how far is the moon", "en-US"), chat::set);
        client.queryByType(2, "why is the sky blue", into(knowledge));
        // The answers count the question's words: "how far is the moon" has 5.
        assertEquals("You asked: \"how far is the moon\" (5 words).", decoder.text(await(chat)));
        assertEquals("Knowledge question received: \"why is the sky blue\" (5 words).", decoder.text(await(knowledge)));
    }

    @Test
    public void translateAndHealthQueriesAnswerAndAreRecorded() throws Exception {
        AtomicReference<String> translated = new AtomicReference<>();
        AtomicReference<String> analysis = new AtomicReference<>();
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<String> overseas = new AtomicReference<>();
        client.translateQuery(new QueryBody(Collections.singletonList(new TranslateBody("t6", "早上好", "zh-CN", "ja-JP"))), overseas::set);
        client.translateText(new QueryBody(Collections.singletonList(new TranslateBody("t2", "你好", "zh-CN", "en-US"))), translated::set);
        client.healthAnalysis(new QueryBody(Collections.singletonList(new HealthDataBody("t3", "heartRate", Arrays.asList(58, 72, 110)))), analysis::set);
        client.queryHealthQa(new QueryBody(Collections.singletonList(new HealthQABody("t4", "is my sleep enough"))), answer::set);
        // Translation answers are checked as raw JSON text: the result echoes tid, from and to,
        // and tags the text with the target language.
        assertTrue(await(translated).contains("\"data\":[{\"tid\":\"t2\",\"from\":\"zh-CN\",\"to\":\"en-US\",\"data\":\"[en-US] 你好\"}]"));
        assertTrue(await(overseas).contains("\"data\":\"[ja-JP] 早上好\""));
        // 58, 72 and 110 average 240 / 3 = 80, which lies inside 60-100.
        assertEquals("heartRate: average 80, min 58, max 110 over 3 readings; the average is within the normal range 60-100.",
                decoder.text(await(analysis)));
        assertEquals("Health question received: \"is my sleep enough\".", decoder.text(await(answer)));
        // No callback marks recording, so this polls for up to 5 s (200 × 25 ms) until four names
        // are present; containsAll then checks that each expected route appears.
        for (int i = 0; i < 200 && server.records.size() < 4; i++) {
            Thread.sleep(25);
        }
        assertTrue(server.records.containsAll(Arrays.asList("translateWithBody", "translateWithBodyOverseas", "healthAnalysisWithBody", "healthQAWithBody")));
    }

    @Test
    public void textToMusicGivesAudio() throws Exception {
        AtomicReference<String> music = new AtomicReference<>();
        client.text2Music(new Text2MusicBody("t5", "la"), into(music));
        byte[] audio = decoder.audio(await(music));
        assertEquals("RIFF", new String(audio, 0, 4, "US-ASCII"));
        // The same size rule as speech: a 44-byte header plus 3200 bytes per byte of "la", so 44 +
        // 6400 = 6444.
        assertEquals(44 + 2 * 1600 * 2, audio.length);
    }
}
