package com.ixrinex.running.function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.content.ComponentName;

import androidx.recyclerview.widget.RecyclerView;

import com.control.NumberPickerView;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.R;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.disturb.DisturbActivity;
import com.ixrinex.running.function.disturb.DisturbFragment;
import com.ixrinex.running.function.drink.DrinkActivity;
import com.ixrinex.running.function.personal.PersonalActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.view.AlertDialogView;
import com.ixrinex.running.function.notify.NotifyFragment;
import com.ixrinex.running.function.page.PageFragment;
import com.ixrinex.running.function.page.PagePresenter;
import com.ixrinex.running.function.sedentary.SedentaryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.watch.StandInWatch;
import unnamed.ActivityChecker;
import unnamed.DisturbPresenter;
import unnamed.NotifyActivityPresenter;
import unnamed.SedentaryPresenterImpl;

/**
 * Sedentary, do-not-disturb, notification switches, watch pages and the personal profile: saved, stored and sent to
 * the watch; the do-not-disturb and drink-reminder screens refuse to save by default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderSettingsTest {
    /**
     * A new directory per test keeps the object store built on it empty at the start of every
     * test.
     */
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
        // doNotDisturbTimesPickedOnScreen sets this to true; without resetting it here, a refusal
        // test that runs later would find saving allowed.
        ActivityChecker.setAllowed(false);
    }

    private Remind stored(long remindType) {
        // findFirst yields null when no row has that type, so a save that never happened surfaces
        // as a null in the caller.
        return DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, remindType).build().findFirst();
    }

    @Test
    public void sedentary() {
        SedentaryFragment fragment = SedentaryFragment.newInstance("");
        SedentaryPresenterImpl presenter = new SedentaryPresenterImpl(fragment);
        w.show(fragment);
        // The switch click turns the reminder on before the save, so the payload's first byte is
        // expected to be 1.
        w.host.findViewById(R.id.tb_switch).performClick();
        presenter.saveSettings();
        w.settle();
        Remind r = stored(4);
        // The expected bytes are built from the stored row, so the test checks that the store and
        // the watch agree rather than fixing the times. Each value is narrowed to a byte, and 30
        // and 0 are the fixed trailing bytes.
        assertArrayEquals(new byte[]{1, (byte) r.getStartHour(), (byte) r.getStartMinute(), (byte) r.getEndHour(),
                (byte) r.getEndMinute(), (byte) r.getRepeat(), 30, 0}, w.setting(0x04));
    }

    @Test
    public void doNotDisturbPeriod() {
        DisturbFragment fragment = DisturbFragment.newInstance("");
        DisturbPresenter presenter = new DisturbPresenter(fragment);
        w.show(fragment);
        // shown picks the first visible ToggleButton in layout order, which is the one a user
        // reaches as the switch.
        SettingsWatch.shown(w.host.getWindow().getDecorView(), ToggleButton.class).performClick();
        presenter.saveSettings();
        w.settle();
        // Only the switch changed, so the period is the screen's default: enabled 1, start 22:00
        // and end 06:00 as bytes 22, 0, 6, 0.
        assertArrayEquals(new byte[]{1, 22, 0, 6, 0}, w.setting(0x05));
        assertEquals(true, stored(5).isEnable());
    }

    /** Taps the screen's save button: the refusal message shows and the watch gets nothing. */
    private void refused(Activity screen) {
        // Counted before the tap, so frames sent while the screen was opening are not mistaken for
        // a save.
        int before = w.watch.received.size();
        screen.findViewById(R.id.toolbar_menu).performClick();
        w.settle();
        assertEquals(screen.getString(R.string.toast_vip), ShadowToast.getTextOfLatestToast());
        assertEquals(before, w.watch.received.size());
    }

    @Test
    @Config(application = App.class)
    public void doNotDisturbRefusedByDefault() {
        DisturbActivity screen = Robolectric.buildActivity(DisturbActivity.class).setup().get();
        w.settle();
        screen.findViewById(R.id.tb_switch).performClick();
        refused(screen);
        // Null, not merely stale: the watch never stored any payload for type 0x05.
        assertNull(w.setting(0x05));
    }

    /** The start and end rows, tapped on a 360x640 dp screen, open their time pickers; the paid level is this test's own. */
    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void doNotDisturbTimesPickedOnScreen() {
        ActivityChecker.setAllowed(true);
        DisturbActivity screen = Robolectric.buildActivity(DisturbActivity.class).setup().get();
        w.settle();
        screen.findViewById(R.id.tb_switch).performClick();
        // Start 23:30 and end 7:15 are expected back as 23, 30, 7, 15 after the enabled byte, so
        // start goes out before end.
        pickTime(screen, R.id.ll_start, 23, 30);
        pickTime(screen, R.id.ll_end, 7, 15);
        screen.findViewById(R.id.toolbar_menu).performClick();
        w.settle();
        assertArrayEquals(new byte[]{1, 23, 30, 7, 15}, w.setting(0x05));
    }

    private void pickTime(Activity screen, int row, int hour, int minute) {
        // The cast fails if the newest dialog is not an AlertDialogView, which catches a row that
        // opened the wrong kind of dialog.
        AlertDialogView dialog = (AlertDialogView) tap(screen, row);
        ((NumberPickerView) dialog.findViewById(R.id.hour_picker)).setValue(hour);
        ((NumberPickerView) dialog.findViewById(R.id.minute_picker)).setValue(minute);
        dialog.positiveButton.performClick();
        w.settle();
    }

    /** Taps a row as a user can: shown, with a height, inside the window; returns the dialog it opened. */
    private static Dialog tap(Activity screen, int row) {
        View view = screen.findViewById(row);
        // Fails when layout left the row hidden, zero-height or outside the window, cases a bare
        // performClick would still accept.
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        view.performClick();
        // The newest dialog shown so far; if the click opened none, this is an earlier dialog or
        // null.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    @Config(application = App.class)
    public void drinkRemindersRefusedByDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run a real bind, so MainService is created by hand and its binder
        // is registered for bindService calls naming that component; startMainService then
        // connects to this instance.
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
                service.get().onBind(null));
        App.getInstance().startMainService();
        w.settle();
        DrinkActivity screen = Robolectric.buildActivity(DrinkActivity.class).setup().get();
        w.settle();
        SettingsWatch.shown(screen.getWindow().getDecorView(), ToggleButton.class).performClick();
        // The label reading the "on" string shows the switch took effect, so the refusal that
        // follows comes from the save and not from a dead toggle.
        assertEquals(screen.getString(R.string.on), ((TextView) screen.findViewById(R.id.tv_switch_08d9)).getText().toString());
        refused(screen);
        assertNull(w.setting(0x14));
        // Destroying the service ends its lifecycle, so it does not stay alive past this test.
        service.destroy();
    }

    @Test
    @Config(application = App.class)
    public void leavingTheDrinkScreenAtOnceCrashesNothing() {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // what would end the app
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io); // the stored reminders are still being read...
        RxAndroidPlugins.reset(); // ...to be shown on the main thread, as in the app
        // Reads the private listener list of the CallbackDeviceCmd singleton by reflection; its
        // size before the screen opens is the baseline for the final check.
        List<?> listeners = ReflectionHelpers.getField(CallbackDeviceCmd.getInstance(), "arrayList");
        int before = listeners.size();
        // The activity is destroyed before the I/O scheduler has run anything, so the pending read
        // completes only afterwards, on triggerActions, which is the case under test.
        Robolectric.buildActivity(DrinkActivity.class).setup().pause().stop().destroy();
        io.triggerActions();
        w.settle();
        // Comparing the list's text puts any caught throwable into the failure message.
        assertEquals("[]", crashes.toString());
        assertEquals(before, listeners.size()); // the screen left lets go of the watch's answers
    }

    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void personalProfile() {
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        w.settle();
        screen.findViewById(R.id.rb_personal_female).performClick();
        // The entries at picker indexes 20, 75 and 40 are expected to arrive as 30, 175 and 70 in
        // the payload, which fixes each picker's offset.
        pick(screen, R.id.ll_personal_age, 20);
        pick(screen, R.id.ll_personal_height, 75);
        pick(screen, R.id.ll_personal_weight, 40);
        screen.findViewById(R.id.toolbar_theme_menu).performClick();
        w.settle();
        int step = PreferencesHelper.getInstance().getStepSize();
        // The step size goes out low byte first: a step of 300 (0x12C) is sent as 44, 1, and a
        // step of 70 as 70, 0.
        assertArrayEquals(new byte[]{1, 30, (byte) 175, 70, (byte) step, (byte) (step >> 8)}, w.setting(0x00));
        // The height is also persisted to preferences as 175, not as the picker index.
        assertEquals(175, PreferencesHelper.getInstance().getHeight());
    }

    /** Opens a row's picker dialog, picks the entry at index and confirms. */
    private void pick(Activity screen, int row, int index) {
        AlertDialogView dialog = (AlertDialogView) tap(screen, row);
        ((NumberPickerView) dialog.findViewById(R.id.picker_dialog_single)).setValue(index);
        dialog.positiveButton.performClick();
        w.settle(); // the screen's click guard lets the next tap through once the looper has run
    }

    @Test
    public void notificationSwitchesSentWhenTheScreenCloses() {
        NotifyFragment fragment = NotifyFragment.newInstance("");
        NotifyActivityPresenter presenter = new NotifyActivityPresenter(fragment);
        w.show(fragment);
        // The tap alone sends nothing; the payload is expected only after presenter.destroy below,
        // matching the test's name.
        w.host.findViewById(R.id.tb_wechat).performClick();
        presenter.destroy();
        w.settle();
        // The preference value and the first byte of the type 0x40 payload must both be 8, so the
        // stored and sent states agree.
        assertEquals(8, PreferencesHelper.getInstance().getNotifyState());
        assertEquals(8, w.setting(0x40)[0]);
    }

    @Test
    public void watchPages() throws Exception {
        // bound as the connect screen leaves it: the bind asks the watch the pages it shows
        StandInWatch watch = new StandInWatch("11:22:33:44:55:99", "Watch");
        // This separate watch and session replace the one in w for the page check, and the page
        // payload is read from this watch.
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        PageFragment fragment = PageFragment.newInstance("");
        PagePresenter presenter = new PagePresenter(fragment);
        w.show(fragment);
        RecyclerView rows = w.host.findViewById(R.id.rv_page_show);
        rows.measure(0, 0);
        // Measuring and laying out by hand at 720x1280 makes the RecyclerView bind its holders;
        // without it, findViewHolderForAdapterPosition returns null.
        rows.layout(0, 0, 720, 1280);
        SettingsWatch.shown(rows.findViewHolderForAdapterPosition(1).itemView, ToggleButton.class).performClick();
        presenter.saveData();
        w.settle();
        // The session is closed before reading, so the watch's stored payload is final.
        session.close();
        byte[] sent = watch.settings.get(0x0C);
        // Only the last five bytes are compared, which leaves any leading bytes of the page
        // payload unchecked.
        assertArrayEquals(new byte[]{4, 1, 3, 4, 5}, Arrays.copyOfRange(sent, sent.length - 5, sent.length));
    }
}
