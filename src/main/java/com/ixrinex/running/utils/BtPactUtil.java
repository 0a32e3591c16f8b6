package com.ixrinex.running.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app stores them: day strings "yyyy-MM-dd", weeks starting on Monday.
 */
public class BtPactUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String date2Str(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date);
    }

    /** Unparseable text gives today. */
    public static Date str2Date(String dateStr) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String getCurDateStr() {
        return date2Str(new Date());
    }

    /** month is 1-based. */
    public static Date getDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        return cal.getTime();
    }

    /** Week of the year, weeks starting on Monday. */
    public static int getYearToWeek(String dateStr) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(str2Date(dateStr));
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    /** The device's record timestamp counts minutes of the day. */
    public static int timestampToHour(int timestamp) {
        return timestamp / 60;
    }
}
