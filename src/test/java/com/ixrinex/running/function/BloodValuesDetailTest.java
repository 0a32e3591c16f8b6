/*
 * Stores readings for today, hosts each detail fragment with its presenter and checks the labels
 * it shows. It then steps back one day and checks the empty state. Blood sugar rows are written
 * straight to the store. Uric acid and blood fat come from a StandInWatch through a sync event
 * posted on EventBus, and the store is awaited before those screens open. DetailScreens.open runs
 * Rx's io and main-thread work on the calling thread, so each presenter's queries finish before
 * the asserts.
 */
package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.control.recycler.BaseViewHolder;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBFAdapter;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.detailsBF.BFDetailFragment;
import com.ixrinex.running.function.detailsBS.BSDetailFragment;
import com.ixrinex.running.function.detailsBS.BSDetailPresenter;
import com.ixrinex.running.function.detailsUA.UADetailFragment;

import java.util.Calendar;

import io.objectbox.BoxStore;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;
import unnamed.BFDetailPresenterImpl;
import unnamed.UADetailPresenterImpl;

/** Blood sugar, and the watch's uric acid and blood fat: the day's range and latest reading, another day, an empty day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BloodValuesDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    /**
     * Today's date string, taken from index 0 of day().
     */
    private final String today = (String) DetailScreens.day(0)[0];

    @Before
    public void open() throws Exception {
        store = DetailScreens.open(folder.newFolder());
    }

    @After
    public void close() {
        DetailScreens.close(store);
    }

    private static String shown(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void previousDay(Fragment fragment) {
        click(fragment.getView().findViewById(R.id.img_date_previous));
    }

    @Test
    public void bloodSugar() {
        // Each pair is a minute of the day and a stored value. The screen shows the value divided
        // by ten: 52 shows as 5.2 and 71 as 7.1.
        for (int[] r : new int[][]{{480, 52}, {620, 71}, {900, 64}}) {
            BloodSugar bs = record(BloodSugar.class, today, r[0]);
            bs.setValue(r[1]);
            DBHelper.getInstance().getBloodSugarBox().put(bs);
        }
        BSDetailFragment bs = BSDetailFragment.newInstance("");
        new BSDetailPresenter(bs);
        DetailScreens.host(bs);
        assertEquals("7.1", shown(bs, R.id.tv_max));
        assertEquals("5.2", shown(bs, R.id.tv_min));
        // The latest record is at minute 900, which is 15:00 (900/60 = 15), and its value 64 shows
        // as 6.4. The day's max and min are 71 and 52.
        assertEquals("15:00", shown(bs, R.id.tv_describe));
        assertEquals("6.4", shown(bs, R.id.tv_value));
        previousDay(bs);
        // The previous day has no rows, so the no-data view is shown.
        assertEquals(View.VISIBLE, bs.getView().findViewById(R.id.view_not_data).getVisibility());
    }

    /** The watch's own uric-acid and blood-fat records, brought in by the Home tab's sync. */
    @Test
    public void uricAcidAndBloodFatFromTheWatch() throws Exception {
        StandInWatch watch = new StandInWatch(DetailScreens.WATCH, "Watch");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1.
        int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DAY_OF_MONTH);
        // The fourth argument becomes the time shown: 1 gives 00:01 below.
        watch.addUricAcid(y, m, d, 1, 420);
        watch.addBloodFat(y, m, d, 1, 520, 150, 130, 310);
        watch.addBloodFat(y, m, d, 2, 480, 170, 120, 290);
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(), watch);
        // Posting this event starts the sync that reads the watch's records into the store. The
        // await below waits for one uric-acid row and two blood-fat rows.
        EventBus.getDefault().post(new EventFrontSynch(0xFF, true));
        WatchSession.await(() -> DBHelper.getInstance().getUricAcidBox().count() == 1
                && DBHelper.getInstance().getBloodFatBox().count() == 2);
        // The session is closed before the screens open; the synced rows stay in the store.
        session.close();

        UADetailFragment ua = UADetailFragment.newInstance("");
        new UADetailPresenterImpl(ua);
        DetailScreens.host(ua);
        assertEquals("420", shown(ua, R.id.tv_value));
        assertEquals("00:01", shown(ua, R.id.tv_describe));
        previousDay(ua);
        assertEquals("--", shown(ua, R.id.tv_max));
        assertEquals(View.VISIBLE, ua.viewNotData.getVisibility());

        BFDetailFragment bf = BFDetailFragment.newInstance("");
        new BFDetailPresenterImpl(bf);
        DetailScreens.host(bf);
        assertEquals("00:02", shown(bf, R.id.tv_describe));
        // The latest blood-fat record (time 00:02) shows 480 as 4.8. The max columns take each
        // field's largest value over the day: 520 gives 5.2, 170 gives 1.7 and 310 gives 3.1.
        assertEquals("4.8", shown(bf, R.id.tv_cholesterol));
        assertEquals("5.2", shown(bf, R.id.tv_max_cholesterol));
        assertEquals("1.7", shown(bf, R.id.tv_max_triglyceride));
        assertEquals("3.1", shown(bf, R.id.tv_max_low_density_cholesterol));
        // each record's row in the unit the Home card writes
        BaseViewHolder row = bf.adapter.createViewHolder(bf.rvBSValue, bf.adapter.getItemViewType(1));
        bf.adapter.bindViewHolder(row, 1);
        String cholesterol = ((DetailsBFAdapter.BloodFatHolder) row).tvCholesterol.getText().toString();
        assertTrue(cholesterol.endsWith(bf.getString(R.string.home_bf_unit)));
        previousDay(bf);
        // A day without records shows "--" in place of a value.
        assertEquals("--", shown(bf, R.id.tv_cholesterol));
    }
}
