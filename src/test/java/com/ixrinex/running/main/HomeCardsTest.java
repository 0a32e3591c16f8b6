/*
 * Tests the Home tab in two ways: directly through HomePresenter with a recording HealthDataView,
 * and through MainActivity under the app's App class. The presenter tests store a day row, or bind
 * a StandInWatch through WatchSession, and then read what the presenter passes to showStepData and
 * showItems. The UI tests take the Home page from the pager adapter and lay out its RecyclerView
 * by hand to click or measure cards. Every test builds a fresh BoxStore in a temp folder, and
 * closeStore closes it after each one.
 */
package com.ixrinex.running.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.main.HomeFragment;
import com.ixrinex.running.function.module.ModuleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.objectbox.BoxStore;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;
import unnamed.BoxStoreProvider;
import unnamed.DateUtils;
import unnamed.HealthDataPresenter;
import unnamed.HealthDataView;
import unnamed.HomePresenter;

/** The Home tab's step card shows today's stored day total; its cards follow the bound watch's features, and its module card opens the module picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCardsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Assigned by every test, which closeStore relies on.
     */
    private BoxStore store;

    @After
    public void closeStore() {
        store.close();
    }

    @Test
    public void todaysStoredStepsReachTheStepCard() throws Exception {
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        // The day row stored below carries the same address as the saved device.
        PreferencesHelper.getInstance().setDeviceAddress("AA:AA");
        // Metric, so the stored distance 3450 is expected to show as 3.45.
        PreferencesHelper.getInstance().setMetricSystem(true);
        Steps day = new Steps();
        day.setBleAddress("AA:AA");
        day.setDate(DateUtils.getToday());
        // Marked as the day's total; the pull tests in MainActivityTest store two readings plus
        // one such total.
        day.setDayData(true);
        day.setSteps(4321);
        day.setDistance(3450);
        day.setCalorie(12000);
        day.setTime(135);
        DBHelper.getInstance().getStepsBox().put(day);

        List<String> shown = new ArrayList<>();
        List<HomeItem> cards = new ArrayList<>();
        new HomePresenter(view(shown, cards)).loadData();
        // Polls up to 200 times at 10 ms, about 2 s in all, running the main looper on each pass
        // so that results posted there reach the view.
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Worked: 4321 steps unchanged; distance 3450 as 3.45; time 135 as 02:15 (2 × 60 + 15);
        // calorie 12000 as 12.
        assertEquals("4321 3.45 02:15 12", shown.get(0));
        assertTrue(cards.size() > 0);
    }

    /** The Home tab's view as HomeFragment plays it: the step figures and the cards it is given. */
    private static HealthDataView view(List<String> shown, List<HomeItem> cards) {
        return new HealthDataView() {
            public void setPresenter(HealthDataPresenter presenter) { }
            public void showStepData(int steps, String distance, String time, String calories) {
                // Each call appends one line, so get(0) is the first delivery.
                shown.add(steps + " " + distance + " " + time + " " + calories);
            }
            public void setDistanceUnit(String unit) { }
            public void setStepGoal(int goal) { }
            public void updateItem(HomeItem item, int position) { }
            public void refreshItem(HomeItem item, int position) { }
            public void replaceItem(HomeItem item, int position) { }
            public void setItem(HomeItem item, int position) { }
            public void changeItem(HomeItem item, int position) { }
            public void renewItem(HomeItem item, int position) { }
            public void putItem(HomeItem item, int position) { }
            public void swapItem(HomeItem item, int position) { }
            public void applyItem(HomeItem item, int position) { }
            public void showItem(HomeItem item, int position) { }
            // Cards are appended, so several deliveries would all be kept.
            public void showItems(ArrayList<HomeItem> items) { cards.addAll(items); }
        };
    }

    @Test
    public void theBoundWatchsFeaturesChooseTheCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchSession.freshSettings();
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:BB", "Watch");
        watch.functionConfig1 &= ~0x2000; // no temperature
        PreferencesHelper.getInstance().setDeviceBind(false);
        // Binds the watch through WatchSession; the session is closed at the end of the test.
        WatchSession session = WatchSession.bound(app, watch);

        List<HomeItem> cards = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the cards' queries end before the store closes
        new HomePresenter(view(new ArrayList<>(), cards)).loadData();
        // Reset straight after loadData, so the trampoline hook does not reach other tests. With
        // the hook in place, the card queries had already run by the time loadData returned.
        RxJavaPlugins.reset();
        List<Integer> types = new ArrayList<>();
        // Keeps only cards of home type 0 and records their types in order.
        cards.stream().filter(card -> card.getHomeType() == 0).forEach(card -> types.add(card.getType()));
        // sport, sleep, heart rate, blood pressure, SpO2 and the blood values; the watch reports no temperature
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 6, 7, 8), types);
        session.close();
    }

    @Test
    @Config(application = App.class)
    public void theModuleCardOpensTheModulePicker() throws Exception {
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        // Runs under App, so MainActivity builds its real pager and Home page.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter) main.pagerMain.getAdapter()).getItem(0);
        // Walks to the first item of home type 1, the card that opens the picker; the loop needs
        // such an item to exist.
        int at = 0;
        while (home.items.get(at).getHomeType() != 1) {
            at++;
        }
        // The items list has no headers but the adapter does, so the header count is added to turn
        // the list index into an adapter position.
        at += home.adapter.getHeaderViewsCount();
        RecyclerView cards = home.rvHome;
        // RecyclerView only has a view holder for a laid-out row, so the test scrolls to it, then
        // measures and lays out at 720 × 1280 before the holder is looked up and clicked.
        cards.scrollToPosition(at);
        cards.measure(0, 0);
        cards.layout(0, 0, 720, 1280);
        cards.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();

        // The picker is built from the recorded intent, so it receives whatever extras the card
        // sent.
        ModuleActivity picker = Robolectric.buildActivity(ModuleActivity.class, next).setup().get();
        RecyclerView added = picker.fragment.rvIn;
        // Brings the first added row into place and runs the looper so its holder is bound before
        // being read.
        added.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = added.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals(picker.getString(2131886911), title.getText().toString());
        opened.pause().stop().destroy(); // as the system closes it: its progress listener goes with it
    }

    @Test
    @Config(application = App.class, qualifiers = "w360dp-h640dp")
    public void twoCardsShowOnTheFirstScreen() throws Exception {
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) ((FragmentPagerAdapter) opened.get().pagerMain.getAdapter()).getItem(0);
        // The adapter position one past the headers is the second card; findViewByPosition returns
        // null if that row was not laid out.
        View second = home.rvHome.getLayoutManager().findViewByPosition(home.adapter.getHeaderViewsCount() + 1);
        assertTrue(second != null && second.getGlobalVisibleRect(new Rect())); // the first card leaves room for it
        opened.pause().stop().destroy();
    }
}
