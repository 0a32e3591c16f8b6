package com.jieli.jl_rcsp.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in only (base of the stand-in RCSP file tasks): copies one file between the phone and the stand-in
 * watch's folder in blocks, one block per main-thread message, reporting begin, progress (percent),
 * finish, cancel or error to the listener, as the device's transfer would.
 */
abstract class FileCopyTask implements ITask {
    static final int ERR_NO_FILE = 1;
    static final int ERR_IO = 2;
    private static final int BLOCK = 4096;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TaskListener listener;
    private volatile boolean running;
    private volatile boolean cancelled;
    private byte cancelReason;
    private InputStream in;
    private OutputStream out;
    private long length;
    private long done;

    /** The source file, or null when it is not there. */
    abstract File source();

    /** The file the copy is written to. */
    abstract File target(File source);

    @Override
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isRun() {
        return running;
    }

    @Override
    public void start() {
        running = true;
        handler.post(this::begin);
    }

    @Override
    public void cancel(byte reason) {
        cancelReason = reason;
        cancelled = true;
    }

    private void begin() {
        File source = source();
        if (source == null || !source.isFile()) {
            end();
            if (listener != null) listener.onError(ERR_NO_FILE, "file not found");
            return;
        }
        try {
            File target = target(source);
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            length = source.length();
        } catch (IOException e) {
            fail(e);
            return;
        }
        if (listener != null) listener.onBegin();
        handler.post(this::step);
    }

    private void step() {
        if (cancelled) {
            end();
            if (listener != null) listener.onCancel(cancelReason);
            return;
        }
        try {
            byte[] buffer = new byte[BLOCK];
            int n = in.read(buffer);
            if (n > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress((int) (done * 100 / Math.max(length, 1)));
                handler.post(this::step);
                return;
            }
        } catch (IOException e) {
            fail(e);
            return;
        }
        end();
        if (listener != null) listener.onFinish();
    }

    private void fail(IOException e) {
        end();
        if (listener != null) listener.onError(ERR_IO, e.getMessage());
    }

    private void end() {
        running = false;
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (IOException ignored) {
            // the copy is over either way
        }
    }
}
