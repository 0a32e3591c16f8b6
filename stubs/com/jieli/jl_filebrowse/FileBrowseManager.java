/*
 * Browses a folder as a stack of Folder entries from WatchFolder.root(): appenBrowse pushes a
 * subfolder, backBrowse pops one and clears the now-current folder's read entries, each then
 * reading a first page, and loadMore reads the next. A page is the next ten entries after those
 * already read, folders before files, each sorted by name; observers get it on the main thread
 * with onFileReadStop(true) once all are read, so 23 entries give pages of 10, 10 and 3, the last
 * with the stop.
 */
package com.jieli.jl_filebrowse;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.standin.WatchFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the JieLi file-browse SDK's FileBrowseManager (not served). It browses the stand-in watch's
 * folder (com.jieli.standin.WatchFolder): a stack of folders from the root, each read in pages of
 * PAGE_SIZE entries (folders first, then files, by name); entering or leaving a folder delivers its first
 * page, loadMore the next one, or onFileReadStop(true) when the folder is read through. Deleting deletes
 * the files from the folder. Events reach the observers on the main thread, as the device's replies would.
 */
public class FileBrowseManager {
    private static final int PAGE_SIZE = 10;
    private static final int DEV_HANDLER = 0;
    private static volatile FileBrowseManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<FileObserver> observers = new ArrayList<>();
    private final List<Folder> path = new ArrayList<>();
    private final SDCardBean sdCard = new SDCardBean(DEV_HANDLER);

    public static FileBrowseManager getInstance() {
        if (instance == null) {
            synchronized (FileBrowseManager.class) {
                if (instance == null) {
                    instance = new FileBrowseManager();
                }
            }
        }
        return instance;
    }

    public List<SDCardBean> getOnlineDev() {
        return Collections.singletonList(sdCard);
    }

    public Folder getCurrentReadFile(SDCardBean sdCardBean) {
        if (path.isEmpty()) {
            path.add(new Folder(WatchFolder.root(), null));
        }
        return path.get(path.size() - 1);
    }

    public void appenBrowse(FileStruct fileStruct, SDCardBean sdCardBean) {
        if (fileStruct.isFile()) return;
        getCurrentReadFile(sdCardBean);
        path.add(new Folder(new File(WatchFolder.root(), fileStruct.getFilePath()), fileStruct));
        readPage(true);
    }

    public void backBrowse(SDCardBean sdCardBean, boolean reload) {
        if (path.size() > 1) {
            path.remove(path.size() - 1);
        }
        getCurrentReadFile(sdCardBean).getChildFileStructs().clear();
        readPage(true);
    }

    public void loadMore(SDCardBean sdCardBean) {
        getCurrentReadFile(sdCardBean);
        readPage(false);
    }

    public void cleanCache() {
        path.clear();
    }

    public void cleanCache(SDCardBean sdCardBean) {
        path.clear();
    }

    public void addFileObserver(FileObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void removeFileObserver(FileObserver observer) {
        observers.remove(observer);
    }

    public void deleteFile(SDCardBean sdCardBean, List<FileStruct> structs, boolean isFolder, DeleteCallback callback) {
        List<FileStruct> list = new ArrayList<>(structs);
        handler.post(() -> {
            for (FileStruct struct : list) {
                File file = new File(WatchFolder.root(), struct.getFilePath());
                if (file.isFile() && file.delete()) {
                    callback.onSuccess(struct);
                } else {
                    callback.onError(1, struct);
                }
            }
            callback.onFinish();
        });
    }

    /** Reads the next page of the current folder; the first read of a folder reports even an empty page. */
    private void readPage(boolean first) {
        Folder folder = path.get(path.size() - 1);
        List<FileStruct> read = folder.getChildFileStructs();
        List<FileStruct> entries = list(folder.getDir());
        int from = read.size();
        List<FileStruct> page = new ArrayList<>(entries.subList(Math.min(from, entries.size()),
                Math.min(from + PAGE_SIZE, entries.size())));
        read.addAll(page);
        boolean end = read.size() >= entries.size();
        handler.post(() -> {
            for (FileObserver observer : new ArrayList<>(observers)) {
                if (page.isEmpty() && !first) {
                    observer.onFileReadStop(true);
                    continue;
                }
                observer.onFileReadStart();
                observer.onFileReceiver(page);
                if (end) observer.onFileReadStop(true);
            }
        });
    }

    private static List<FileStruct> list(File dir) {
        File[] files = dir.listFiles();
        List<FileStruct> entries = new ArrayList<>();
        if (files == null) return entries;
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareTo(b.getName()));
        String rootPath = WatchFolder.root().getAbsolutePath();
        for (File file : files) {
            String devicePath = file.getAbsolutePath().substring(rootPath.length());
            entries.add(new FileStruct(file.getName(), file.isFile(), WatchFolder.cluster(file),
                    (short) (entries.size() + 1), devicePath));
        }
        return entries;
    }
}
