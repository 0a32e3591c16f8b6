/*
 * Drives MainService end to end against a StandInWatch on Robolectric's Bluetooth and checks
 * traffic in both directions. Each test runs in the same order: bind() grants permissions, opens
 * an ObjectBox store in a temporary folder and installs WatchLink. It then creates the service and
 * waits for the watch link. A test causes a phone event and reads what the watch stored in its
 * settings map, keyed by frame type, or it has the watch push a frame and watches the phone react.
 * unbind() tears down the service and the shared BTBluetoothManager singleton so the next test
 * starts disconnected.
 */
package com.ixrinex.running.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.telecom.TelecomManager;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.notification.NotificationReceiver18;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.data.bean.Stock;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.function.menstrualcycle.Activity0_Menstruation;
import com.ixrinex.running.function.menstrualcycle.Activity1_Menstsetting;
import com.ixrinex.running.function.menstrualcycle.CalendarDay;
import com.ixrinex.running.function.stock.StockActivity;
import com.ixrinex.running.function.stock.StockAddActivity;
import com.ixrinex.running.function.stock.StockAddFragment;
import com.ixrinex.running.function.stock.StockFragment;
import com.ixrinex.running.googleFit.GoogleFitHistory;
import com.ixrinex.running.main.App;
import com.ixrinex.running.function.WatchSession;
import com.ixrinex.running.standin.WatchLink;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelecomManager;

import io.objectbox.BoxStore;
import standin.feedserver.FeedServer;
import standin.googlefit.GoogleFit;
import standin.watch.StandInWatch;
import unnamed.AppDatabase;
import unnamed.BoxStoreProvider;
import unnamed.ByteUtils;

