/*
 * Writes watch rows straight into the ObjectBox store through DBHelper and reads them back through
 * the home repository classes. It also checks that the two preference classes share their values.
 * Each test opens a fresh store in its own temporary folder before it runs and closes it
 * afterwards. The same day is saved for two addresses, and each query returns only the rows of the
 * address currently bound.
 */
package com.ixrinex.running.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import io.objectbox.BoxStore;
import unnamed.AppConfig;
import unnamed.AppDatabase;
import unnamed.BoxStoreProvider;
import unnamed.HealthDataRepository;
import unnamed.HealthDataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoredDataTest {
    private static final String DAY = "2024-05-01";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;

    @Before
    public void openStore() throws Exception {
        // A new folder per test, so no rows carry over from one test to the next.
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
    }

    @After
    public void closeStore() {
        store.close();
    }

    /** Rows as ReceiveDataParse writes them: hourly step rows, the day total, heart rates. */
    private void saveDay(String address, int hourSteps, int... heartRates) {
        DBHelper db = DBHelper.getInstance();
        // Two rows per call: an hourly row at minute 480 and the day-total row holding three times
        // the hourly count. 1000 gives 3000 and 400 gives 1200, and those totals are what the
        // queries return.
        db.getStepsBox().put(Arrays.asList(steps(address, false, 480, hourSteps),
                steps(address, true, 0, hourSteps * 3)));
        for (int i = 0; i < heartRates.length; i++) {
            HeartRate hr = new HeartRate();
            hr.setBleAddress(address);
            hr.setDate(DAY);
            // Readings are ten minutes apart from minute 600, so the last argument is the latest:
            // for 72, 95, 81 that is 81 at minute 620, the value getHeartRate returns.
            hr.setTimestamp(600 + i * 10);
            hr.setValue(heartRates[i]);
            db.getHeartRateBox().put(hr);
        }
    }

    private static Steps steps(String address, boolean dayData, int timestamp, int count) {
        Steps s = new Steps();
        s.setBleAddress(address);
        s.setDate(DAY);
        s.setDayData(dayData);
        s.setTimestamp(timestamp);
        s.setSteps(count);
        return s;
    }

    @Test
    public void aWatchDayIsReadBackByTheHomeQueriesAndAnotherWatchStaysApart() {
        saveDay("AA:AA", 1000, 72, 95, 81);
        saveDay("BB:BB", 400, 60);
        // Binding AA:AA selects which watch's rows HealthDataRepository reads.
        PreferencesHelper.getInstance().setDeviceAddress("AA:AA");

        HealthDataRepository home = new HealthDataRepository();
        assertEquals(3000, home.getSteps(DAY).getSteps());
        assertEquals(81, home.getHeartRate(DAY).getValue());
        // A day with no rows gives null rather than an empty row.
        assertNull(home.getSteps("2024-05-02"));

        // Switching the address through AppConfig moves HealthDataSource to BB:BB's rows, so its
        // totals are 400*3 = 1200 and 60.
        AppConfig.getInstance().setDeviceAddress("BB:BB");
        HealthDataSource home1 = new HealthDataSource();
        assertEquals(1200, home1.querySteps(DAY).getSteps());
        assertEquals(60, home1.queryHeartRate(DAY).getValue());

        // After clearAll the step query gives null, while the sleep list query gives an empty
        // list.
        AppDatabase.getInstance().clearAll();
        assertNull(home1.querySteps(DAY));
        assertTrue(home.getSleepList(DAY).isEmpty());
    }

    @Test
    public void aSettingWrittenUnderOneNameIsReadUnderTheOther() {
        // the style-1 Device tab stores the goal, the older Home presenter reads it
        AppConfig.getInstance().setOption(12000);
        // A goal written through AppConfig.setOption is read back unchanged as PreferencesHelper's
        // goal steps.
        assertEquals(12000, PreferencesHelper.getInstance().getGoalSteps());
        // the bind reply stores the function words, the update screen asks for the JieLi path
        PreferencesHelper.getInstance().setFunctionConfig1(0x21);
        assertTrue(AppConfig.getInstance().isJLDevice());
        // The same word written through PreferencesHelper comes back whole through AppConfig's
        // getter.
        assertEquals(0x21, AppConfig.getInstance().getFunctionFlags());
    }
}
