/*
 * Drives MainActivity under Robolectric in UI styles 0 and 1, chosen through the static
 * FeatureSupport.uiStyle. open builds the activity and runs the main looper. openBound links a
 * StandInWatch, creates MainService, registers its binder and then opens the activity and
 * connects. tap selects a pager page, clicks a view on it and returns the recorded next intent.
 * choose and confirm drive the setting dialogs and return the bytes the watch then holds for a
 * setting type. styleBack resets the style and tears down the activity and any service after each
 * test.
 */
package com.ixrinex.running.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.function.about.ProblemActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.personal.PersonalActivity;
import com.ixrinex.running.function.qr_code.QRCodeActivity;
import com.ixrinex.running.function.qrcode.QRCodeListActivity;
import com.ixrinex.running.function.qrcode.QRCodeListFragment;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.function.wechat.WeChatActivity;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.view.AlertDialogAbout;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.bean.InstallItem;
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
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;

import standin.googlefit.GoogleFit;
import standin.watch.StandInWatch;
import unnamed.AppConfig;
import unnamed.FeatureSupport;

/** MainActivity opens with its three tabs in each UI style, and the Device tab opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Holds the activity last built through open or directly, so styleBack can tear it down; a
     * test that opens twice destroys the first one itself.
     */
    private ActivityController<MainActivity> opened;
    /**
     * Set only by openBound; styleBack checks for null before destroying it.
     */
    private ServiceController<MainService> service;
    /**
     * JUnit builds a new test object per test, so each test gets a fresh watch; confirm reads its
     * settings map.
     */
    private final StandInWatch watch = new StandInWatch("11:22:33:44:55:8A", "Watch");

    @After
    public void styleBack() {
        // uiStyle is static, so it goes back to 0 first; otherwise a style-1 test would carry into
        // the next one.
        FeatureSupport.uiStyle = 0;
        if (opened != null) opened.pause().stop().destroy(); // as the system closes it: its progress listener goes with it
        if (service != null) {
            service.destroy();
            // The manager is a singleton shared by all tests, so scanning is stopped and the link
            // dropped along with the service.
            BTBluetoothManager.getInstance().setScanning(false);
            BTBluetoothManager.getInstance().disconnect();
        }
    }

    private MainActivity open(int style) {
        FeatureSupport.uiStyle = style;
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = opened.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * As a start with notifications allowed: MainActivity is built first and binds MainService (the bind arrives
     * after it), and the service binds the stand-in watch, whose feature bits show every entry and row.
     */
    private MainActivity openBound(int style, StandInWatch watch) throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        WatchLink.install(app, watch);
        BTBluetoothManager.getInstance().init(app);
        service = Robolectric.buildService(MainService.class).create();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The binder is registered before the activity is built, so MainActivity's bindService is
        // answered with this service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class),
                service.get().onBind(null));
        // Built only after the binder is in place, as the flow described above requires.
        MainActivity activity = open(style);
        // Connecting through the service's own manager makes the service, not the test, bind the
        // watch.
        service.get().getBTBluetoothManager().connect(watch.address);
        WatchSession.await(() -> watch.bound && app.getMainService() == service.get()
                && service.get().getConnectionState() == 2);
        return activity;
    }

    /** Taps the view, shown on the tab's page, and returns the screen it started. */
    private static Intent tap(MainActivity activity, int tab, int id) {
        activity.pagerMain.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The view is looked up on the chosen page's root; isShown then checks that it is visible
        // to a user before the click.
        View view = page(activity, tab).getView().findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started no activity, which mineAboutShowsItsDialogAndPolicies relies
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment page(MainActivity activity, int i) {
        return ((FragmentPagerAdapter) activity.pagerMain.getAdapter()).getItem(i);
    }

    @Test
    public void threeTabsInStyle0() {
        MainActivity activity = open(0);
        assertEquals(3, activity.pagerMain.getAdapter().getCount());
        // In style 0 the tab indicator must also have one child per page.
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
            // The key the loader reads for the style, set to 1.
            zip.write("ui_style=1\n".getBytes("UTF-8"));
        }
        // Builds an empty AssetManager by reflection and adds the zip as its asset source, so the
        // loader sees only this config file.
        AssetManager assets = AssetManager.class.newInstance();
        assets.addAssetPath(brand.getPath());
        ConfigLoader.loadConfig(new ContextWrapper(RuntimeEnvironment.getApplication()) { // as App.onCreate does
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        // Not built through open, which would overwrite uiStyle; the style comes from
        // ConfigLoader, and styleBack later resets it to 0.
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The style-1 Install page shows that ui_style=1 was applied.
        assertTrue(page(opened.get(), 1) instanceof InstallFragment1);
    }

    @Test
    public void deviceTabWithNoWatchOpensConnect() {
        // Unbound, so the Device tab offers the connect entry that tv_unbind stands for.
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
        // Finds the version-upgrade entry by its displayed text and keeps the last match; the
        // entry must exist, or at stays -1.
        int at = -1;
        for (int i = 0; i < device.items.size(); i++) {
            if (device.items.get(i).getValue().equals(activity.getString(R.string.version_upgrade))) {
                at = i;
            }
        }
        grid.scrollToPosition(at); // its row (the rows are as tall as the grid)
        grid.measure(0, 0);
        // A 1080 × 4000 layout gives the grid room for the row scrolled to.
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void walletAndCardEntriesShowForAWatchThatReportsThem() throws Exception {
        WatchSession session = WatchSession.bound(RuntimeEnvironment.getApplication(),
                new StandInWatch("11:22:33:44:55:66", "Watch"));
        MainActivity activity = open(1);
        activity.pagerMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Closed once the tab has loaded; the items list already holds the entries that the
        // watch's features chose.
        session.close();
        List<Integer> types = new ArrayList<>();
        for (InstallItem item : ((InstallFragment1) page(activity, 1)).items) {
            types.add(item.getType());
        }
        // 19 and 20 are the types that qrList opens below as the wallet list and the card list;
        // the message prints all types on failure.
        assertTrue(types.toString(), types.contains(19) && types.contains(20));
    }

    @Test
    public void walletAndCardListsShowTheKindsTheWatchTakes() throws Exception {
        WatchSession.freshSettings();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:89", "Watch");
        watch.settings.put(0x47, new byte[]{0x02, 0x08, 1, 1, 0}); // its QR-bind report: card QQ, wallet Alipay
        MainActivity activity = openBound(1, watch);
        activity.pagerMain.setCurrentItem(1); // the Device tab, which asks for the report
        // Waits until the report has been stored as non-zero wallet flags before the lists are
        // opened.
        WatchSession.await(() -> AppConfig.getInstance().getWalletBindFlags() != 0);
        // Each list screen shows only the kinds set in the stored flags: Alipay but not WeChat for
        // the wallet, QQ but not WeChat for the card.
        QRCodeListFragment wallet = qrList(activity, 19);
        assertEquals(View.GONE, wallet.ll_wallet_wechat.getVisibility());
        assertEquals(View.VISIBLE, wallet.ll_wallet_alipay.getVisibility());
        QRCodeListFragment card = qrList(activity, 20);
        assertEquals(View.GONE, card.ll_business_card_wechat.getVisibility());
        assertEquals(View.VISIBLE, card.ll_business_card_qq.getVisibility());
    }

    /** Opens the Device grid entry of a type and answers the list screen it starts. */
    private static QRCodeListFragment qrList(MainActivity activity, int type) {
        InstallFragment1 device = (InstallFragment1) page(activity, 1);
        int at = -1;
        for (int i = 0; i < device.items.size(); i++) {
            if (device.items.get(i).getType() == type) {
                at = i;
            }
        }
        device.rvInstall.scrollToPosition(at);
        device.rvInstall.measure(0, 0);
        device.rvInstall.layout(0, 0, 1080, 4000);
        device.rvInstall.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The activity is built from the recorded intent, and its fragment field is returned for
        // the visibility checks.
        return Robolectric.buildActivity(QRCodeListActivity.class, next).setup().get().fragment;
    }

    @Test
    public void raiseToWakeReachesTheWatch() {
        StandInWatch watch = new StandInWatch("11:22:33:44:55:66", "Watch");
        WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        BTBluetoothManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Connects straight through the manager, without MainService, before the activity opens.
        BTBluetoothManager.getInstance().connect(watch.address);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = open(0);
        MineFragment mine = (MineFragment) page(activity, 2);
        mine.presenter.setRaiseHand(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The watch keeps each setting by type; after raise-to-wake is switched on, type 8 holds
        // 1.
        assertEquals(1, watch.settings.get(8)[0]);
        BTBluetoothManager.getInstance().disconnect();
    }

    @Test
    public void googleFitSwitchSetsTheUploadFlagInEachStyle() {
        // Starts switched off and signed out, so the first tap has to turn the switch on and sign
        // in.
        PreferencesHelper.getInstance().setGoogleFitOpen(false);
        GoogleFit.signOut();
        tap(open(0), 2, R.id.bt_google_fit);
        assertTrue(PreferencesHelper.getInstance().isGoogleFitOpen());
        assertTrue(GoogleFit.isSignedIn());
        // The first activity is destroyed here because the next open replaces the opened field.
        opened.pause().stop().destroy();
        tap(open(1), 2, R.id.bt_googlefit); // it shows on now: the tap turns it off
        assertFalse(PreferencesHelper.getInstance().isGoogleFitOpen());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void mineQrCodeOpensItsScreen() throws Exception {
        Intent next = tap(openBound(0, watch), 2, R.id.ll_qr_code);
        assertEquals(QRCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void mineWeChatOpensItsScreen() throws Exception {
        Intent next = tap(openBound(0, watch), 2, R.id.ll_wechat);
        assertEquals(WeChatActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mineUiUpdateOpensTheUpdateScreen() throws Exception {
        Intent next = tap(openBound(0, watch), 2, R.id.ll_ui);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // The UI row passes 1 in the update-type extra; -1 would show the extra is missing.
        assertEquals(1, next.getIntExtra("ota_update_type", -1));
    }

    /** Taps the row, checks the choice (a button with its word) in the dialog it opens and confirms it. */
    private byte[] choose(MainActivity activity, int row, int choice, int type) throws InterruptedException {
        tap(activity, 2, row);
        // The choice is a RadioButton inside the newest dialog; its text must be non-empty before
        // it is clicked.
        android.widget.RadioButton button = ShadowDialog.getLatestDialog().findViewById(choice);
        assertFalse(button.getText().toString().isEmpty());
        button.performClick();
        return confirm(type);
    }

    /** Taps OK, shown inside the dialog, and returns what the watch then holds for that setting. */
    private byte[] confirm(int type) throws InterruptedException {
        // confirm keeps the array the watch held before the tap.
        byte[] before = watch.settings.get(type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.positive_button_08d1);
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        // The OK button must have height and end inside the dialog's decor view, so it is
        // reachable on screen rather than clipped.
        assertTrue(ok.getHeight() > 0 && at[1] + ok.getHeight() <= dialog.getWindow().getDecorView().getHeight());
        ok.performClick();
        // Compares references, so the wait ends once the watch stores any new array for the type,
        // even one with equal contents.
        WatchSession.await(() -> watch.settings.get(type) != before);
        return watch.settings.get(type);
    }

    @Test
    public void deviceGoalDialogSendsThePickedGoal() throws Exception {
        tap(openBound(0, watch), 1, R.id.ll_goal);
        ((com.control.NumberPickerView) ShadowDialog.getLatestDialog().findViewById(R.id.number_picker)).setValue(11);
        // Little-endian: 0xE0 + 0x2E × 256 = 224 + 11776 = 12000.
        assertArrayEquals(new byte[]{(byte) 0xE0, 0x2E, 0, 0}, confirm(0x01)); // 12000 steps
    }

    @Test
    public void mineTimeModeChoicesReachTheWatch() throws Exception {
        MainActivity activity = openBound(0, watch);
        // The 24-hour choice is made first and the 12-hour one second; each returns the watch's
        // new value for type 0x15.
        byte[] first = choose(activity, R.id.ll_time, R.id.hours_24, 0x15);
        byte[] second = choose(activity, R.id.ll_time, R.id.hours_12, 0x15);
        assertArrayEquals(new byte[]{0}, first); // 0: the 24-hour clock, as TestActivity's phone-clock button sends it
        assertArrayEquals(new byte[]{1}, second);
    }

    @Test
    public void mineUnitsChoicesReachTheWatch() throws Exception {
        MainActivity activity = openBound(0, watch);
        byte[] first = choose(activity, R.id.ll_metric, R.id.hours_24, 0x13);
        byte[] second = choose(activity, R.id.ll_metric, R.id.hours_12, 0x13);
        // Only checks that the two unit choices both reached the watch and differ.
        assertTrue(first != null && second != null && !Arrays.equals(first, second));
    }

    @Test
    public void mineScreenOnTimeChoicesReachTheWatch() throws Exception {
        MainActivity activity = openBound(0, watch);
        // The 1 and 5 choices reach the watch as the single bytes 1 and 5.
        assertArrayEquals(new byte[]{1}, choose(activity, R.id.ll_dormant, R.id.rb_1, 0x1B));
        assertArrayEquals(new byte[]{5}, choose(activity, R.id.ll_dormant, R.id.rb_5, 0x1B));
    }

    @Test
    public void minePortraitOpensPersonalInfo() {
        Intent next = tap(open(0), 2, R.id.img_portrait);
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mineAboutShowsItsDialogAndPolicies() {
        MainActivity activity = open(0);
        // The About row opens a dialog, not an activity, so tap returns null.
        assertEquals(null, tap(activity, 2, R.id.ll_about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof AlertDialogAbout && about.isShowing());
        assertEquals("About", ((AlertDialogAbout) about).titleView.getText().toString());
        // The dialog's second button opens the privacy policy screen with 1 in its type extra.
        about.findViewById(R.id.second_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void noAdCloseMarkShowsOnHomeOrDeviceWhenNoAdLoads() {
        AGConnectConfig.getInstance().applyDefault(R.xml.xml_7f15000d); // as the start does: the ads are on
        MainActivity activity = open(0);
        // Checks the Home and Device tabs, 0 and 1, in turn; the close mark must be hidden on
        // both.
        for (int tab = 0; tab < 2; tab++) {
            activity.pagerMain.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(page(activity, tab).getView().findViewById(R.id.ad_close).isShown());
        }
    }

    @Test
    public void faqPageShowsItsTitleInTheTopBarAndItsArrowClosesIt() {
        ProblemActivity faq = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        Toolbar bar = faq.findViewById(R.id.toolbar_theme);
        // The title must sit directly inside the shown toolbar, not elsewhere in the layout.
        assertTrue(bar.isShown() && bar == faq.findViewById(R.id.toolbar_theme_title).getParent());
        assertEquals(faq.getString(R.string.problem_title),
                ((TextView) faq.findViewById(R.id.toolbar_theme_title)).getText().toString());
        // The toolbar's home arrow arrives as the android.R.id.home menu item, and the screen must
        // then be finishing.
        shadowOf(faq).clickMenuItem(android.R.id.home);
        assertTrue(faq.isFinishing());
    }

    @Test
    public void deviceHeartRateDetectionOpensItsScreen() throws Exception {
        Intent next = tap(openBound(0, watch), 1, R.id.ll_hr_detection);
        assertEquals(HRDetectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deviceBloodPressureDetectionOpensItsScreen() throws Exception {
        Intent next = tap(openBound(0, watch), 1, R.id.ll_bp_detection);
        assertEquals(BPDetectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deviceTabShowsEveryEntryForTheBoundWatch() throws Exception {
        MainActivity activity = openBound(0, watch);
        activity.pagerMain.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The entries are the siblings of ll_dial under one parent.
        ViewGroup entries = (ViewGroup) page(activity, 1).getView().findViewById(R.id.ll_dial).getParent();
        int shown = 0;
        for (int i = 0; i < entries.getChildCount(); i++) {
            View entry = entries.getChildAt(i);
            // Counts only children that are both clickable and shown, so hidden rows and plain
            // dividers are left out.
            if (entry.hasOnClickListeners() && entry.isShown()) {
                shown++;
            }
        }
        assertEquals(23, shown); // all the tab's entries, watch faces, blood pressure, drink and contacts among them
    }

    @Test
    public void twoPullsOnHomeStoreEachRecordOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BoxStore store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:CD", "Watch");
        // Two readings on the same day.
        watch.addSteps(2024, 5, 1, 480, 1200, 30, 900, 45);
        watch.addSteps(2024, 5, 1, 540, 800, 20, 600, 30);
        PreferencesHelper.getInstance().setDeviceBind(false);
        WatchSession session = WatchSession.bound(app, watch);
        MainActivity activity = open(0);
        // Home's sync on opening: the two readings and the day's total
        WatchSession.await(() -> DBHelper.getInstance().getStepsBox().count() == 3 && !activity.progressDialog.e());
        // The pull is made by calling the layout's refresh listener directly, which is what a drag
        // would reach.
        SwipeRefreshLayout pull = ((HomeFragment) page(activity, 0)).swipeRefreshLayout;
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
        pulled.setAccessible(true);
        for (int i = 0; i < 2; i++) {
            // The index of the last request sent before this pull, so the wait below ends only on
            // a new one.
            int asked = watch.received.lastIndexOf(0x29);
            ((SwipeRefreshLayout.OnRefreshListener) pulled.get(pull)).onRefresh();
            WatchSession.await(() -> watch.received.lastIndexOf(0x29) > asked); // its data request
        }
        watch.battery = 33; // a battery refresh after the pulls: its reply is parsed after theirs
        EventBus.getDefault().post(new EventMainService("device_battery"));
        WatchSession.await(() -> PreferencesHelper.getInstance().getDeviceBattery() == 33);
        // Still 3 after two more pulls: each record was stored once.
        assertEquals(3, DBHelper.getInstance().getStepsBox().count());
        session.close();
        store.close();
    }

    @Test
    public void pullOnHomeStoresTheWatchsRecordsWithTheProgressDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BoxStore store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        StandInWatch watch = new StandInWatch("11:22:33:44:55:CC", "Watch");
        Calendar now = Calendar.getInstance();
        // Today's date; Calendar counts months from 0, so 1 is added to match the watch's month
        // numbering.
        watch.addSteps(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 480, 1200, 30, 900, 45);
        PreferencesHelper.getInstance().setDeviceBind(false);
        WatchSession session = WatchSession.bound(app, watch);
        MainActivity activity = open(0);
        WatchSession.await(() -> DBHelper.getInstance().getStepsBox().count() > 0 && !activity.progressDialog.e()); // Home's sync on opening
        // Cleared so that what the pull stores can be seen on its own.
        DBHelper.getInstance().getStepsBox().removeAll();
        watch.addSteps(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), 540, 800, 20, 600, 30); // walked since: the watch sends each record once
        // Forgets earlier dialogs, so the first shown dialog afterwards is the pull's.
        ShadowDialog.reset();

        SwipeRefreshLayout pull = ((HomeFragment) page(activity, 0)).swipeRefreshLayout;
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener"); // what a pull calls
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(pull)).onRefresh();
        WatchSession.await(() -> DBHelper.getInstance().getStepsBox().count() > 0 && !activity.progressDialog.e());
        assertTrue(DBHelper.getInstance().getStepsBox().count() > 0);
        assertEquals(android.app.Dialog.class, ShadowDialog.getShownDialogs().get(0).getClass()); // the progress dialog
        // The progress dialog must be done by the end of the pull.
        assertFalse(activity.progressDialog.e());
        session.close();
        store.close();
    }
}
