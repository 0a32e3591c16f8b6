package com.daltenix.ctc.stream;

import androidx.annotation.Keep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A pipe for audio: writers append bytes, a reader takes them, blocking until some arrive; after close the
 * reader drains what is left and then reads 0 (the end of the stream).
 */
@Keep
public class ConversionStream {

    private final ByteArrayOutputStream pending;
    private boolean started;
    private boolean closed;
    private Function0<Unit> onStart;
    private Function0<Unit> onClose;

    public ConversionStream(int size) {
        pending = new ByteArrayOutputStream(Math.max(size, 1));
    }

    /** start runs at the first write, close when the stream is closed. */
    public synchronized void onEventChange(Function0<Unit> start, Function0<Unit> close) {
        onStart = start;
        onClose = close;
    }

    public void write(byte[] bytes) throws IOException {
        Function0<Unit> start = null;
        synchronized (this) {
            if (closed) {
                throw new IOException("stream closed");
            }
            if (!started) {
                started = true;
                start = onStart;
            }
            pending.write(bytes, 0, bytes.length);
            notifyAll();
        }
        if (start != null) {
            start.invoke();
        }
    }

    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        while (pending.size() == 0 && !closed) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        byte[] all = pending.toByteArray();
        int count = Math.min(length, all.length);
        System.arraycopy(all, 0, buffer, offset, count);
        pending.reset();
        pending.write(all, count, all.length - count);
        return count;
    }

    public void close() {
        Function0<Unit> close;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            close = onClose;
            notifyAll();
        }
        if (close != null) {
            close.invoke();
        }
    }
}
