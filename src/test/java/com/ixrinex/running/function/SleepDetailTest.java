/*
 * Robolectric test that stores one night's Sleep rows for today, hosts the sleep detail fragment
 * with its presenter, and reads the chart points and labels. Sleep rows carry the date fields
 * given by DetailScreens.day, a timestamp counted in minutes of the day, and a stage mode. The
 * assertions then walk the week tab, the month tab and the previous week.
 */
package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.points;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.sleepdetails.SleepDetailFragment;
import com.ixrinex.running.function.sleepdetails.SleepDetailPresenter;
import com.ixrinex.running.utils.UtilsDate;
import com.ixrinex.running.utils.BtPactUtil;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.data.BarEntry;

import java.util.Arrays;
import java.util.Collections;

import io.objectbox.BoxStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sleep: a night's records give the week and month bars, the averages and the day's intervals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepDetailTest {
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
     * day is read as date string, year, month, week and day-of-month, in that order; the casts
     * fail if DetailScreens.day orders them otherwise.
     */
    private static void sleep(Object[] day, int minute, int mode) {
        Sleep s = new Sleep();
        s.setBleAddress(DetailScreens.WATCH);
        s.setDate((String) day[0]);
        s.setDateYear((int) day[1]);
        s.setDateMonth((int) day[2]);
        s.setDateWeek((int) day[3]);
        s.setDateDay((int) day[4]);
        // A minute of the day: 1380 is 23 x 60, i.e. 23:00.
        s.setTimestamp(minute);
        s.setMode(mode);
        DBHelper.getInstance().getSleepBox().put(s);
    }

    private static String text(SleepDetailFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void tonightsRecordsGiveTheBarsAveragesAndIntervals() {
        Object[] today = DetailScreens.day(0);
        // light from 23:00, deep from 01:00, awake from 04:00, light from 05:00, up at 07:00
        sleep(today, 1380, 1);
        // A row marks a stage change that lasts until the next row's minute, so this deep stage
        // runs from 60 (01:00) to 240 (04:00), i.e. 180 minutes.
        sleep(today, 60, 2);
        sleep(today, 240, 0);
        sleep(today, 300, 1);
        sleep(today, 420, 0);
        SleepDetailFragment fragment = SleepDetailFragment.newInstance("");
        new SleepDetailPresenter(fragment);
        DetailScreens.host(fragment);

        int weekDay = UtilsDate.getWeek(BtPactUtil.str2Date((String) today[0]));
        // Turns a weekday numbered with 1 for Sunday into a Monday-first index: Monday 2 becomes
        // 0, Saturday 7 becomes 5, and Sunday 1 becomes 8 - 2 = 6.
        int index = (weekDay == 1 ? 8 : weekDay) - 2;
        assertEquals(Collections.singletonList(index + "=7"), points(fragment.barChart));
        // Light time is 120 + 120 = 240 minutes, shown as 4h00min.
        assertEquals("4h00min", text(fragment, R.id.tv_light));
        assertEquals("3h00min", text(fragment, R.id.tv_deep));
        assertEquals("1h00min", text(fragment, R.id.tv_awake));
        // The total is light plus deep, 240 + 180 = 420 minutes; the awake hour is left out, so it
        // reads 7h00min rather than 8h00min.
        assertEquals("7h00min", text(fragment, R.id.tv_total));
        assertEquals("7.0", text(fragment, R.id.tv_day_times));
        BarChart day = fragment.getView().findViewById(R.id.dayBarChart);
        BarEntry night = (BarEntry) day.getData().getDataSetByIndex(0).getEntries().get(0);
        // The day bar stacks the intervals in order: light 23:00 to 01:00 is 120, deep 180, awake
        // 60, and light 05:00 to 07:00 is 120.
        assertEquals("[120.0, 180.0, 60.0, 120.0]", Arrays.toString(night.getYVals()));

        click(fragment.getView().findViewById(R.id.tab_month));
        // Month bars are indexed by day of month minus one, so the 15th would sit at 14.
        assertEquals(Collections.singletonList(((int) today[4] - 1) + "=7"), points(fragment.barChart));
        assertEquals("7h00min", text(fragment, R.id.tv_total));

        click(fragment.getView().findViewById(R.id.tab_week));
        click(fragment.getView().findViewById(R.id.img_date_previous));
        // The previous week holds no rows, so it has no points and a zero total.
        assertEquals(Collections.emptyList(), points(fragment.barChart));
        assertEquals("0h00min", text(fragment, R.id.tv_total));
    }
}
