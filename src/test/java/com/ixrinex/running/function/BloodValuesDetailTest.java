package com.ixrinex.running.function;

import static com.ixrinex.running.function.DetailScreens.click;
import static com.ixrinex.running.function.DetailScreens.record;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.detailsBF.BFDetailFragment;
import com.ixrinex.running.function.detailsBS.BSDetailFragment;
import com.ixrinex.running.function.detailsBS.BSDetailPresenter;
import com.ixrinex.running.function.detailsUA.UADetailFragment;

import io.objectbox.BoxStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BFDetailPresenterImpl;
import unnamed.UADetailPresenterImpl;

/** Blood sugar, uric acid and blood fat: the day's range and latest reading, another day, an empty day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BloodValuesDetailTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BoxStore store;
    private final String today = (String) DetailScreens.day(0)[0];
    private final String yesterday = (String) DetailScreens.day(1)[0];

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
    public void bloodSugarAndUricAcid() {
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
        assertEquals("15:00", shown(bs, R.id.tv_describe));
        assertEquals("6.4", shown(bs, R.id.tv_value));
        previousDay(bs);
        assertEquals(View.VISIBLE, bs.getView().findViewById(R.id.view_not_data).getVisibility());

        for (int[] r : new int[][]{{500, 420}, {800, 380}}) {
            UricAcid ua = record(UricAcid.class, r[1] == 420 ? today : yesterday, r[0]);
            ua.setValue(r[1]);
            DBHelper.getInstance().getUricAcidBox().put(ua);
        }
        UADetailFragment ua = UADetailFragment.newInstance("");
        new UADetailPresenterImpl(ua);
        DetailScreens.host(ua);
        assertEquals("420", shown(ua, R.id.tv_value));
        assertEquals("08:20", shown(ua, R.id.tv_describe));
        previousDay(ua);
        assertEquals("380", shown(ua, R.id.tv_max));
        previousDay(ua);
        assertEquals("--", shown(ua, R.id.tv_max));
        assertEquals(View.VISIBLE, ua.viewNotData.getVisibility());
    }

    @Test
    public void bloodFat() {
        for (int[] r : new int[][]{{480, 520, 150, 130, 310}, {700, 480, 170, 120, 290}}) {
            BloodFat bf = record(BloodFat.class, today, r[0]);
            bf.setCholesterol(r[1]);
            bf.setTriglyceride(r[2]);
            bf.setHighCholesterol(r[3]);
            bf.setLowCholesterol(r[4]);
            DBHelper.getInstance().getBloodFatBox().put(bf);
        }
        BFDetailFragment bf = BFDetailFragment.newInstance("");
        new BFDetailPresenterImpl(bf);
        DetailScreens.host(bf);
        assertEquals("11:40", shown(bf, R.id.tv_describe));
        assertEquals("4.8", shown(bf, R.id.tv_cholesterol));
        assertEquals("5.2", shown(bf, R.id.tv_max_cholesterol));
        assertEquals("4.8", shown(bf, R.id.tv_min_cholesterol));
        assertEquals("1.7", shown(bf, R.id.tv_max_triglyceride));
        assertEquals("1.2", shown(bf, R.id.tv_min_high_density_cholesterol));
        assertEquals("3.1", shown(bf, R.id.tv_max_low_density_cholesterol));
        previousDay(bf);
        assertEquals("--", shown(bf, R.id.tv_cholesterol));
        assertEquals("--", shown(bf, R.id.tv_max_cholesterol));
    }
}
