package com.ixrinex.running.utils;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tool.library.Arith;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.IntSupplier;

/**
 * Formatting, unit conversion and link-state helpers of the app.
 */
public class Utils {

    /** Link state as MainService reports it: 1 connecting, 2 connected, 3 disconnected. */
    private static IntSupplier connectionState = () -> 0;

    public static void setConnectionState(IntSupplier state) {
        connectionState = state;
    }

    public static boolean isConnectBle() {
        return connectionState.getAsInt() == 2;
    }

    public static boolean isDisconnectBle() {
        return connectionState.getAsInt() == 3;
    }

    /** Two digits, so 5 gives "05". */
    public static String formatTimeString(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    /** Metres to miles, cut to two decimals. */
    public static double m2mile(double meter) {
        return Arith.divRoundDown(meter, 1609.344, 2);
    }

    /** Seconds per km to seconds per mile. */
    public static int km2mileTime(int secondsPerKm) {
        return (int) Math.round(secondsPerKm * 1.609344);
    }

    public static double kg2lb(double kg) {
        return Arith.round(kg * 2.2046226, 1);
    }

    public static double cm2in(double cm) {
        return cm / 2.54;
    }

    /** The device stores temperature in hundredths of a degree Celsius (3730 = 37.3 °C). */
    public static float celsiusForm(int value) {
        return (float) Arith.round(value / 100.0, 1);
    }

    public static float celsius2Fahrenheit(int value) {
        return (float) Arith.round(value / 100.0 * 1.8 + 32, 1);
    }

    /** Sport modes 1 to 4 (walk, run, ride, climb) record a distance; the others do not. */
    public static boolean modeNoDistance(int mode) {
        return mode > 4;
    }

    public static String getAddDay(String dateStr) {
        return addDays(dateStr, 1);
    }

    public static String getSubtractDay(String dateStr) {
        return addDays(dateStr, -1);
    }

    private static String addDays(String dateStr, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(BtPactUtil.str2Date(dateStr));
        cal.add(Calendar.DAY_OF_MONTH, days);
        return BtPactUtil.date2Str(cal.getTime());
    }

    /** Watch language: 0 Chinese, 1 English. */
    public static int getSystemLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
    }

    /**
     * QWeather icon code to the watch's weather state: 0 sunny, 1 cloudy, 2 overcast, 3 rain,
     * 4 snow, 5 fog or haze, 6 sand or dust, 7 other.
     */
    public static int codeHe2Pact(int code) {
        if (code == 100 || code == 150) return 0;
        if ((code >= 101 && code <= 103) || (code >= 151 && code <= 153)) return 1;
        if (code == 104) return 2;
        if (code >= 300 && code < 400) return 3;
        if (code >= 400 && code < 500) return 4;
        if ((code >= 500 && code <= 502) || (code >= 509 && code <= 515)) return 5;
        if (code >= 503 && code <= 508) return 6;
        return 7;
    }

    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }

    /** Content uri of an image file, adding it to the media store when it is not there yet. */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        }
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
