/*
 * Opens a WatchSession before each test and closes it after. TestActivity is started and its
 * set-hour, test and bind buttons are clicked in turn. The test then checks that the session's
 * watch was bound and holds the 12/24-hour setting under key 0x15.
 */
package com.ixrinex.running.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.R;
import com.ixrinex.running.function.WatchSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The debug page's buttons send their commands to the watch. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private WatchSession session;

    @Before
    public void connect() {
        // A new session is made for each test, so watch state from one test does not carry into
        // the next.
        session = new WatchSession(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        session.close();
    }

    @Test
    public void buttonsSendTheirCommands() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.findViewById(R.id.bt_set_hour).performClick();
        // Waits for key 0x15 to arrive before the next click, so the two commands are not
        // interleaved.
        WatchSession.await(() -> session.watch.settings.containsKey(0x15));
        activity.findViewById(R.id.bt_test).performClick();   // prints the phone's contacts
        // This click's effect is not checked; idling lets its work finish before the bind click.
        WatchSession.idle();
        activity.findViewById(R.id.bt_bind).performClick();
        WatchSession.await(() -> session.watch.bound);
        assertTrue(session.watch.bound);
        // 12/24 h: 0 = the phone's 24-hour clock
        assertArrayEquals(new byte[]{(byte) (android.text.format.DateFormat.is24HourFormat(activity) ? 0 : 1)},
                session.watch.settings.get(0x15));
    }
}
