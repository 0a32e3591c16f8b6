package com.jieli.component.utils;

import java.io.File;

/** Stand-in for the JieLi component library's FileUtil (not served): deletes a file or a folder tree. */
public class FileUtil {
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
