package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.points;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.main.App;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.watch.StandInWatch;
import unnamed.AppConfig;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.function.sportchart.SportChartFragment;
import com.ixrinex.running.function.sportchart.SportChartPresenter;
import com.ixrinex.running.function.sportdetail.SportDetailActivity;
import com.ixrinex.running.function.sportdetail.SportDetailFragment;
import com.ixrinex.running.main.App;
import com.ixrinex.running.utils.BtPactUtil;
import com.mpchart.charting.charts.BarChart;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Calendar;

import io.objectbox.BoxStore;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

/** Sport: the week and month charts of one mode, one record of the watch with its splits, and a day's row opening its record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;

    @Before
    public void open() throws Exception {
        store = DetailScreens.open(folder.newFolder());
    }

    @After
    public void close() {
        DetailScreens.close(store);
    }

    /**
     * Year and month are cut from a yyyy-MM-dd string, so 2024-05-15 gives 2024 and 5. The week
     * comes from BtPactUtil, and pace and heart rates are the same for every row. The returned
     * value is the new box id.
     */
    private static long sport(String date, int mode, long start, int steps, int distance, int calories, int duration) {
        Sport s = new Sport();
        s.setBleAddress(DetailScreens.WATCH);
        s.setDateStr(date);
        s.setDateYear(Integer.parseInt(date.substring(0, 4)));
        s.setDateMonth(Integer.parseInt(date.substring(5, 7)));
        s.setDateWeek(BtPactUtil.getYearToWeek(date));
        s.setMode(mode);
        s.setStartTimestamp(start);
        s.setStep(steps);
        s.setDistance(distance);
        s.setCalories(calories);
        s.setDuration(duration);
        s.setAverageEveryKMTime(330);
        s.setAverageHeartRate(128);
        s.setMaximumHeartRate(161);
        return DBHelper.getInstance().getSportBox().put(s);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void weekAndMonthChartsSumTheRecordsOfTheMode() {
        sport("2024-05-15", 1, 1000, 3000, 2500, 150000, 90);
        sport("2024-05-15", 1, 2000, 1000, 1000, 50000, 30);
        sport("2024-05-14", 1, 3000, 4000, 3250, 200000, 120);
        // A mode-2 row on the same week: the mode-1 chart must leave it out of every sum.
        sport("2024-05-14", 2, 4000, 9000, 9000, 900000, 300);
        sport("2024-05-03", 1, 5000, 2000, 1500, 100000, 60);
        SportChartFragment fragment = SportChartFragment.newInstance("");
        new SportChartPresenter(fragment, "2024-05-15", 1);
        DetailScreens.host(fragment);
        BarChart chart = fragment.getView().findViewById(R.id.barChart);

        // The week's mode-1 steps are 3000 + 1000 + 4000 = 8000; the 3 May row falls in an earlier
        // week.
        assertEquals("8000", text(fragment, R.id.tv_step));
        // 2500 + 1000 + 3250 = 6750 metres, shown as 6.75 km.
        assertEquals("6.75", text(fragment, R.id.tv_distance));
        // 150000 + 50000 + 200000 = 400000, shown divided by 1000 as 400.
        assertEquals("400", text(fragment, R.id.tv_cal));
        // 90 + 30 + 120 = 240 minutes, shown as 04:00.
        assertEquals("04:00", text(fragment, R.id.tv_times));
        // Points are index=value with a Monday-first week index; Tuesday the 14th is 1 and
        // Wednesday the 15th is 2.
        assertEquals(Arrays.asList("1=3", "2=3"), points(chart));
        // The 15th's distances, 2500 + 1000 = 3500 metres, are shown as 3.5.
        assertEquals("3.5", text(fragment, R.id.tv_entry_value));

        click(fragment.getView().findViewById(R.id.tab_month));
        // The month adds the 3 May row's 2000 to the week's 8000.
        assertEquals("10000", text(fragment, R.id.tv_step));
        // Month indexes are day minus one: the 3rd, 14th and 15th give 2, 13 and 14.
        assertEquals(Arrays.asList("2=1", "13=3", "14=3"), points(chart));

        click(fragment.getView().findViewById(R.id.img_date_previous));
        assertEquals("0", text(fragment, R.id.tv_step));
        assertEquals(Arrays.asList(), points(chart));
    }

    @Test
    public void oneRecordFromTheWatchShowsItsFiguresAndSplits() throws Exception {
        StandInWatch watch = new StandInWatch(DetailScreens.WATCH, "Watch");
        watch.addSport(1, 1715760000L, 1715760825L, 3000, 2500, 150000, 128, 161, new int[]{300, 330},
                new int[]{110, 125, 140});
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        // a sync: the watch reports a stored session, the service asks for its record, heart rates and splits
        EventBus.getDefault().post(new EventFrontSynch(0xFF, true));
        // (the service parses the frames on a pool, in no set order)
        WatchSession.await(() -> DBHelper.getInstance().getSportBox().count() == 1
                && DBHelper.getInstance().getSportSpeedBox().count() == 6
                && DBHelper.getInstance().getSportHeartRateBox().count() == 3);
        // Closed only after the wait, so every frame of the sync has been parsed into the store.
        session.close();
        long id = DBHelper.getInstance().getSportBox().getAll().get(0).getId();
        SportDetailFragment fragment = SportDetailFragment.newInstance("");
        // built as SportDetailActivity builds it; the constructor is package-private
        Constructor<?> presenter = Class.forName("com.ixrinex.running.function.sportdetail.SportDetailPresenter")
                .getDeclaredConstructors()[0];
        presenter.setAccessible(true);
        presenter.newInstance(fragment, id);
        DetailScreens.host(fragment);

        // End minus start is 1715760825 - 1715760000 = 825 seconds, shown as 00:13:45.
        assertEquals("00:13:45", text(fragment, R.id.tv_time));
        // The average of 330 seconds per km is shown as 5'30".
        assertEquals("5'30\"", text(fragment, R.id.tv_value));
        assertEquals("2.5", text(fragment, R.id.tv_distance));
        assertEquals("3000", text(fragment, R.id.tv_step));
        assertEquals("150", text(fragment, R.id.tv_cal));
        assertEquals("128", text(fragment, R.id.tv_ava_hr));
        assertEquals("161", text(fragment, R.id.tv_max_hr));
        RecyclerView pace = fragment.getView().findViewById(R.id.rv_pace);
        assertEquals(3, pace.getAdapter().getItemCount()); // the two splits, then the average
    }

    @Test
    @Config(application = App.class)
    public void aRowOfTheDaysRecordsOpensItsDetail() {
        sport(BtPactUtil.getCurDateStr(), 1, 1715760000L, 3000, 2500, 150000, 3725);
        SportActivity records = Robolectric.buildActivity(SportActivity.class).setup().get();
        RecyclerView rows = records.fragment.rvSport;
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Adapter position 1 holds the day's record row; the click records the started intent
        // instead of opening a screen.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(records).getNextStartedActivity();

        // Building the detail from that intent checks that the intent alone carries enough to load
        // the record.
        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, next).setup().get();
        assertEquals("3000", text(detail.fragment, R.id.tv_step));
    }

    @Test
    @Config(application = App.class)
    public void theDaysRowShowsTheWatchsPacePerKm() throws Exception {
        StandInWatch watch = new StandInWatch(DetailScreens.WATCH, "Watch");
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 1);
        // Seconds at 00:01 today, so the synced record falls on the current date and shows in
        // today's list.
        long start = today.getTimeInMillis() / 1000;
        watch.addSport(1, start, start + 1800, 6000, 5000, 300000, 130, 160, new int[]{360, 360, 360, 360, 360},
                new int[]{120}); // 5 km in 30 min
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        EventBus.getDefault().post(new EventFrontSynch(0xFF, true));
        WatchSession.await(() -> DBHelper.getInstance().getSportBox().count() == 1);
        session.close();
        SportActivity records = Robolectric.buildActivity(SportActivity.class).setup().get();
        RecyclerView rows = records.fragment.rvSport;
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Five splits of 360 seconds give a pace of 6'00" per km.
        assertEquals("6'00\"", DetailScreens.text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_pace)));
    }

    @Test
    @Config(application = App.class)
    public void theModePickerOffersTheBoundWatchsModes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchSession.freshSettings();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:DD", "Watch");
        // Type 30 is the payload the watch returns for its sport modes; here the modes are 1 and
        // 3.
        watch.settings.put(30, new byte[]{1, 3}); // the sport modes it has
        PreferencesHelper.getInstance().setDeviceBind(false);
        WatchSession session = WatchSession.bound(app, watch);
        // The modes arrive asynchronously after binding, so the screen is opened only once
        // AppConfig holds them.
        WatchSession.await(() -> !AppConfig.getInstance().getSportModeJson().isEmpty());
        SportActivity screen = Robolectric.buildActivity(SportActivity.class).setup().get();
        List<Integer> modes = new ArrayList<>();
        screen.loadSportToolbars().forEach(mode -> modes.add(mode.getSportType()));
        assertEquals(Arrays.asList(0, 1, 3), modes); // "all", then the watch's
        session.close();
    }

    @Test
    @Config(application = App.class)
    public void aModeWithNoPaceShowsNoPace() {
        sport(BtPactUtil.getCurDateStr(), 1, 1715760000L, 3000, 2500, 150000, 3725);
        // Zero steps and distance; the rows are told apart by their mode label, since the list's
        // order is not assumed.
        sport(BtPactUtil.getCurDateStr(), 6, 1715770000L, 0, 0, 50000, 1800); // a mode with no pace
        SportActivity records = Robolectric.buildActivity(SportActivity.class).setup().get();
        // The label of mode 6 is read from the same array the screen uses, so the comparison
        // follows the resources.
        String noPace = records.getResources().getStringArray(R.array.sports_types)[6];
        RecyclerView rows = records.fragment.rvSport;
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        for (int at = 1; at <= 2; at++) {
            View row = rows.findViewHolderForAdapterPosition(at).itemView;
            boolean paced = !((TextView) row.findViewById(R.id.tv_mode)).getText().toString().equals(noPace);
            assertEquals(paced, row.findViewById(R.id.tv_pace).isShown());
        }
    }

    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp")
    public void theModePickerShowsEveryMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchSession.freshSettings();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:DE", "Watch");
        watch.settings.put(30, new byte[]{1, 2, 3, 4}); // the sport modes it has
        PreferencesHelper.getInstance().setDeviceBind(false);
        WatchSession session = WatchSession.bound(app, watch);
        WatchSession.await(() -> !AppConfig.getInstance().getSportModeJson().isEmpty());
        SportActivity screen = Robolectric.buildActivity(SportActivity.class).setup().get();
        click(screen.toolbarTitle);
        // getChildCount counts only the views laid out in the popup, so all five must fit in the
        // 360x640 dp screen set by the qualifiers.
        RecyclerView modes = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_sport_tool);
        assertEquals(5, modes.getChildCount()); // "all", then the watch's four
        session.close();
    }
}
