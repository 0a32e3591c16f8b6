package com.jieli.standin;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in only (no JieLi class): the watch's storage behind the JieLi SDK stand-ins in stubs/com/jieli.
 * The watch's files live in a plain folder: the directory named by the system property "jieli.watch.dir",
 * else "jieli-watch" under the app's files dir (known once component.ActivityManager.init has run), else
 * "jieli-watch" under java.io.tmpdir. It holds the folders the app looks for (MUSIC, PHOTOS/NORMAL,
 * PHOTOS/PREVIEW, BOOKS, JL_REC); a file sent over the transfer task lands in the folder chosen by the
 * last "send file type" the watch was told (setSendFileType: 1 music, 2 preview photo, 3 full photo,
 * 4 e-book; anything else the root). Clusters number the files the way the device's file table would.
 */
public final class WatchFolder {
    private static final String[] FOLDERS = {"MUSIC", "PHOTOS/NORMAL", "PHOTOS/PREVIEW", "BOOKS", "JL_REC"};
    private static Application application;
    private static int sendFileType;
    private static final List<String> clusters = new ArrayList<>();

    private WatchFolder() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** The watch's root folder, created with its standard folders. */
    public static synchronized File root() {
        String dir = System.getProperty("jieli.watch.dir");
        File root;
        if (dir != null && !dir.isEmpty()) {
            root = new File(dir);
        } else if (application != null) {
            root = new File(application.getFilesDir(), "jieli-watch");
        } else {
            root = new File(System.getProperty("java.io.tmpdir"), "jieli-watch");
        }
        for (String folder : FOLDERS) {
            new File(root, folder).mkdirs();
        }
        return root;
    }

    /** What the watch does when told the type of the next file (command 0xDC of the watch protocol). */
    public static synchronized void setSendFileType(int type) {
        sendFileType = type;
    }

    /** The folder the next received file goes to. */
    public static synchronized File receiveDir() {
        switch (sendFileType) {
            case 1:
                return new File(root(), "MUSIC");
            case 2:
                return new File(root(), "PHOTOS/PREVIEW");
            case 3:
                return new File(root(), "PHOTOS/NORMAL");
            case 4:
                return new File(root(), "BOOKS");
            default:
                return root();
        }
    }

    /** The cluster number of a file: stable for its path while the process lives. */
    public static synchronized int cluster(File file) {
        String path = file.getAbsolutePath();
        int index = clusters.indexOf(path);
        if (index < 0) {
            clusters.add(path);
            index = clusters.size() - 1;
        }
        return index + 2;
    }

    public static synchronized File fileOfCluster(int cluster) {
        int index = cluster - 2;
        return index >= 0 && index < clusters.size() ? new File(clusters.get(index)) : null;
    }

    /** The first file of the given name anywhere on the watch, or null. */
    public static File findByName(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) return null;
        for (File file : files) {
            if (file.isFile() && file.getName().equals(name)) return file;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File found = findByName(file, name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
