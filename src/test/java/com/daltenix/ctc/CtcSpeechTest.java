/*
 * Round-trips speech through the client. Text is spoken to audio, then recognized back both from a
 * file and from audio fed in two pieces. A GPT job turns spoken audio into recognized text, an
 * answer, and spoken audio of that answer.
 */
package com.daltenix.ctc;

import static org.junit.Assert.assertEquals;

import com.daltenix.ctc.base.AsrSilkyModel;
import com.daltenix.ctc.base.Audio2TextBody;
import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.GPTInternalBody;
import com.daltenix.ctc.base.Text2AudioBody;
import com.daltenix.ctc.helper.resultUtils.Decoder;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

public class CtcSpeechTest extends CtcServerTest {

    private final Decoder decoder = new Decoder();

    /**
     * Synthesizes text with the en-US-tone voice and decodes the callback string into audio bytes
     * that the other calls feed back.
     */
    private byte[] speak(String text) throws Exception {
        AtomicReference<String> audio = new AtomicReference<>();
        client.text2Audio(new Text2AudioBody("t1", text, "en-US-tone"), audio::set);
        return decoder.audio(await(audio));
    }

    @Test
    public void textToAudioAndBackFromAFileAndFromFedPieces() throws Exception {
        byte[] audio = speak("hello watch");
        File file = File.createTempFile("speech", ".wav");
        Files.write(file.toPath(), audio);
        AtomicReference<String> fromFile = new AtomicReference<>();
        client.audioToText(new Audio2TextBody("t2", file.getPath(), "en-US"), fromFile::set);
        assertEquals("hello watch", decoder.text(await(fromFile)));

        AtomicReference<String> overseas = new AtomicReference<>();
        client.startAsr(new AsrSilkyModel("en-US"));
        client.recognizeSilkyAlt(null, into(overseas));
        int half = audio.length / 2;
        // The same audio fed in two halves, the second with the flag set, must give the same text
        // as the whole file.
        client.feedAudioDirect(Arrays.copyOfRange(audio, 0, half), false);
        client.feedAudioDirect(Arrays.copyOfRange(audio, half, audio.length), true);
        assertEquals("hello watch", await(overseas));
    }

    @Test
    public void gptJobRecognizesAnswersAndSpeaks() throws Exception {
        // The GPT job takes its question as Base64 audio, not as a file path.
        String question = Base64.getEncoder().encodeToString(speak("what time is it"));
        AtomicReference<String> asr = new AtomicReference<>();
        AtomicReference<String> ai = new AtomicReference<>();
        AtomicReference<String> tts = new AtomicReference<>();
        client.startGptJob(new GPTInternalBody(new ChatRequestBody("t3", "", "en-US"), question, "en-US-tone"),
                into(asr), into(ai), into(tts));
        assertEquals("what time is it", await(asr));
        assertEquals("You asked: \"what time is it\" (4 words).", await(ai));
        // The reply audio is a 44-byte header plus 3200 bytes per UTF-8 byte of the answer: the
        // answer's 39 bytes give 124844.
        assertEquals(44 + ai.get().getBytes("UTF-8").length * 1600 * 2, decoder.audio(await(tts)).length);
    }
}
