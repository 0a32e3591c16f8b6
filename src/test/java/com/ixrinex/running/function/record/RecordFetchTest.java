/*
 * Drives the watch-recording screens under Robolectric. A WAV written into the watch folder's
 * JL_REC directory is listed by RecordPresenter through the recording ListView below.
 * RecordPlayPresenterImpl then fetches it into the phone's record folder, and RecordPlayFragment
 * plays it; its play image must switch to the pause image. A second test only builds
 * RecordActivity under the app's own App class and checks its toolbar title. Both tests end by
 * handing the thread set captured in the field to WatchSession.settle.
 */
package com.ixrinex.running.function.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrinex.running.R;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.function.WatchSession;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.standin.WatchFolder;
import com.jieli.watchtool.JLBluetoothHelper;
import com.tool.library.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.FragmentUtils;
import unnamed.RecordListPresenter;
import unnamed.RecordPlayPresenterImpl;

/** The recordings screens list the watch's JL_REC folder, fetch one recording to the phone and play it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordFetchTest {
    /**
     * Captured once per test instance, before the test body starts any work, and passed to
     * WatchSession.settle as the last step of each test.
     */
    private final Set<Thread> timers = WatchSession.timers();

    @Test
    public void listFetchAndPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JLBluetoothHelper.getInstance().init(app);
        // 6000 zero bytes with 9 as the final byte, so the byte-for-byte check after the fetch
        // fails if the copy is cut short or loses its tail.
        byte[] recorded = new byte[6000];
        recorded[5999] = 9;
        Files.write(new File(WatchFolder.root(), "JL_REC/REC0002.WAV").toPath(), recorded);

        List<FileStruct> listed = new ArrayList<>();
        RecordPresenter list = new RecordPresenter(new ListView(listed));
        list.loadData();
        // The list arrives through ListView.setFileData. The test waits until it is non-empty
        // before reading index 0.
        WatchSession.await(() -> !listed.isEmpty());
        assertEquals("REC0002.WAV", listed.get(0).getName());

        File local = new File(FileUtils.getPathDeviceRecordFile(app), "REC0002.WAV");
        // Deleted first, so the later comparison proves this run fetched the file rather than
        // finding a copy left by an earlier one.
        local.delete();
        // Gives ShadowMediaPlayer media info for the local path, with a duration of 3000 ms and no
        // preparation delay, so the player can open the fetched file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity, because AppCompatActivity needs an
        // AppCompat theme by the time setup creates it.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        RecordPlayFragment fragment = RecordPlayFragment.newInstance("");
        // The presenter is tied to the fragment and the file name before the fragment is attached.
        // Once the fragment is added to the content view, idle runs the queued work so its views
        // exist and tvName shows the name.
        RecordPlayPresenterImpl presenter = new RecordPlayPresenterImpl(fragment, "REC0002.WAV");
        FragmentUtils.addFragment(activity.getSupportFragmentManager(), fragment, android.R.id.content);
        WatchSession.idle();
        assertEquals("REC0002.WAV", fragment.tvName.getText().toString());

        // Fetches the first listed entry; the result must land at the local path deleted above.
        presenter.loadRecording(listed.get(0));
        WatchSession.idle();
        assertArrayEquals(recorded, Files.readAllBytes(local.toPath()));

        // A click on the play image starts playback, after which the image must have been created
        // from the audio_pause resource.
        fragment.onViewClick(fragment.imgApply);
        WatchSession.idle();
        assertEquals(R.mipmap.audio_pause, shadowOf(fragment.imgApply.getDrawable()).getCreatedFromResId());
        host.pause().stop().destroy(); // leaving the player stops its clock
        WatchSession.settle(timers);
    }

    @Test
    @Config(application = com.ixrinex.running.main.App.class)
    public void theScreenTitlesItsOwnToolbar() throws Exception {
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        TextView title = screen.findViewById(R.id.toolbar_theme_title);
        assertEquals(screen.getString(R.string.install_sound), title.getText().toString());
        // isShown holds only if the title and every ancestor are visible, so a hidden toolbar
        // fails it.
        assertTrue(title.isShown());
        WatchSession.settle(timers);
    }

    /** The list screen's view: keeps what the presenter shows. */
    private static final class ListView implements unnamed.RecordListView {
        private final List<FileStruct> files;

        ListView(List<FileStruct> files) {
            this.files = files;
        }

        public void setPresenter(RecordListPresenter presenter) { }
        /**
         * Replaces the contents rather than appending, so a repeated delivery still leaves one
         * copy of the list.
         */
        public void setFileData(List<FileStruct> fileList) { files.clear(); files.addAll(fileList); }
        /**
         * The remaining callbacks do nothing; the test reads only the file list.
         */
        public void showMusicInfos(List<MusicInfo> musicInfos) { }
        public void updateProgress(int progress, String message) { }
        public void dismissLoading() { }
        public void showEmptyHint() { }
        public void showDeleteDialog(FileStruct fileStruct) { }
        public void showToast(String message) { }
    }
}
