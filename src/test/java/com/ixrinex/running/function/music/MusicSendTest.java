package com.ixrinex.running.function.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.WatchSession;
import com.jieli.standin.WatchFolder;
import com.tool.library.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.FragmentUtils;

/** The music screen sends two phone songs to the stand-in watch, lists them from the watch and deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicSendTest {
    /**
     * Captured when the test object is created, before anything runs, so close can wait for the
     * timers this test started.
     */
    private final Set<Thread> timers = WatchSession.timers();
    private WatchSession session;

    @After
    public void close() throws Exception {
        // Waiting for those timers before closing the session keeps them from firing against a
        // closed link.
        WatchSession.settle(timers);
        session.close();
    }

    @Test
    public void sendTwoListThemDeleteOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session = new WatchSession(app);
        File music = new File(WatchFolder.root(), "MUSIC");
        // The watch folder is emptied first, so leftovers from earlier runs cannot appear in the
        // asserted name lists.
        for (File old : music.listFiles()) old.delete();
        File phone = FileUtils.getPathDeviceMusicFile(app);
        // The two files differ in size, so the lengths checked on the watch tell the two copies
        // apart.
        Files.write(new File(phone, "one.mp3").toPath(), new byte[4000]);
        Files.write(new File(phone, "two.mp3").toPath(), new byte[3000]);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup, because AppCompat views need an AppCompat theme when
        // the activity is created.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        MusicFragment fragment = MusicFragment.newInstance("");
        MusicPresenter presenter = new MusicPresenter(fragment);
        FragmentUtils.addFragment(activity.getSupportFragmentManager(), fragment, android.R.id.content);
        WatchSession.idle();

        fragment.onViewClick(fragment.tvAdd);
        // The phone's list loads asynchronously and may hold other songs, so the check only needs
        // at least two entries.
        WatchSession.await(() -> fragment.musicInfos.size() >= 2);
        List<String> local = new ArrayList<>();
        fragment.musicInfos.forEach(info -> local.add(info.getTitle()));
        assertTrue(local.toString(), local.contains("one.mp3") && local.contains("two.mp3"));

        // The sends are idled one at a time, so the second starts only after the first has
        // finished.
        presenter.sendMusic(new File(phone, "one.mp3").getPath());
        WatchSession.idle();
        presenter.sendMusic(new File(phone, "two.mp3").getPath());
        WatchSession.idle();
        assertEquals(4000, new File(music, "one.mp3").length());
        assertEquals(3000, new File(music, "two.mp3").length());
        assertEquals("[one.mp3, two.mp3]", names(fragment));

        // Index 0 is one.mp3, as the list asserted just above shows.
        presenter.deleteMusic(fragment.fileBeans.get(0).getFileStruct());
        WatchSession.idle();
        assertFalse(new File(music, "one.mp3").exists());
        assertEquals("[two.mp3]", names(fragment));
    }

    private static String names(MusicFragment fragment) {
        List<String> names = new ArrayList<>();
        for (JLFileBean bean : fragment.fileBeans) names.add(bean.getFileName());
        return names.toString();
    }
}
