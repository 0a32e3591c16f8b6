/*
 * Static aliases over BtPactUtil and DateTools. Each method forwards to a single inherited or
 * library method, so its results and formats are exactly that method's.
 */
package unnamed;

import com.ixrinex.running.utils.BtPactUtil;
import com.tool.library.DateTools;

import java.util.Date;

/**
 * BtPactUtil under the names the newer classes use.
 */
public class DateUtils extends BtPactUtil {

    public static Date createDate(int year, int month, int day) {
        return getDate(year, month, day);
    }

    public static String formatDate(Date date) {
        return date2Str(date);
    }

    /**
     * Makes the same call as formatDate, so the two methods are interchangeable.
     */
    public static String formatDefault(Date date) {
        return date2Str(date);
    }

    public static String format(Date date, String pattern) {
        return DateTools.date2Str(date, pattern);
    }

    public static Date parse(String dateStr) {
        return str2Date(dateStr);
    }

    public static String getToday() {
        return getCurDateStr();
    }

    public static int getDayIndex(String dateStr) {
        return getYearToWeek(dateStr);
    }

    /**
     * Forwards to timestampToHour unchanged, so the unit of the result is that method's.
     */
    public static int getMinuteOfDay(int timestamp) {
        return timestampToHour(timestamp);
    }
}
