package com.ixrinex.running.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.bean.InstallItem;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.function.main.HomeFragment;
import com.ixrinex.running.function.main.InstallFragment;
import com.ixrinex.running.function.main.MineFragment;
import com.ixrinex.running.function.main1.HomeFragment1;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.main1.InstallFragment1;
import com.ixrinex.running.function.main1.MineFragment1;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.RuntimeEnvironment;

import standin.watch.StandInWatch;
import unnamed.FeatureSupport;

/** MainActivity opens with its three tabs in each UI style, and the Device tab opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> opened;

    @After
    public void styleBack() {
        FeatureSupport.uiStyle = 0;
        opened.destroy();
    }

    private MainActivity open(int style) {
        FeatureSupport.uiStyle = style;
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment page(MainActivity activity, int i) {
        return ((FragmentPagerAdapter) activity.pagerMain.getAdapter()).getItem(i);
    }

    @Test
    public void threeTabsInStyle0() {
        MainActivity activity = open(0);
        assertEquals(3, activity.pagerMain.getAdapter().getCount());
        assertEquals(3, activity.tabsIndicator.getChildCount());
        assertTrue(page(activity, 0) instanceof HomeFragment);
        assertTrue(page(activity, 1) instanceof InstallFragment);
        assertTrue(page(activity, 2) instanceof MineFragment);
        assertTrue(((HomeFragment) page(activity, 0)).presenter instanceof unnamed.HomePresenter);
        assertTrue(((HomeFragment) page(activity, 0)).items.size() > 0);
    }

    @Test
    public void threeTabsInStyle1() {
        MainActivity activity = open(1);
        assertEquals(3, activity.pagerMain.getAdapter().getCount());
        assertTrue(page(activity, 0) instanceof HomeFragment1);
        assertTrue(page(activity, 1) instanceof InstallFragment1);
        assertTrue(page(activity, 2) instanceof MineFragment1);
        assertTrue(((MineFragment1) page(activity, 2)).presenter instanceof unnamed.MinePresenter2);
        assertTrue(((HomeFragment1) page(activity, 0)).homeItems.size() > 0);
    }

    @Test
    public void deviceTabWithNoWatchOpensConnect() {
        PreferencesHelper.getInstance().setDeviceBind(false);
        MainActivity activity = open(0);
        activity.pagerMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        InstallFragment device = (InstallFragment) page(activity, 1);
        device.getView().findViewById(R.id.tv_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deviceGridEntryOpensItsScreen() {
        MainActivity activity = open(1);
        activity.pagerMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        InstallFragment1 device = (InstallFragment1) page(activity, 1);
        RecyclerView grid = device.rvInstall;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        int at = -1;
        for (int i = 0; i < device.items.size(); i++) {
            if (device.items.get(i).getType() == InstallItem.TYPE_NOTIFY) {
                at = i;
            }
        }
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void walletAndCardEntriesShowForAWatchThatReportsThem() throws Exception {
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(),
                new StandInWatch("11:22:33:44:55:66", "Watch"));
        MainActivity activity = open(1);
        activity.pagerMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        session.close();
        List<Integer> types = new ArrayList<>();
        for (InstallItem item : ((InstallFragment1) page(activity, 1)).items) {
            types.add(item.getType());
        }
        assertTrue(types.toString(), types.contains(19) && types.contains(20));
    }

    @Test
    public void raiseToWakeReachesTheWatch() {
        StandInWatch watch = new StandInWatch("11:22:33:44:55:66", "Watch");
        WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        BTBluetoothManager.getInstance().init(RuntimeEnvironment.getApplication());
        BTBluetoothManager.getInstance().connect(watch.address);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = open(0);
        MineFragment mine = (MineFragment) page(activity, 2);
        mine.presenter.setRaiseHand(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, watch.settings.get(8)[0]);
        BTBluetoothManager.getInstance().disconnect();
    }
}
