package com.ixrinex.running.function.moredial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elvishew.xlog.XLog;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.main.App;
import com.ixrinex.running.net.ApiConstant;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.objectbox.BoxStore;
import standin.dialserver.DialServer;
import unnamed.BoxStoreProvider;
import unnamed.IMoreDialPresenter;
import unnamed.IMoreDialView;
import unnamed.MoreDialPresenter;

/** The dial market lists the stand-in server's dials (kept in the database) and pushes a downloaded one to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreDialTest {
    private BoxStore store;
    private DialServer server;
    private WatchSession session;

    @Before
    public void start() throws Exception {
        XLog.init(); // as App starts it, with its store
        store = BoxStoreProvider.builder().baseDirectory(RuntimeEnvironment.getApplication().getFilesDir()).build();
        server = DialServer.start(32, 32, 4, 2);
        // A static field, so every test here talks to the server started for it.
        ApiConstant.BASE_SERVICE_URL = server.baseUrl();
        session = new WatchSession(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        session.close();
        server.stop();
        store.close();
    }

    @Test
    public void dialDownloadedFromTheMarketAndPushed() throws Exception {
        // The packed value is 2 << 24 | 3 << 16 | 1 = 0x02030001.
        PreferencesHelper.getInstance().setMoreDial(2 << 24 | 3 << 16 | 1);
        List<ItemMoreDial> shown = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        MoreDialPresenter presenter = new MoreDialPresenter(new IMoreDialView() {
            public void setPresenter(IMoreDialPresenter presenter) { }
            public void showDialList(ArrayList<ItemMoreDial> dials) { shown.addAll(dials); }
            public void showProgress(int percent, String message) { progress.add(percent); }
            // -1 marks the dismissal in the same list, so the test can tell the last percentage
            // reported before it.
            public void dismissProgress() { progress.add(-1); }
        });

        presenter.start();
        WatchSession.await(() -> !shown.isEmpty());
        assertEquals(3, shown.size());
        assertTrue(shown.get(1).isSelected());
        assertEquals(server.baseUrl() + "dial/img/2/0.png", shown.get(0).getDiaUrl());
        // The database holds four entries while three are shown.
        assertEquals(4, DBHelper.getInstance().getMassiveDialBox().count());

        presenter.selectDial(2);
        WatchSession.await(() -> progress.contains(-1));
        assertEquals(1, session.watch.files.size());
        assertArrayEquals(server.dialFile(2, 2), session.watch.files.get(0));
        // The entry just before the -1 is the final percentage, so the transfer ended at 100
        // before the dialog closed.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 2));
    }

    @Test
    @Config(application = App.class)
    public void theMarketOpensWithAnEmptyBannerWhenNoAdIsAvailable() throws Exception {
        PreferencesHelper.getInstance().setMoreDial(2 << 24 | 3 << 16 | 1);
        MoreDialActivity activity = Robolectric.buildActivity(MoreDialActivity.class).setup().get();
        // The list fills asynchronously from the server, so the banner is checked only after the
        // dials have arrived.
        WatchSession.await(() -> activity.fragment.adapter.getItemCount() > 0);
        assertEquals(3, activity.fragment.adapter.getItemCount());
        assertEquals(0, activity.fragment.adFl.getChildCount());
    }

    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp")
    public void tappingADialsPictureSelectsIt() throws Exception {
        PreferencesHelper.getInstance().setMoreDial(2 << 24 | 3 << 16 | 1);
        MoreDialActivity activity = Robolectric.buildActivity(MoreDialActivity.class).setup().get();
        WatchSession.await(() -> activity.fragment.adapter.getItemCount() > 0);
        View picture = activity.fragment.rvDial.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_icon);
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        // Dispatching through the decor view at window coordinates goes through real hit-testing,
        // so the tap reaches the picture only if it is laid out and on screen.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap on its middle
            long now = SystemClock.uptimeMillis();
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + picture.getWidth() / 2f, at[1] + picture.getHeight() / 2f, 0));
        }
        WatchSession.idle();
        // The height check rules out a pass from a picture that was never laid out.
        assertTrue(picture.getHeight() > 0 && activity.fragment.adapter.getItem(2).isSelected());
    }
}
