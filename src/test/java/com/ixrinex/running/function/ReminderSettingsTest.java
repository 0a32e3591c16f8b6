package com.ixrinex.running.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.disturb.DisturbFragment;
import com.ixrinex.running.function.notify.NotifyFragment;
import com.ixrinex.running.function.page.PageFragment;
import com.ixrinex.running.function.page.PagePresenter;
import com.ixrinex.running.function.sedentary.SedentaryFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.DisturbPresenter;
import unnamed.NotifyActivityPresenter;
import unnamed.SedentaryPresenterImpl;

/** Sedentary, do-not-disturb, notification switches and watch pages: saved, stored and sent to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderSettingsTest {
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

    private Remind stored(long remindType) {
        return DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, remindType).build().findFirst();
    }

    @Test
    public void sedentary() {
        SedentaryFragment fragment = SedentaryFragment.newInstance("");
        SedentaryPresenterImpl presenter = new SedentaryPresenterImpl(fragment);
        w.show(fragment);
        w.host.findViewById(R.id.tb_switch).performClick();
        presenter.saveSettings();
        w.settle();
        Remind r = stored(4);
        assertArrayEquals(new byte[]{1, (byte) r.getStartHour(), (byte) r.getStartMinute(), (byte) r.getEndHour(),
                (byte) r.getEndMinute(), (byte) r.getRepeat(), (byte) r.getInterval(), 0}, w.setting(0x04));
    }

    @Test
    public void doNotDisturbPeriod() {
        DisturbFragment fragment = DisturbFragment.newInstance("");
        DisturbPresenter presenter = new DisturbPresenter(fragment);
        w.show(fragment);
        w.host.findViewById(R.id.tb_switch).performClick();
        presenter.saveSettings();
        w.settle();
        assertArrayEquals(new byte[]{1, 22, 0, 6, 0}, w.setting(0x05));
        assertEquals(true, stored(5).isEnable());
    }

    @Test
    public void notificationSwitchesSentWhenTheScreenCloses() {
        NotifyFragment fragment = NotifyFragment.newInstance("");
        NotifyActivityPresenter presenter = new NotifyActivityPresenter(fragment);
        w.show(fragment);
        w.host.findViewById(R.id.tb_wechat).performClick();
        presenter.destroy();
        w.settle();
        assertEquals(8, PreferencesHelper.getInstance().getNotifyState());
        assertEquals(8, w.setting(0x40)[0]);
    }

    @Test
    public void watchPages() {
        PreferencesHelper.getInstance().setFunctionSerial1("1-2-3");
        PreferencesHelper.getInstance().setFunctionSerial("1");
        PageFragment fragment = PageFragment.newInstance("");
        PagePresenter presenter = new PagePresenter(fragment);
        w.show(fragment);
        presenter.setItemEnable(1, true);
        presenter.saveData();
        w.settle();
        byte[] sent = w.setting(0x0C);
        assertArrayEquals(new byte[]{2, 1, 2}, Arrays.copyOfRange(sent, sent.length - 3, sent.length));
    }
}
