package unnamed;

import com.ixrinex.running.function.menstrualcycle.CalendarDay;

/** A tap on a day cell of the cycle calendar. */
public interface OnDayClickListener {
    void onDayClick(int position, CalendarDay day);
}
