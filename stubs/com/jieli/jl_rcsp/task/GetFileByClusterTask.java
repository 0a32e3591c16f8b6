package com.jieli.jl_rcsp.task;

import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.standin.WatchFolder;

import java.io.File;

/**
 * Stand-in for the JieLi RCSP SDK's GetFileByClusterTask (not served): reads a watch file, found by its
 * cluster number in the stand-in watch's folder (com.jieli.standin.WatchFolder), into a phone file.
 */
public class GetFileByClusterTask extends FileCopyTask {
    private final Param param;

    public GetFileByClusterTask(WatchOpImpl watchOp, Param param) {
        this.param = param;
    }

    @Override
    File source() {
        return WatchFolder.fileOfCluster(param.cluster);
    }

    @Override
    File target(File source) {
        return new File(param.outPath);
    }

    public static class Param {
        final int devHandler;
        final int offset;
        final int cluster;
        final String outPath;

        public Param(int devHandler, int offset, int cluster, String outPath) {
            this.devHandler = devHandler;
            this.offset = offset;
            this.cluster = cluster;
            this.outPath = outPath;
        }
    }
}
