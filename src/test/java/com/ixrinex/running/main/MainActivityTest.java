package com.ixrinex.running.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import unnamed.ConfigLoader;
import android.app.Application;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.service.MainService;
import java.util.Calendar;
import io.objectbox.BoxStore;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.BoxStoreProvider;
import static org.junit.Assert.assertFalse;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.standin.WatchLink;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.function.main.HomeFragment;
import com.ixrinex.running.function.main.InstallFragment;
import com.ixrinex.running.function.main.MineFragment;
import com.ixrinex.running.function.main1.HomeFragment1;
import com.ixrinex.running.function.main1.InstallFragment1;
import com.ixrinex.running.function.main1.MineFragment1;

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

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<MainActivity> opened;

    @After
    public void styleBack() {
        FeatureSupport.uiStyle = 0;
        opened.pause().stop().destroy(); // as the system closes it: its progress listener goes with it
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
    public void theBrandSettingsPickTheUiStyle() throws Exception {
        File brand = folder.newFile("brand.apk"); // another build's packed assets
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(brand))) {
            zip.putNextEntry(new ZipEntry("assets/config.properties"));
            zip.write("ui_style=1\n".getBytes("UTF-8"));
        }
        AssetManager assets = AssetManager.class.newInstance();
        assets.addAssetPath(brand.getPath());
        ConfigLoader.loadConfig(new ContextWrapper(RuntimeEnvironment.getApplication()) { // as App.onCreate does
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(opened.get(), 1) instanceof InstallFragment1);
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
        int at = -1;
        for (int i = 0; i < device.items.size(); i++) {
            if (device.items.get(i).getValue().equals(activity.getString(R.string.version_upgrade))) {
                at = i;
            }
        }
        grid.scrollToPosition(at); // its row (the rows are as tall as the grid)
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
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

    @Test
    public void pullOnHomeStoresTheWatchsRecordsWithTheProgressDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BoxStore store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:CC", "Watch");
        Calendar now = Calendar.getInstance();
        watch.addSteps(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 480, 1200, 30, 900, 45);
        WatchLink.install(app, watch);
        BTBluetoothManager.getInstance().init(app);
        PreferencesHelper.getInstance().setDeviceBind(false);
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        service.get().getBTBluetoothManager().connect(watch.address);
        WatchSession.await(() -> service.get().getConnectionState() == 2 && watch.settings.containsKey(0x02));
        MainActivity activity = open(0);
        WatchSession.await(() -> DBHelper.getInstance().getStepsBox().count() > 0 && !activity.progressDialog.e()); // Home's sync on opening
        DBHelper.getInstance().getStepsBox().removeAll();
        ShadowDialog.reset();

        SwipeRefreshLayout pull = ((HomeFragment) page(activity, 0)).swipeRefreshLayout;
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(pull)).onRefresh();
        WatchSession.await(() -> DBHelper.getInstance().getStepsBox().count() > 0 && !activity.progressDialog.e());
        assertTrue(DBHelper.getInstance().getStepsBox().count() > 0);
        assertEquals(android.app.Dialog.class, ShadowDialog.getShownDialogs().get(0).getClass()); // the progress dialog
        assertFalse(activity.progressDialog.e());
        service.destroy();
        BTBluetoothManager.getInstance().disconnect();
        store.close();
    }
}
