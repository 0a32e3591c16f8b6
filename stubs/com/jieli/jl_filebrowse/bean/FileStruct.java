package com.jieli.jl_filebrowse.bean;

/**
 * Stand-in for the JieLi file-browse SDK's FileStruct (not served): one entry of a folder on the watch,
 * as the stand-in FileBrowseManager lists it from the watch's folder (see com.jieli.standin.WatchFolder).
 */
public class FileStruct {
    private final String name;
    private final boolean file;
    private final int cluster;
    private final short fileNum;
    private final String filePath;

    public FileStruct(String name, boolean file, int cluster, short fileNum, String filePath) {
        this.name = name;
        this.file = file;
        this.cluster = cluster;
        this.fileNum = fileNum;
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public boolean isFile() {
        return file;
    }

    public int getCluster() {
        return cluster;
    }

    public short getFileNum() {
        return fileNum;
    }

    /** The entry's path on the watch, e.g. "/MUSIC/song.mp3". */
    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return name;
    }

    @Override
    public String toString() {
        return "FileStruct{name=" + name + ", file=" + file + ", cluster=" + cluster + ", fileNum=" + fileNum
                + ", path=" + filePath + "}";
    }
}
