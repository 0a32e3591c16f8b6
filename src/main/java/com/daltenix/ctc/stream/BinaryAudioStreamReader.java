/*
 * Bridges audio bytes pushed by the app into the Speech SDK's pull-based audio input. Callers
 * write bytes with writeByBytes, the SDK pulls them through read, and both go through one
 * ConversionStream created at construction. onEventChange passes start and close callbacks to that
 * stream, and close releases it.
 */
package com.daltenix.ctc.stream;

import androidx.annotation.Keep;

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

@Keep
public class BinaryAudioStreamReader extends PullAudioInputStreamCallback {

    private ConversionStream mConversionStream;

    public BinaryAudioStreamReader() throws IOException {
        // Mask 1 sets bit 0, so the bridge replaces the 0 with a size of 1024.
        this(0, 1, null);
    }

    public BinaryAudioStreamReader(int size) throws IOException {
        mConversionStream = new ConversionStream(size);
    }

    // Default-argument bridge: bit 0 of mask selects the default size of 1024.
    public BinaryAudioStreamReader(int size, int mask, DefaultConstructorMarker marker) throws IOException {
        this((mask & 1) != 0 ? 1024 : size);
    }

    public final void writeByBytes(@NotNull byte[] bytes) throws IOException {
        if (mConversionStream != null) {
            mConversionStream.write(bytes);
        }
    }

    public final BinaryAudioStreamReader onEventChange(@NotNull Function0<Unit> start, @NotNull Function0<Unit> close) {
        if (mConversionStream != null) {
            mConversionStream.onEventChange(start, close);
        }

        // Returning this lets the callbacks be registered in a chain after construction.
        return this;
    }

    @Override
    public int read(@NotNull byte[] dataBuffer) {
        try {
            return mConversionStream != null ? mConversionStream.read(dataBuffer, 0, dataBuffer.length) : 0;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A stream error is printed and reported as 0 bytes read, which the pull stream takes as
        // end of data.
        return 0;
    }

    @Override
    public void close() {
        if (mConversionStream != null) {
            mConversionStream.close();
        }
    }
}
