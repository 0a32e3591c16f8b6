package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.data.DataSet;
import com.mpchart.charting.data.Entry;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.objectbox.BoxStore;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.robolectric.Robolectric;
import unnamed.BoxStoreProvider;

/**
 * Shared set-up of the detail-screen tests: a store in a temporary folder, the watch's address, database
 * reads run in line, and a screen's fragment hosted the way its Activity hosts it.
 */
final class DetailScreens {
    static final String WATCH = "AA:BB:CC:DD:EE:01";

    private DetailScreens() {
    }

    static BoxStore open(File folder) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BoxStore store = BoxStoreProvider.builder().baseDirectory(folder).build();
        PreferencesHelper.getInstance().setDeviceAddress(WATCH);
        return store;
    }

    static void close(BoxStore store) {
        store.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The fragment is added to a running activity after its presenter is built, as the screens' initView does. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The y values of the chart's first data set, by x. */
    static List<String> points(BarLineChartBase<?> chart) {
        List<String> points = new ArrayList<>();
        if (chart.getData() == null) {
            return points;
        }
        for (Object e : ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getEntries()) {
            Entry entry = (Entry) e;
            if (entry.getY() != 0) {
                points.add((int) entry.getX() + "=" + (int) entry.getY());
            }
        }
        return points;
    }

    /** A record of the watch at a minute of the given date, as the watch-data parser stores it. */
    static <T> T record(Class<T> type, String date, int minute) {
        try {
            T record = type.newInstance();
            type.getMethod("setBleAddress", String.class).invoke(record, WATCH);
            type.getMethod("setDate", String.class).invoke(record, date);
            type.getMethod("setTimestamp", int.class).invoke(record, minute);
            return record;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** [date, year, month, week, day] of today minus the given days, as the watch-data parser stores them. */
    static Object[] day(int daysBack) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -daysBack);
        String date = BtPactUtil.date2Str(cal.getTime());
        return new Object[]{date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                BtPactUtil.getYearToWeek(date), cal.get(Calendar.DAY_OF_MONTH)};
    }
}
