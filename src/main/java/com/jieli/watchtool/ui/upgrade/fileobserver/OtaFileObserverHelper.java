/*
 * Process-wide singleton that holds one FileObserver on the upgrade folder, which AppUtil creates
 * under the app's files folder. It watches for files created, deleted or moved in. Each event goes
 * to every registered callback with the event code and the file name. Callbacks run on the
 * observer's thread, so UI code must switch threads itself. destroy() stops watching and clears
 * the instance, so the next getInstance builds a fresh one.
 */
package com.jieli.watchtool.ui.upgrade.fileobserver;

import android.os.FileObserver;

import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.util.AppUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the upgrade folder for firmware files arriving or leaving and tells its listeners.
 */
public class OtaFileObserverHelper {
    public static final String DIR_UPGRADE = "upgrade";
    private static volatile OtaFileObserverHelper instance;
    /**
     * CopyOnWriteArrayList lets callbacks be added or removed while onEvent iterates on another
     * thread, without a ConcurrentModificationException.
     */
    private final List<FileObserverCallback> callbacks = new CopyOnWriteArrayList<>();
    private final FileObserver fileObserver;

    private OtaFileObserverHelper() {
        String dir = AppUtil.createFilePath(JLBluetoothHelper.getInstance().getWatchApplication(), DIR_UPGRADE);
        // Without a folder path there is no observer; callbacks can still be added but are never
        // called.
        if (dir == null) {
            fileObserver = null;
            return;
        }
        fileObserver = new FileObserver(dir, FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_TO) {
            @Override
            public void onEvent(int event, String path) {
                for (FileObserverCallback callback : callbacks) {
                    callback.onChange(event, path);
                }
            }
        };
        // Watching starts in the constructor, so events flow from the first getInstance call.
        fileObserver.startWatching();
    }

    public static OtaFileObserverHelper getInstance() {
        if (instance == null) {
            synchronized (OtaFileObserverHelper.class) {
                if (instance == null) {
                    instance = new OtaFileObserverHelper();
                }
            }
        }
        return instance;
    }

    public void addFileObserverCallback(FileObserverCallback callback) {
        // The same callback is only registered once.
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeFileObserverCallback(FileObserverCallback callback) {
        callbacks.remove(callback);
    }

    public void destroy() {
        if (fileObserver != null) fileObserver.stopWatching();
        callbacks.clear();
        instance = null;
    }

    public interface FileObserverCallback {
        void onChange(int event, String path);
    }
}
