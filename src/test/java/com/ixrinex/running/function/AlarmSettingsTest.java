/*
 * Drives AddAlarmPresenter on an AddAlarmFragment hosted by SettingsWatch. After each save or
 * delete it compares the stored alarms with the frame the watch received under key 3. expected()
 * rebuilds that frame from the stored rows, so the check follows whatever count and order the
 * store returns. One test adds, edits and deletes a single alarm. The other puts three alarms in
 * the store and checks that a 360x640 dp list shows all three rows at once. settle() follows each
 * action so the watch's replies are handled before anything is read.
 */
package com.ixrinex.running.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.control.NumberPickerView;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.alarm.AddAlarmFragment;
import com.ixrinex.running.function.alarm.AddAlarmPresenter;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.main.App;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Alarms added, edited and deleted on the add/edit screen: the stored list and the watch's list stay the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SettingsWatch w;

    @Before
    public void connect() throws Exception {
        w = new SettingsWatch(folder.newFolder());
    }

    @After
    public void close() {
        w.close();
    }

    /** Opens the add/edit screen for remindId (0: a new alarm), as AddAlarmActivity does. */
    private AddAlarmPresenter open(long remindId) {
        AddAlarmFragment fragment = AddAlarmFragment.newInstance("");
        // The presenter is built before show(), the same order the other screens' tests use for
        // their presenters.
        AddAlarmPresenter presenter = new AddAlarmPresenter(fragment, remindId);
        w.show(fragment);
        return presenter;
    }

    private void pick(int id, int value) {
        ((NumberPickerView) w.host.findViewById(id)).setValue(value);
    }

    private List<Remind> stored() {
        return DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, 3L).build().find();
    }

    /** The alarm list frame as the stored rows give it: count, then type, on, hour, minute, repeat each. */
    private byte[] expected(List<Remind> reminds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so any value above 255
        // wraps.
        out.write(reminds.size());
        for (Remind r : reminds) {
            out.write(r.getAlarmType());
            out.write(r.isEnable() ? 1 : 0);
            out.write(r.getStartHour());
            out.write(r.getStartMinute());
            out.write(r.getRepeat());
        }
        if (reminds.isEmpty()) {
            // An empty list still carries five zero bytes after the count, so the frame after the
            // last delete is six zero bytes.
            out.write(new byte[5], 0, 5);
        }
        return out.toByteArray();
    }

    @Test
    public void addEditDeleteKeepsStoreAndWatchAlike() {
        AddAlarmPresenter add = open(0);
        pick(R.id.picker_alarm_hour, 7);
        pick(R.id.picker_alarm_minute, 30);
        // Tapping Monday alone gives a repeat of 1, as asserted below.
        w.host.findViewById(R.id.tv_remind_repeat_mon).performClick();
        add.saveReminder();
        w.settle();
        List<Remind> reminds = stored();
        assertEquals(1, reminds.size());
        assertEquals(1, reminds.get(0).getRepeat());
        assertArrayEquals(expected(reminds), w.setting(3));

        AddAlarmPresenter edit = open(reminds.get(0).getId());
        // Only the minute changes: the repeat must survive the edit as 1, and the list still holds
        // one row.
        pick(R.id.picker_alarm_minute, 45);
        edit.saveReminder();
        w.settle();
        reminds = stored();
        assertEquals(45, reminds.get(0).getStartMinute());
        assertEquals(1, reminds.get(0).getRepeat());
        assertArrayEquals(expected(reminds), w.setting(3));

        // The delete goes through a freshly opened presenter for the same id, as reopening the
        // alarm would.
        open(reminds.get(0).getId()).deleteReminder();
        w.settle();
        assertEquals(0, stored().size());
        assertArrayEquals(expected(stored()), w.setting(3));
    }

    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp")
    public void theListShowsThreeAlarmsAtOnce() {
        // Three alarms at 7, 8 and 9 o'clock, with the minute left at its default.
        for (int hour = 7; hour < 10; hour++) {
            Remind alarm = new Remind();
            alarm.setRemindType(3);
            alarm.setStartHour(hour);
            DBHelper.getInstance().getRemindBox().put(alarm);
        }
        AlarmActivity screen = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        w.settle();
        // getChildCount counts laid-out child views, not adapter items, so 3 means all three rows
        // fit on screen.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_alarm_clock)).getChildCount());
    }
}
