/*
 * Checks that the step-detail screen builds its day, week and month figures from stored Steps
 * rows. Each test writes rows through the steps helper into the ObjectBox store, builds the
 * fragment and its presenter, and hosts the fragment. It then reads the shown text and chart
 * points while clicking the tabs and the previous-date arrow. The presenter is created before
 * hosting, and the store is opened before and closed after every test.
 */
package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.points;
import static com.ixrinex.running.function.DetailScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.stepdetails.StepDetailFragment;
import com.ixrinex.running.function.stepdetails.StepDetailPresenter;
import com.ixrinex.running.utils.BtPactUtil;

import java.util.Arrays;

import io.objectbox.BoxStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Step detail: the day's hourly bars and totals, the week and month sums, date switching and an empty day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepDetailTest {
    /**
     * The rule makes a new folder for each test and deletes it afterwards, so the store opened
     * over it carries no rows from an earlier test.
     */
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

    /** A row as the watch-data parser stores it; hourly rows hold the running total of the day. */
    private static Steps steps(String date, boolean dayData, int hour, int count, int distance, int calorie, int time) {
        Steps s = new Steps();
        s.setBleAddress(DetailScreens.WATCH);
        s.setDate(date);
        // The date must be "yyyy-MM-dd": the three split parts fill year, month and day, and any
        // other form throws during parsing.
        String[] ymd = date.split("-");
        s.setDateYear(Integer.parseInt(ymd[0]));
        s.setDateMonth(Integer.parseInt(ymd[1]));
        s.setDateDay(Integer.parseInt(ymd[2]));
        s.setDateWeek(BtPactUtil.getYearToWeek(date));
        s.setDayData(dayData);
        s.setDateHour(hour);
        s.setSteps(count);
        s.setDistance(distance);
        s.setCalorie(calorie);
        s.setTime(time);
        return s;
    }

    @Test
    public void dayWeekAndMonthFiguresComeFromTheStoredRows() {
        // Only dayData rows hold a whole day's totals. The two hourly rows of the 15th give the
        // chart's bars, and the 2nd lies in May but outside the week of the 13th to the 19th.
        DBHelper.getInstance().getStepsBox().put(Arrays.asList(
                steps("2024-05-15", false, 8, 1200, 0, 0, 0),
                steps("2024-05-15", false, 9, 2000, 0, 0, 0),
                steps("2024-05-15", true, 0, 2000, 1500, 80000, 25),
                steps("2024-05-14", true, 0, 5000, 3000, 150000, 60),
                steps("2024-05-02", true, 0, 1000, 500, 20000, 10)));
        // The test does not keep the presenter; it is made before hosting and opens the screen on
        // 2024-05-15.
        StepDetailFragment fragment = StepDetailFragment.newInstance("");
        new StepDetailPresenter(fragment, "2024-05-15");
        DetailScreens.host(fragment);

        assertEquals("2024/05/15", text(fragment.tvDateStr));
        assertEquals("2000", text(fragment.tvTotalStep));
        // The stored figures are scaled for display: calorie 80000 shows as "80", distance 1500 as
        // "1.5", and time 25 as "00:25".
        assertEquals("80", text(fragment.tvCal));
        assertEquals("1.5", text(fragment.tvDis));
        assertEquals("00:25", text(fragment.tvTimes));
        // hour 8 took 1200 steps, hour 9 the other 800; the first active hour is shown
        assertEquals(Arrays.asList("8=1200", "9=800"), points(fragment.barChart));
        assertEquals("08:00-09:00", text(fragment.tvDescribe));
        assertEquals("1200", text(fragment.tvStep));

        click(fragment.tabWeek);
        assertEquals("2024/05/13-19", text(fragment.tvDateStr));
        // The week sums the two day rows in it: 5000 + 2000 steps, calories 150000 + 80000 shown
        // as 230, distance 3000 + 1500 shown as 4.5, and time 60 + 25 = 85 shown as 01:25. Bars
        // count from Monday the 13th as 0, so the 14th is 1 and the 15th is 2.
        assertEquals("7000", text(fragment.tvTotalStep));
        assertEquals("230", text(fragment.tvCal));
        assertEquals("4.5", text(fragment.tvDis));
        assertEquals("01:25", text(fragment.tvTimes));
        assertEquals(Arrays.asList("1=5000", "2=2000"), points(fragment.barChart));
        assertEquals("5/15", text(fragment.tvDescribe));

        click(fragment.tabMonth);
        assertEquals("2024/05", text(fragment.tvDateStr));
        assertEquals("8000", text(fragment.tvTotalStep));
        // Month bars are indexed by day of month minus one: the 2nd is 1, the 14th is 13 and the
        // 15th is 14. The total is 1000 + 5000 + 2000 = 8000.
        assertEquals(Arrays.asList("1=1000", "13=5000", "14=2000"), points(fragment.barChart));

        click(fragment.tabDay);
        click(fragment.imgDatePrevious);
        assertEquals("2024/05/14", text(fragment.tvDateStr));
        assertEquals("5000", text(fragment.tvTotalStep));

        // The 13th has no rows, so the screen shows a zero total and an empty chart rather than
        // failing.
        click(fragment.imgDatePrevious);
        assertEquals("2024/05/13", text(fragment.tvDateStr));
        assertEquals("0", text(fragment.tvTotalStep));
        assertEquals(Arrays.asList(), points(fragment.barChart));
    }
}
