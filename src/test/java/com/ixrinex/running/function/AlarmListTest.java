/*
 * Opens the alarm list with a watch bound through WatchSession and checks what the list shows and
 * what edits send to the watch. The watch holds the alarm frame under settings key 3. Each test
 * fills that frame before binding, so the list's first load sees those alarms. WatchSession.await
 * polls until the asynchronous replies have landed, and WatchSession.idle runs pending work.
 * list() and layout() give the RecyclerView a fixed 720x1280 size so that its rows have view
 * holders that can be tapped or read.
 */
package com.ixrinex.running.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.alarm.AddAlarmActivity;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.utils.Utils;

import java.util.Arrays;
import java.util.List;

import io.objectbox.BoxStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;

/** The alarm list with the watch bound through MainService: it shows the watch's alarms, and rows act on their own alarm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AlarmListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    private WatchSession session;
    private final StandInWatch watch = new StandInWatch("11:22:33:44:55:A1", "Watch");

    @Before
    public void open() throws Exception {
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
    }

    @After
    public void close() {
        // The watch link is closed before the store. The connection-state supplier is reset to
        // report 0, so the next test does not see this one's state.
        session.close();
        Utils.setConnectionState(() -> 0);
        store.close();
    }

    /** The list as the user opens it, once the watch's alarms are shown. */
    private RecyclerView list(ActivityController<AlarmActivity> screen, int count) throws InterruptedException {
        RecyclerView rows = screen.get().findViewById(R.id.rv_alarm_clock);
        // The adapter holds the expected count only once the watch's reply has been read, so
        // asserting straight after setup would race it.
        WatchSession.await(() -> rows.getAdapter().getItemCount() == count);
        return layout(rows);
    }

    private static RecyclerView layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Rows get view holders only after this measure and layout pass, and only for positions on
        // screen; this is why taps and lookups scroll first.
        rows.layout(0, 0, 720, 1280);
        return rows;
    }

    @Test
    public void theListShowsTheWatchsAlarmsOnFirstOpen() throws Exception {
        watch.settings.put(3, new byte[]{2, 0, 1, 7, 0, 0x1F, 0, 0, 22, 0, 0}); // 07:00 on weekdays, 22:00 off once
        session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        RecyclerView rows = list(Robolectric.buildActivity(AlarmActivity.class).setup(), 2);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void deletingOneAlarmChangesNoOther() throws Exception {
        watch.settings.put(3, new byte[]{3, 0, 1, 7, 0, 0, 0, 1, 8, 0, 0, 0, 0, 9, 0, 0}); // 07:00 and 08:00 on, 09:00 off
        session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        ActivityController<AlarmActivity> screen = Robolectric.buildActivity(AlarmActivity.class).setup();
        // the user opens 08:00 and deletes it, then comes back to the list
        Intent edit = tap(list(screen, 3), 1);
        // The list is paused while the editor is open and resumed afterwards; the wait for two
        // rows below shows it then reflects the delete.
        screen.pause();
        AddAlarmActivity editor = Robolectric.buildActivity(AddAlarmActivity.class, edit).setup().get();
        WatchSession.idle();
        editor.findViewById(R.id.bt_alarm_delete).performClick();
        // The expected frame after the delete is count 2, with the 08:00 entry gone and the other
        // two entries byte for byte as before.
        byte[] left = {2, 0, 1, 7, 0, 0, 0, 0, 9, 0, 0};
        // The watch's frame changes asynchronously after the click, so it is polled rather than
        // checked once.
        WatchSession.await(() -> Arrays.equals(left, watch.settings.get(3)));
        screen.resume();
        RecyclerView rows = list(screen, 2);
        // the rows show 07:00 on and 09:00 off, the store holds just those, and the 09:00 row opens 09:00
        List<Remind> stored = DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, 3L).build().find();
        assertEquals(2, stored.size());
        rows.scrollToPosition(1);
        // The holder is looked up again after scrolling, because holders exist only for laid-out
        // positions.
        TextView time = layout(rows).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_alarm_item_time);
        assertEquals("09:00", time.getText().toString());
        // The edit intent carries the stored row id as remindId, so the second row opens the
        // second remaining alarm and not the deleted one.
        assertEquals(stored.get(1).getId(), tap(rows, 1).getLongExtra("remindId", 0));
        // Opening a row for editing sends nothing, so the watch's frame is still the two-alarm
        // frame.
        assertArrayEquals(left, watch.settings.get(3));
    }

    /** Taps a row of the list; answers the edit screen it opens. */
    private static Intent tap(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // scroll and layout must come first.
        layout(rows).findViewHolderForAdapterPosition(position).itemView.performClick();
        WatchSession.idle();
        // The shadow records the started activity instead of launching it; getNextStartedActivity
        // removes it, so each tap's intent is read once.
        return shadowOf((android.app.Activity) rows.getContext()).getNextStartedActivity();
    }
}
