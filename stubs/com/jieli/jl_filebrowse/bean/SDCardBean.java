package com.jieli.jl_filebrowse.bean;

/**
 * Stand-in for the JieLi file-browse SDK's SDCardBean (not served): a storage of the watch; the stand-in
 * watch has one, its folder (com.jieli.standin.WatchFolder).
 */
public class SDCardBean {
    private final int devHandler;

    public SDCardBean(int devHandler) {
        this.devHandler = devHandler;
    }

    public int getDevHandler() {
        return devHandler;
    }
}
