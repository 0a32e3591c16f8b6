/*
 * Adds to DateTools the second and the day-of-week fields of a Date, each read through a fresh
 * Calendar in the default time zone and locale.
 */
package unnamed;

import com.tool.library.DateTools;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils2 extends DateTools {

    public static int getSecond(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.SECOND);
    }

    /** Calendar.DAY_OF_WEEK (1 = Sunday). */
    public static int getDayOfWeek(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }
}
