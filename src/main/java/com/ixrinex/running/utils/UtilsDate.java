/*
 * Date helpers for Monday-started weeks. getWeek reads the raw day-of-week number. The four string
 * methods parse a "yyyy-MM-dd" date, move a Calendar to the Monday of its week, shift by whole
 * days and format the result in the same pattern. Each call builds its own SimpleDateFormat and
 * Calendar in the default time zone, and an unparsable string yields an empty string instead of an
 * exception.
 */
package com.ixrinex.running.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UtilsDate {
	/**
	 * 获取日期对应的星期（Calendar.DAY_OF_WEEK）
	 */
	public static int getWeek(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_WEEK);
	}
	
	public static String getPreviousWeekStr(String date){
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d = f.parse(date);
            Calendar cal = Calendar.getInstance();

            cal.setTime(d);
            cal.setFirstDayOfWeek(Calendar.MONDAY);

            int d2 = cal.get(Calendar.DAY_OF_WEEK);
            // Sunday (1) is remapped to 8 so it counts as the last day of the Monday week. Adding
            // 2 - d2 then lands on Monday: Wednesday (4) moves back 2 days, and Sunday moves back
            // 6.
            if (1 == d2) {
                d2 = 8;
            }
            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - d2);
            // From that Monday, stepping back 7 days gives the previous week's Monday.
            cal.add(Calendar.DAY_OF_MONTH, -7);

            return f.format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getNextWeekStr(String date){
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d = f.parse(date);
            Calendar cal = Calendar.getInstance();

            cal.setTime(d);
            cal.setFirstDayOfWeek(Calendar.MONDAY);

            int d2 = cal.get(Calendar.DAY_OF_WEEK);
            if (1 == d2) {
                d2 = 8;
            }
            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - d2);
            // Stepping forward 7 days from this week's Monday gives next week's Monday.
            cal.add(Calendar.DAY_OF_MONTH, 7);

            return f.format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getWeekStartStr(String date){
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d = f.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            // Sunday is first pulled back to Saturday (7), and then 2 - 7 = -5 more days reach
            // Monday, six days before the input, the same result as the remap to 8 above.
            if (1 == cal.get(Calendar.DAY_OF_WEEK)) {
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }

            cal.setFirstDayOfWeek(Calendar.MONDAY);

            int day_o_week = cal.get(Calendar.DAY_OF_WEEK);

            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - day_o_week);

            return f.format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getWeekEndStr(String date){
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date d = f.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            if (1 == cal.get(Calendar.DAY_OF_WEEK)) {
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }

            cal.setFirstDayOfWeek(Calendar.MONDAY);

            int day_o_week = cal.get(Calendar.DAY_OF_WEEK);

            cal.add(Calendar.DAY_OF_MONTH, cal.getFirstDayOfWeek() - day_o_week);
            // Monday plus 6 days is the Sunday that ends the same week.
            cal.add(Calendar.DAY_OF_MONTH, 6);

            return f.format(cal.getTime());
        } catch (ParseException e) {
            return "";
        }
    }
}
