/*
 * Checks that the album and e-book presenters deliver files into the watch's folders. A bare
 * WatchSession links the StandInWatch and the JieLi side, and the presenters run against view
 * stubs. The photo is checked by its files under PHOTOS, and the book by its bytes under BOOKS and
 * by the file list the book view receives. Timer threads are recorded before the test, and in
 * @After settle waits out the screens' timers and pool work before the session closes.
 */
package com.ixrinex.running.function.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.e_book.BookPresenter;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.standin.WatchFolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.AlbumPresenter;
import unnamed.AlbumPresenterImpl;
import unnamed.AlbumView;
import unnamed.IBookPresenter;
import unnamed.IBookView;

/** The album presenter sends a picked photo (preview and full size) and the e-book presenter a text file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoAndBookSendTest {
    private final List<String> shown = new ArrayList<>();
    /**
     * The field initialiser runs before the test opens anything, so these are the timer threads
     * that already existed; settle waits only on newer ones.
     */
    private final Set<Thread> timers = WatchSession.timers();
    private WatchSession session;

    @After
    public void close() throws Exception {
        // Settling first keeps work the presenters started from posting into the next test after
        // the link is closed.
        WatchSession.settle(timers);
        session.close();
    }

    @Test
    public void photoAndBookLandOnTheWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session = new WatchSession(app);
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 50 by 60 JPEG is written, so the presenter has an actual image to scale for
            // the preview and full size.
            Bitmap.createBitmap(50, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AlbumPresenterImpl album = new AlbumPresenterImpl(new Album());
        album.loadFiles();
        album.uploadFile(photo.getPath());
        // The wait is on the full-size folder; once it holds a file, the preview folder must hold
        // exactly one too.
        WatchSession.await(() -> new File(WatchFolder.root(), "PHOTOS/NORMAL").list().length > 0);
        assertEquals(1, new File(WatchFolder.root(), "PHOTOS/PREVIEW").list().length);
        // The full-size copy is stored under a name starting with "origin_".
        assertTrue(new File(WatchFolder.root(), "PHOTOS/NORMAL").list()[0].startsWith("origin_"));
        album.detachView();

        byte[] text = "Chapter one".getBytes("UTF-8");
        File picked = new File(app.getCacheDir(), "novel.txt"); // a file manager hands over a file:// address
        java.nio.file.Files.write(picked.toPath(), text);
        Uri uri = Uri.fromFile(picked);
        BookPresenter book = new BookPresenter(new Book());
        book.loadFiles();
        // The send is considered done once the file list reported to the view contains the name,
        // which Book collects into shown.
        book.sendFile(uri, "novel.txt");
        WatchSession.await(() -> shown.contains("novel.txt"));
        assertArrayEquals(text, java.nio.file.Files.readAllBytes(new File(WatchFolder.root(), "BOOKS/novel.txt").toPath()));
        assertTrue(picked.exists()); // the picked file stays where it was
        book.destroy();
    }

    /**
     * The album view ignores every callback, because the album part is checked through the watch's
     * folders.
     */
    private class Album implements AlbumView {
        public void setPresenter(AlbumPresenter presenter) { }
        public void showFiles(List<FileStruct> fileList) { }
        public void showDeleteDialog(FileStruct fileStruct) { }
        public void hideProgress() { }
        public void updateProgress(int progress, String message) { }
        public void updateItem(int position) { }
        public void showToast(String message) { }
    }

    /**
     * Book is an inner (non-static) class, so showFileList can add each listed name to the test's
     * shown list.
     */
    private class Book implements IBookView {
        public void setPresenter(IBookPresenter presenter) { }
        public void showFileList(List<FileStruct> fileList) { fileList.forEach(f -> shown.add(f.getName())); }
        public void showDialog(int progress, String message) { }
        public void closeDialog() { }
        public void showToast(String message) { }
    }
}
