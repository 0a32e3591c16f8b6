/*
 * Runs JieLiFileOperate against the JieLi Bluetooth helper, whose watch keeps its files under
 * WatchFolder.root(). Tests send files to the watch, list folders, delete files and read a
 * recording back. Each call only queues work, so a test drains the main looper with idle() before
 * checking results. The observer registered in setUp() replaces the folder list on each folder
 * read and appends to the file list on each file read. TaskListener events are collected as
 * strings, so a whole transfer sequence can be compared at once.
 */
package com.ixrinex.running.single;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.standin.WatchFolder;
import com.jieli.watchtool.JLBluetoothHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Watch files through JieLiFileOperate against the JieLi stand-in, whose watch keeps them in a folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JieLiFileOperateTest {
    /**
     * Replaced on every folder read, so browse() indexes the root's current folders.
     */
    private final List<FileStruct> folders = new ArrayList<>();
    /**
     * Appended to by every file read. browse() clears it first, so it holds only the folder just
     * entered.
     */
    private final List<FileStruct> files = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private Application app;
    private JieLiFileOperate operate;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JLBluetoothHelper.getInstance().init(app);
        operate = JieLiFileOperate.getInstance();
        // JieLiFileOperate is a singleton, and each setUp() adds another observer to it.
        operate.addFileObserver(new JieLiFileOperate.ReadFileListener() {
            public void onFileReceiver(List<FileStruct> list) { files.addAll(list); }
            public void onFolderReceiver(List<FileStruct> list) { folders.clear(); folders.addAll(list); }
            public void onFileReadStop(boolean isComplete) { }
            public void onFileReadStart() { }
            public void onFileReadFailed(int error) { }
            public void onSdCardStatusChange(List<SDCardBean> sds) { }
            public void OnFlayCallback(boolean isCallback) { }
        });
    }

    @Test
    public void sendListAndDeleteMusic() throws Exception {
        // Type 1 makes the watch place sent files in its MUSIC folder.
        WatchFolder.setSendFileType(1); // what the watch does on the app's "music follows" command
        operate.startSendFile(phoneFile("one.mp3", 10000).getPath(), listener());
        idle();
        operate.startSendFile(phoneFile("two.mp3", 300).getPath(), listener());
        idle();
        // Each send must finish before the next starts. Only the 100% progress step is logged, so
        // the string does not depend on how many progress updates arrive.
        assertEquals("begin,progress,finish,begin,progress,finish", String.join(",", events));
        File music = new File(WatchFolder.root(), "MUSIC");
        assertEquals(10000, new File(music, "one.mp3").length());

        FileStruct one = browse("MUSIC").get(0);
        assertEquals("one.mp3", one.getName());
        // Both sent files must be listed in MUSIC, with the larger one.mp3 first.
        assertEquals(2, files.size());

        List<String> deleted = new ArrayList<>();
        operate.deleteFile(Collections.singletonList(one), new DeleteCallback() {
            public void onSuccess(FileStruct fileStruct) { deleted.add(fileStruct.getName()); }
            public void onError(int code, FileStruct fileStruct) { deleted.add("error " + code); }
            public void onFinish() { deleted.add("finish"); }
        });
        idle();
        // The callback reports each deleted file and then finish, with no error entries.
        assertEquals("[one.mp3, finish]", deleted.toString());
        assertFalse(new File(music, "one.mp3").exists());
        assertEquals("two.mp3", browse("MUSIC").get(0).getName());
        // A fresh browse after the delete lists only two.mp3.
        assertEquals(1, files.size());
    }

    @Test
    public void fetchRecording() throws Exception {
        byte[] recorded = new byte[5000];
        // The last byte is set to 7 so the comparison shows the read reached the end of the file.
        recorded[4999] = 7;
        Files.write(new File(WatchFolder.root(), "JL_REC/REC0001.WAV").toPath(), recorded);

        FileStruct recording = browse("JL_REC").get(0);
        File dest = new File(app.getCacheDir(), recording.getName());
        operate.startReadFile(dest.getPath(), recording, listener());
        idle();
        assertTrue(events.contains("finish"));
        assertArrayEquals(recorded, Files.readAllBytes(dest.toPath()));

        // Reading a path that is not on the watch must end with error code 1 as the last event.
        operate.startReadFile(dest.getPath(), new FileStruct("NONE.WAV", true, 0, (short) 9, "/JL_REC/NONE.WAV"), listener());
        idle();
        assertEquals("error 1", events.get(events.size() - 1));
    }

    /** Reads the root as the presenters do, enters the named folder and returns its files. */
    private List<FileStruct> browse(String folderName) {
        files.clear();
        // Clearing the cache makes readFileList fetch the root again rather than reuse an earlier
        // listing.
        operate.cleanCache();
        operate.readFileList();
        idle();
        for (int i = 0; i < folders.size(); i++) {
            // Enters a folder by its index in the root listing. The second idle() lets its file
            // list arrive.
            if (folders.get(i).getName().equals(folderName)) operate.browseNext(i);
        }
        idle();
        return new ArrayList<>(files);
    }

    private TaskListener listener() {
        return new TaskListener() {
            public void onBegin() { events.add("begin"); }
            // Only the 100% step is recorded, one "progress" per completed transfer.
            public void onProgress(int progress) { if (progress == 100) events.add("progress"); }
            public void onFinish() { events.add("finish"); }
            public void onCancel(int reason) { events.add("cancel"); }
            public void onError(int code, String msg) { events.add("error " + code); }
        };
    }

    private File phoneFile(String name, int size) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /**
     * Runs every task posted to the main looper, including the helper's replies, before the test
     * continues.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
