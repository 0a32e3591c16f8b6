/*
 * Reads calendar fields from a Date in the default time zone and counts a month's days. It steps a
 * date string by whole months through BtPactUtil's parse and format, and shifts a Date by the
 * local zone offset. Each call builds its own Calendar or SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.tool.library;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.ixrinex.running.utils.BtPactUtil;

/**
 * Date fields and month steps. Months are 1-based.
 */
public class DateTools {

    public static long millis() {
        return System.currentTimeMillis();
    }

    public static Date now() {
        return new Date();
    }

    public static String currentDatetime() {
        return date2Str(now(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String date2Str(Date date, String format) {
        // Locale.ENGLISH keeps month names, day names and digits the same whatever the device
        // language is.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(date);
    }

    private static int get(Date date, int field) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.getInstance uses the default time zone, so the same Date can give another hour
        // or day under a different zone setting.
        return cal.get(field);
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        // Calendar counts January as 0, hence the +1.
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return get(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return get(date, Calendar.MINUTE);
    }

    /** Number of days of the month. */
    public static int getMonthLastDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear() drops the current time of day, so only the year, month and day set next count.
        // month - 1 turns the 1-based month into Calendar's 0-based one. Month 2 gives 29 in a
        // leap year and 28 otherwise.
        cal.clear();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** First day of the month of dateStr ("yyyy-MM-dd"). */
    public static String getMonthStartDay(String dateStr) {
        return addMonths(dateStr, 0);
    }

    public static String getNextMonthStr(String dateStr) {
        return addMonths(dateStr, 1);
    }

    public static String getPreviousMonthStr(String dateStr) {
        return addMonths(dateStr, -1);
    }

    private static String addMonths(String dateStr, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(BtPactUtil.str2Date(dateStr));
        // Moving to day 1 before adding keeps the step from clamping. From January 31, +1 month
        // lands on February 1 and never on February's last day. With 0 months the call just
        // returns the month's first day.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, months);
        return BtPactUtil.date2Str(cal.getTime());
    }

    public static boolean isAfter(Date date1, Date date2) {
        // The comparison is strict: equal times give false.
        return date1.after(date2);
    }

    /** The watch counts local wall time as seconds since the epoch; this gives the Date whose local fields read that time. */
    public static Date Local2UTC(Date date) {
        // Subtracts the zone's offset at that instant, daylight saving included. At UTC+8 the
        // result is 28,800,000 ms (8 hours) earlier.
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }
}
