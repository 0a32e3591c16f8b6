package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.standin.WatchFolder;

import java.io.File;

/**
 * Stand-in for the JieLi RCSP SDK's TransferTask (not served): sends a phone file to the watch, i.e. into
 * the stand-in watch's folder the watch was told to receive into (com.jieli.standin.WatchFolder).
 */
public class TransferTask extends FileCopyTask {
    private final String path;
    private final Param param;

    public TransferTask(WatchOpImpl watchOp, String path, Param param) {
        this.path = path;
        this.param = param;
    }

    @Override
    File source() {
        return path == null ? null : new File(path);
    }

    @Override
    File target(File source) {
        return new File(WatchFolder.receiveDir(), source.getName());
    }

    public static class Param {
        public int devHandler;
        public boolean isOtherEncode;
    }
}
