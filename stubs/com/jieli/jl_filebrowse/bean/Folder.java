package com.jieli.jl_filebrowse.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JieLi file-browse SDK's Folder (not served): a folder on the watch being browsed; its
 * children fill up page by page as the stand-in FileBrowseManager reads them.
 */
public class Folder {
    private final File dir;
    private final FileStruct fileStruct;
    private final List<FileStruct> children = new ArrayList<>();

    public Folder(File dir, FileStruct fileStruct) {
        this.dir = dir;
        this.fileStruct = fileStruct;
    }

    public List<FileStruct> getChildFileStructs() {
        return children;
    }

    public File getDir() {
        return dir;
    }

    public FileStruct getFileStruct() {
        return fileStruct;
    }
}
