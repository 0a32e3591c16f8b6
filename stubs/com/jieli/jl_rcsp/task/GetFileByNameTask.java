package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.standin.WatchFolder;

import java.io.File;

/**
 * Stand-in for the JieLi RCSP SDK's GetFileByNameTask (not served): reads a watch file, found by its name
 * in the stand-in watch's folder (com.jieli.standin.WatchFolder), into a phone file.
 */
public class GetFileByNameTask extends FileCopyTask {
    private final Param param;

    public GetFileByNameTask(WatchOpImpl watchOp, Param param) {
        this.param = param;
    }

    @Override
    File source() {
        return WatchFolder.findByName(WatchFolder.root(), param.name);
    }

    @Override
    File target(File source) {
        return new File(param.outPath);
    }

    public static class Param {
        final int devHandler;
        final String name;
        final String outPath;
        final boolean unicode;

        public Param(int devHandler, String name, String outPath, boolean unicode) {
            this.devHandler = devHandler;
            this.name = name;
            this.outPath = outPath;
            this.unicode = unicode;
        }
    }
}
