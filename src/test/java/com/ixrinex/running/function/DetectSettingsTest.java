/*
 * Shows one auto-detect fragment with its presenter in SettingsWatch, turns its switch on, saves
 * and settles. It then checks the frame the watch received under that setting's key and the stored
 * Remind row for it. In each test the key and the stored remindType agree: 0x0B and 11, 0x12 and
 * 18, 0x07 and 7, 0x1D and 29. For heart rate the watch's replies chain a second frame, and the
 * screen closes only after that one is answered.
 */
package com.ixrinex.running.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ToggleButton;

import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.detectBo.BODetectFragment;
import com.ixrinex.running.function.detectbp.BPDetectFragment;
import com.ixrinex.running.function.detecthr.HRDetectFragment;
import com.ixrinex.running.function.detecttemp.TempDetectFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BODetectPresenterImpl;
import unnamed.BPDetectPresenterImpl;
import unnamed.HRDetectPresenter;
import unnamed.TempDetectPresenter;

/** Auto-detect screens: switched on and saved, each is stored and the watch gets its setting frame. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetectSettingsTest {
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

    private void switchOn(int id) {
        w.host.findViewById(id).performClick();
    }

    private boolean storedOn(long remindType) {
        // findFirst returns null when no row of that type exists, so a missing row fails with
        // NullPointerException rather than returning false.
        return DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, remindType).build().findFirst().isEnable();
    }

    @Test
    public void heartRateDetectThenAlarmThenScreenCloses() {
        HRDetectFragment fragment = HRDetectFragment.newInstance("");
        HRDetectPresenter presenter = new HRDetectPresenter(fragment);
        w.show(fragment);
        switchOn(R.id.tb_switch_07c8);
        presenter.save();
        w.settle();
        // Only the first two bytes are compared; the frame may carry more after them.
        assertArrayEquals(new byte[]{1, 60}, Arrays.copyOf(w.setting(0x0B), 2));
        // The watch's answer to the detect frame sends the alarm limits; its answer to those closes the screen.
        assertArrayEquals(new byte[]{1, 60, 100}, w.setting(0x0A));
        // isFinishing is true once the screen has called finish, which happens only after the
        // second reply.
        assertTrue(w.host.isFinishing());
        assertTrue(storedOn(11));
    }

    @Test
    public void bloodPressureDetect() {
        BPDetectFragment fragment = BPDetectFragment.newInstance("");
        BPDetectPresenterImpl presenter = new BPDetectPresenterImpl(fragment);
        w.show(fragment);
        switchOn(R.id.tb_switch);
        presenter.startDetect();
        w.settle();
        assertArrayEquals(new byte[]{1, 60, 0}, w.setting(0x12));
        assertTrue(storedOn(18));
    }

    @Test
    public void oxygenDetect() {
        BODetectFragment fragment = BODetectFragment.newInstance("");
        BODetectPresenterImpl presenter = new BODetectPresenterImpl(fragment);
        w.show(fragment);
        switchOn(R.id.tb_switch);
        // Interval choice 1 is stored as a 20 interval and sent as the frame's second byte.
        presenter.onIntervalSelected(1);
        presenter.startDetect();
        w.settle();
        assertArrayEquals(new byte[]{1, 20, 0}, w.setting(0x07));
        assertEquals(20, DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, 7L).build().findFirst().getInterval());
    }

    @Test
    public void temperatureDetect() {
        TempDetectFragment fragment = TempDetectFragment.newInstance("");
        TempDetectPresenter presenter = new TempDetectPresenter(fragment);
        w.show(fragment);
        // The temperature screen's switch is found by its type among the shown views, not by an
        // id.
        SettingsWatch.shown(w.host.getWindow().getDecorView(), ToggleButton.class).performClick();
        presenter.save();
        w.settle();
        assertArrayEquals(new byte[]{1, 60}, w.setting(0x1D));
        assertTrue(storedOn(29));
    }
}