/** The phone's events reach the watch, and the watch's commands reach the phone, through MainService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PhoneToWatchTest.EndCallTelecom.class)
public class PhoneToWatchTest {

    /**
     * Gives each test a fresh directory for the BoxStore, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Built in bind() and closed in unbind(), so each test has its own store.
     */
    private BoxStore store;
    private StandInWatch watch;
    /**
     * Routes the watch's pushed frames to the app and the app's writes to the watch. It must exist
     * before the service connects.
     */
    private WatchLink link;
    private ServiceController<MainService> controller;
    private Application app;

    @Before
    public void bind() throws Exception {
        app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        // Permissions are granted before the service is created, because it registers its SMS,
        // phone-state and location handling when it is created.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        store = BoxStoreProvider.builder().baseDirectory(folder.newFolder()).build();
        watch = new StandInWatch("11:22:33:44:55:99", "Watch");
        // WatchLink has to be installed before BTBluetoothManager and the service start. Its
        // install enables the adapter and registers the device's connection interceptor and scan
        // result.
        link = WatchLink.install(app, watch);
        BTBluetoothManager.getInstance().init(app);
        controller = Robolectric.buildService(MainService.class).create();
        MainService service = controller.get();
        service.getBTBluetoothManager().connect(watch.address);
        // Blocks until the service reports connection state 2 and the watch has stored a frame
        // under 0x02. Tests therefore start only once the initial exchange has reached the watch.
        WatchSession.await(() -> service.getConnectionState() == 2 && watch.settings.containsKey(0x02));
        assertTrue(watch.bound);
    }

    @After
    public void unbind() {
        // The service is destroyed first, then scanning stops and the singleton disconnects.
        // Otherwise its state would carry into the next test.
        controller.destroy();
        BTBluetoothManager.getInstance().setScanning(false);
        BTBluetoothManager.getInstance().disconnect();
        store.close();
    }

    /**
     * Returns the text of the last frame stored under 0x41, but only if its first byte equals
     * type. The text is decoded as UTF-8 from byte 3 to the end. It returns null when nothing is
     * stored or the type differs. Each new message overwrites the stored frame, so waits check for
     * their own type, e.g. typedText(6) yields "Ann:See you at 8" only after the notification
     * frame arrives.
     */
    private String typedText(int type) {
        byte[] p = watch.settings.get(0x41);
        return p == null || p[0] != type ? null : new String(p, 3, p.length - 3, StandardCharsets.UTF_8);
    }

    @Test
    public void notificationSmsAndCallReachTheWatchAndItsHangUpEndsTheCall() throws Exception {
        NotificationReceiver18 listener = Robolectric.setupService(NotificationReceiver18.class);
        Notification notification = new Notification.Builder(app, "chat").setContentTitle("Ann")
                .setContentText("See you at 8").build();
        // Posts the notification as if from the chat app's package, with the test process's uid
        // and user handle, directly to the listener.
        listener.onNotificationPosted(new StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null,
                Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()));
        WatchSession.await(() -> typedText(6) != null);
        assertEquals("Ann:See you at 8", typedText(6));

        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The PDU is built by deliverPdu below. The "format" extra tells the platform parser to
        // read it as 3GPP.
        sms.putExtra("pdus", new Object[]{deliverPdu("5551234", "Running late")});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        WatchSession.await(() -> typedText(1) != null);
        assertEquals("5551234:Running late", typedText(1));

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The caller's number appears on both sides of the colon here, because no contact name is
        // known.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5557777");
        WatchSession.await(() -> typedText(0) != null);
        assertEquals("5557777:5557777", typedText(0));

        // the watch rejects the call: the phone ends it
        link.push(0x83, (byte) 0);
        // Frame 0x83 with payload 0 from the watch must make the service call
        // TelecomManager.endCall, which the shadow counts.
        WatchSession.await(() -> EndCallTelecom.ended > 0);
        assertEquals(1, EndCallTelecom.ended);

        // the call ends, then a missed call from a hidden number: later messages still reach the watch
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "5557777");
        // An empty incoming number followed by idle must not stop message forwarding. The wait
        // therefore looks for the new SMS text, not just any type 1 frame, since "Running late" is
        // already stored.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        sms.putExtra("pdus", new Object[]{deliverPdu("5551234", "Home now")});
        app.sendBroadcast(sms);
        WatchSession.await(() -> "5551234:Home now".equals(typedText(1)));
        assertEquals("5551234:Home now", typedText(1));
    }

    /** The phone's call handling: records that the call was ended. */
    @Implements(TelecomManager.class)
    public static class EndCallTelecom extends ShadowTelecomManager {
        /**
         * Static, so every TelecomManager shadow instance adds to the same count that the test
         * reads.
         */
        static int ended;

        @Implementation
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    /**
     * Frame 0x80 starts the find-phone alert and must stop it on its own. Frame 0x82 with payload
     * 0 must broadcast a media key.
     */
    @Test
    public void findPhoneRingsAndStopsAndAMediaKeyReachesThePlayer() throws Exception {
        // Every MediaPlayer source gets a 1000 ms duration and no preparation delay. Without this,
        // Robolectric's player has no media info and the alert sound could not prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        link.push(0x80);
        WatchSession.await(() -> shadowOf(vibrator).isVibrating());
        assertTrue(shadowOf(vibrator).isVibrating());
        // the ring ends by itself after 10 s
        for (int i = 0; i < 60 && shadowOf(vibrator).isVibrating(); i++) {
            Thread.sleep(200);
        }
        assertFalse(shadowOf(vibrator).isVibrating());

        link.push(0x82, (byte) 0);
        // Waits for an ACTION_MEDIA_BUTTON broadcast, then checks the first one carries
        // KEYCODE_MEDIA_PLAY.
        WatchSession.await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Intent.ACTION_MEDIA_BUTTON.equals(i.getAction())));
        Intent key = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_BUTTON.equals(i.getAction())).findFirst().get();
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, ((KeyEvent) key.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    }

    @Test
    public void weatherForThePhonesLocationReachesTheWatch() throws Exception {
        FeedServer server = FeedServer.start();
        // The weather client reads this property for its base URL, so requests go to the local
        // FeedServer. The finally block clears it so later tests are unaffected.
        System.setProperty("weather.base.url", server.baseUrl());
        try {
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(31.23);
            here.setLongitude(121.47);
            here.setTime(System.currentTimeMillis());
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            // The shadow location manager reports this fix from the network provider, which must
            // be enabled first for it to be delivered.
            shadowOf(locations).simulateLocation(here);
            link.drop(); // the watch connects again: the forecast follows
            WatchSession.await(() -> watch.settings.containsKey(0x2B));
            // The payload starts with the city's byte length, then the UTF-8 city, then the byte
            // checked against 3. The coordinates round to one decimal: 31.23 gives 31.2 and 121.47
            // gives 121.5, hence "31.2N 121.5E". The same string must be saved as the location
            // city in preferences.
            byte[] p = watch.settings.get(0x2B);
            String city = new String(p, 1, p[0], StandardCharsets.UTF_8);
            assertEquals("31.2N 121.5E", city);
            assertEquals(PreferencesHelper.getInstance().getLocationCity(), city);
            assertEquals(3, p[1 + p[0]]);
        } finally {
            System.clearProperty("weather.base.url");
            server.stop();
        }
    }

    @Test
    @Config(application = App.class)
    public void anAddedStocksQuoteReachesTheWatchWhenItAsks() throws Exception {
        FeedServer server = FeedServer.start();
        System.setProperty("stock.quote.url", server.baseUrl());
        System.setProperty("stock.search.url", server.baseUrl());
        try {
            // Submitting the query sends a search to the FeedServer. The adapter fills when
            // results arrive.
            StockAddFragment add = Robolectric.buildActivity(StockAddActivity.class).setup().get().fragment;
            add.searchView.setQuery("600519", true);
            WatchSession.await(() -> add.adapter.getItemCount() > 0);
            RecyclerView list = add.recyclerView;
            // Measuring and laying out the list creates its view holders. Without this,
            // findViewHolderForAdapterPosition returns null in Robolectric.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The tap on the first result must have stored the stock with its exchange prefix,
            // "sh600519".
            Stock added = AppDatabase.getInstance().getStockBox().getAll().get(0);
            assertEquals("sh600519", added.getCode());

            StockFragment stocks = Robolectric.buildActivity(StockActivity.class).setup().get().fragment;
            // Waits until the stock screen has fetched a quote, so the watch reply carries a
            // nonzero price.
            WatchSession.await(() -> stocks.stocks.get(0).getCurrentPrice() > 0);
            // Removing the old 0x45 frame makes the following wait see only the reply to this 0x44
            // request.
            watch.settings.remove(0x45);
            link.push(0x44, (byte) 0);
            WatchSession.await(() -> watch.settings.containsKey(0x45));
            // Payload layout: p[0] is the stock count (1) and p[5] is the name's byte length, with
            // the name starting at byte 6. The byte after the name gives the length of a field
            // that precedes the price. With a 4-byte name, the name is at 6..9, byte 10 holds that
            // length L, and the price starts at 11 + L. The price is the current price × 100 as a
            // 4-byte int, e.g. 1688.50 becomes 168850.
            byte[] p = watch.settings.get(0x45);
            assertEquals(1, p[0]);
            assertEquals(added.getName(), new String(p, 6, p[5], StandardCharsets.UTF_8));
            int price = 6 + p[5] + 1 + p[6 + p[5]];
            assertArrayEquals(ByteUtils.intToBytes((int) (stocks.stocks.get(0).getCurrentPrice() * 100.0)),
                    Arrays.copyOfRange(p, price, price + 4));
        } finally {
            System.clearProperty("stock.quote.url");
            System.clearProperty("stock.search.url");
            server.stop();
        }
    }

    @Test
    @Config(application = App.class)
    public void aStockTappedInEditModeIsDeletedFromTheListTheStoreAndTheWatch() throws Exception {
        FeedServer server = FeedServer.start();
        System.setProperty("stock.quote.url", server.baseUrl());
        try {
            for (String code : new String[]{"sh600519", "sz000001"}) {
                Stock stock = new Stock();
                stock.setCode(code);
                // The names match the FeedServer's quotes, so the watch payload can be compared
                // with a fixed string.
                stock.setName("Stock " + code.substring(2)); // as the quotes name it
                AppDatabase.getInstance().getStockBox().put(stock);
            }
            StockActivity screen = Robolectric.buildActivity(StockActivity.class).setup().get();
            StockFragment stocks = screen.fragment;
            // The adapter must hold the fragment's own list and the second stock must be quoted
            // before editing. Otherwise the delete could act on a list still being replaced.
            WatchSession.await(() -> stocks.adapter.getData() == stocks.stocks && stocks.stocks.get(1).getCurrentPrice() > 0); // quoted
            // ButterKnife's taps share one debounce; a tap that ended an earlier test left it shut, as the
            // message that reopens it went with that test's looper
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            // The listener class has a static enabled flag shared by every ButterKnife click.
            // Setting it to true lets the Edit tap below register.
            debounce.set(null, true);
            screen.findViewById(R.id.toolbar_menu).performClick(); // Edit
            RecyclerView list = stocks.stockRv;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // In edit mode, tapping the first row selects sh600519. The Delete tap then removes
            // it, leaving only sz000001.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // taps a frame apart: a tap within the frame is dropped
            screen.findViewById(R.id.deleteStock).performClick();
            assertEquals(1, stocks.adapter.getItemCount());
            assertEquals("sz000001", stocks.adapter.getData().get(0).getCode());
            // Deletion must reach the ObjectBox store as well as the adapter. The watch's reply to
            // 0x44 must then list just the remaining stock.
            assertEquals(1, AppDatabase.getInstance().getStockBox().count());
            watch.settings.remove(0x45);
            link.push(0x44, (byte) 0);
            WatchSession.await(() -> watch.settings.containsKey(0x45));
            byte[] p = watch.settings.get(0x45);
            assertEquals(1, p[0]);
            assertEquals("Stock 000001", new String(p, 6, p[5], StandardCharsets.UTF_8));
        } finally {
            System.clearProperty("stock.quote.url");
            server.stop();
        }
    }

    @Test
    public void aCycleSettingReachesTheWatchAndTheCalendarShowsItsDays() throws Exception {
        Calendar today = Calendar.getInstance();
        ActivityController<Activity1_Menstsetting> screen = Robolectric.buildActivity(Activity1_Menstsetting.class).setup();
        Activity1_Menstsetting setting = screen.get();
        // The field names are crossed relative to their pickers. These values put 4 in p[2] and 30
        // in p[3] of the 0xD7 frame.
        setting.cycleLength = 4; // the screen's 2-10 picker: days of bleeding
        setting.periodLength = 30; // its 20-35 picker: the whole cycle
        setting.lastPeriodYear = today.get(Calendar.YEAR);
        setting.lastPeriodMonth = today.get(Calendar.MONTH) + 1;
        setting.lastPeriodDay = 10;
        setting.saveButton.performClick();
        assertTrue(setting.isFinishing());
        WatchSession.await(() -> watch.settings.containsKey(0xD7));
        // The year is sent low byte first in p[4] and p[5], and rebuilt with (p[4] & 0xFF) | (p[5]
        // & 0xFF) << 8. The month is 1-based in p[6] and the day is in p[7].
        byte[] p = watch.settings.get(0xD7);
        assertEquals(4, p[2]);
        assertEquals(30, p[3]);
        assertEquals(today.get(Calendar.YEAR), (p[4] & 0xFF) | (p[5] & 0xFF) << 8);
        assertEquals(today.get(Calendar.MONTH) + 1, p[6]);
        assertEquals(10, p[7]);
        screen.pause().stop().destroy(); // the screen left lets go of the watch's answers
        // After the screen is destroyed, its response callback must no longer be in
        // CallbackDeviceCmd's callback list.
        assertFalse(ReflectionHelpers.<List<?>>getField(CallbackDeviceCmd.getInstance(), "arrayList").contains(setting.responseCallback));

        // the calendar of this month: the saved day ends a 4-day period, the next one is 30 days on
        Activity0_Menstruation calendar = Robolectric.buildActivity(Activity0_Menstruation.class).setup().get();
        StringBuilder period = new StringBuilder();
        int saved = -1;
        // Collects the current-month days marked as menstrual and records the grid position of day
        // 10. The tap below then hits the cell for the saved date.
        for (int i = 0; i < calendar.calendarAdapter.getCount(); i++) {
            CalendarDay day = (CalendarDay) calendar.calendarAdapter.getItem(i);
            if (day.isInCurrentMonth() && day.getType() == CalendarDay.CycleType.MENSTRUAL_PERIOD) {
                period.append(day.getDay()).append(' ');
                saved = day.getDay() == 10 ? i : saved;
            }
        }
        assertEquals("7 8 9 10 ", period.toString());
        // the grid draws its day cells, and a tapped period day says so
        calendar.calendarGrid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        calendar.calendarGrid.layout(0, 0, 720, 1280);
        // The grid must be measured and laid out so getChildAt returns real cells. Tapping the
        // day-10 cell must show the menstruation2 status string.
        calendar.calendarGrid.getChildAt(saved).findViewById(R.id.dayText).performClick();
        assertEquals(calendar.getString(R.string.menstruation2), calendar.statusText.getText().toString());
    }

    @Test
    @Config(application = App.class)
    public void theWatchOpensAndClosesTheCameraScreen() throws Exception {
        // Frame 0x81 with payload 1 must start CameraActivity1. Robolectric only records the
        // intent, so the test builds the activity from it itself.
        link.push(0x81, (byte) 1);
        WatchSession.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity1.class.getName(), open.getComponent().getClassName());
        CameraActivity1 camera = Robolectric.buildActivity(CameraActivity1.class, open).setup().get();

        // Frame 0x81 with payload 2 must finish the camera screen that was opened.
        link.push(0x81, (byte) 2);
        WatchSession.await(camera::isFinishing);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void liveStepsAndHeartRateAreUploadedToGoogleFit() throws Exception {
        // GoogleFit.uploads is static, so it is cleared to drop uploads left by earlier tests.
        GoogleFit.uploads.clear();
        GoogleFitHistory.getInstance().requestPermissions(null);
        PreferencesHelper.getInstance().setGoogleFitOpen(true);
        Calendar day = Calendar.getInstance();
        // Adds today's step record on the watch, with 3200 as the step value the upload must
        // carry.
        watch.addSteps(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), 600, 3200,
                40, 2100, 110);
        // a reading not later than now: the parse drops today's readings from later minutes
        int minute = Math.max(1, day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE));
        watch.addHeartRate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), minute, 76);
        // This event starts a sync of the watch's data, which reads the records added above.
        EventBus.getDefault().post(new EventFrontSynch(0xFF, true));
        // the heart rate goes up 2 s after the last reading, today's steps with the upload 10 s after connecting
        for (int i = 0; i < 3 && GoogleFit.uploads.size() < 2; i++) {
            WatchSession.await(() -> GoogleFit.uploads.size() >= 2);
        }
        GoogleFit.Upload steps = GoogleFit.uploads.stream()
                .filter(u -> GoogleFit.TYPE_STEP_COUNT_DELTA.equals(u.dataType)).findFirst().get();
        assertEquals(3200f, steps.value, 0f);
        GoogleFit.Upload bpm = GoogleFit.uploads.stream()
                .filter(u -> GoogleFit.TYPE_HEART_RATE_BPM.equals(u.dataType)).findFirst().get();
        assertEquals(76f, bpm.value, 0f);
        Calendar at = (Calendar) day.clone();
        at.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), minute / 60, minute % 60, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(at.getTimeInMillis(), bpm.startMillis);
    }

    /** A GSM SMS-DELIVER PDU (7-bit text) as the radio hands it over. */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes, so "5551234" writes 7.
        out.write(from.length());
        out.write(0x81);
        // Each pair of digits forms one byte, with the second digit in the high nibble. An odd
        // count is padded with F. "5551234" encodes as 0x55, 0x15, 0x32, 0xF4.
        for (int i = 0; i < from.length(); i += 2) {
            int lo = from.charAt(i) - '0';
            int hi = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            out.write(hi << 4 | lo);
        }
        out.write(0x00); // PID
        out.write(0x00); // 7-bit alphabet
        byte[] time = {0x42, 0x50, 0x10, 0x21, 0x43, 0x65, 0x00};
        out.write(time, 0, time.length);
        // The user-data length counts characters, not packed bytes.
        out.write(text.length());
        int bits = 0, acc = 0;
        // Packs 7-bit characters into bytes, least significant bits first, and carries leftover
        // bits into the next byte. For "Ho", 'H' (0x48) fills 7 bits, then 'o' (0x6F) shifted by 7
        // gives 0x37C8. The low byte 0xC8 is written, and 0x37 is kept with 6 bits left.
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        // Any remaining bits are written as a final partial byte, e.g. the 0x37 from "Ho".
        if (bits > 0) {
            out.write(acc & 0xFF);
        }
        return out.toByteArray();
    }
}
