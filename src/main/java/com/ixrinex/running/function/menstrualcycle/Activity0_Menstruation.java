/*
 * Shows a month calendar of cycle phases in a seven-column grid and lets the user page between
 * months. refreshCalendar builds a list of weekday header cells followed by day cells from the
 * previous, current and next month. Each day cell is typed by CycleUtils.resolveCycleType, and the
 * list goes to a new CycleDayAdapter whose click callback recolors statusText. The shared calendar
 * field holds the shown month; the arrow buttons shift it, then call updateMonthText and
 * refreshCalendar to redraw. onResume rebuilds the grid, so the cells are resolved again whenever
 * the screen comes back into view.
 */
package com.ixrinex.running.function.menstrualcycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lanmelor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.OnDayClickListener;
import unnamed.ResourceUtils;

public class Activity0_Menstruation extends AppCompatActivity {
    public TextView statusText;
    public TextView monthText;
    public ImageView nextMonthButton;
    public ImageView prevMonthButton;
    public TextView titleView;
    public ImageButton backButton;
    public Button settingsButton;
    public GridView calendarGrid;
    public CycleDayAdapter calendarAdapter;
    /**
     * Month being shown. refreshCalendar resets its day to 1, so the arrow buttons shift whole
     * months from the 1st and never land on a clamped day such as the 31st.
     */
    public Calendar calendar;

    /**
     * Builds 7 header cells, then 5 or 6 full weeks of day cells; each call replaces the grid's
     * adapter with a new one.
     */
    public final void refreshCalendar() {
        List<CalendarDay> calendarDays = new ArrayList<>();
        // Header order starts on Sunday, matching setFirstDayOfWeek(1) in onCreate and the
        // leading-cell count below.
        for (String weekday : new String[]{ResourceUtils.getString(com.lanmelor.R.string.Sunday), ResourceUtils.getString(com.lanmelor.R.string.Monday), ResourceUtils.getString(com.lanmelor.R.string.Tuesday), ResourceUtils.getString(com.lanmelor.R.string.Wednesday), ResourceUtils.getString(com.lanmelor.R.string.Thursday), ResourceUtils.getString(com.lanmelor.R.string.Friday), ResourceUtils.getString(com.lanmelor.R.string.Saturday)}) {
            CalendarDay calendarDay = new CalendarDay();
            calendarDay.setLabel(weekday);
            calendarDay.setType(CalendarDay.CycleType.HEADER);
            calendarDays.add(calendarDay);
        }
        // Moves the shared calendar to day 1 of the shown month, so the weekday read next is the
        // weekday of the 1st.
        calendar.set(5, 1);
        int firstWeekday = calendar.get(7);
        int lastDate = calendar.getActualMaximum(5);
        Calendar previousMonth = (Calendar) calendar.clone();
        previousMonth.add(2, -1);
        int previousLastDay = previousMonth.getActualMaximum(5);
        // One leading cell per weekday before the 1st. Example: the previous month has 31 days and
        // the 1st is a Wednesday (firstWeekday 4); i runs 1 to 3, giving days 31-4+1+1 = 29, then
        // 30 and 31.
        for (int i = 1; i < firstWeekday; i++) {
            CalendarDay previousDay = new CalendarDay();
            previousDay.setDay((previousLastDay - firstWeekday) + i + 1);
            previousDay.setMonth(previousMonth.get(2));
            previousDay.setYear(previousMonth.get(1));
            previousDay.setType(CycleUtils.resolveCycleType(previousMonth.get(1), previousMonth.get(2), previousDay.getDay()));
            previousDay.setInCurrentMonth(false);
            calendarDays.add(previousDay);
        }
        for (int i2 = 1; i2 <= lastDate; i2++) {
            CalendarDay currentDay = new CalendarDay();
            currentDay.setDay(i2);
            currentDay.setMonth(calendar.get(2));
            currentDay.setYear(calendar.get(1));
            currentDay.setType(CycleUtils.resolveCycleType(calendar.get(1), calendar.get(2), i2));
            currentDay.setInCurrentMonth(true);
            calendarDays.add(currentDay);
        }
        // The 7 header cells are left out, so only day cells count toward the 42-cell (six-week)
        // maximum.
        int filledCells = calendarDays.size() - 7;
        Calendar nextMonth = (Calendar) calendar.clone();
        nextMonth.add(2, 1);
        int trailingDays = 42 - filledCells;
        // Drops a fully empty last week. Example: a 30-day month starting on Sunday fills 30
        // cells, leaving 12, minus 7 gives 5 trailing cells, 35 in all or five rows. A 31-day
        // month starting on Saturday has 6 leading cells, 37 filled and 5 trailing, giving six
        // rows.
        if (trailingDays >= 7) {
            trailingDays -= 7;
        }
        for (int i3 = 1; i3 <= trailingDays; i3++) {
            CalendarDay nextDay = new CalendarDay();
            nextDay.setDay(i3);
            nextDay.setMonth(nextMonth.get(2));
            nextDay.setYear(nextMonth.get(1));
            nextDay.setType(CycleUtils.resolveCycleType(nextMonth.get(1), nextMonth.get(2), i3));
            nextDay.setInCurrentMonth(false);
            calendarDays.add(nextDay);
        }
        // A tap only changes statusText. Menstrual and ovulation days each get their own string
        // and color, while safe days and any other type share the menstruation4 string and differ
        // only in color (cycle_safety versus black).
        CycleDayAdapter cycleDayAdapter = new CycleDayAdapter(this, calendarDays, new OnDayClickListener() {
            @Override
            public void onDayClick(int position, CalendarDay day) {
                if (day.getType() == CalendarDay.CycleType.MENSTRUAL_PERIOD) {
                    Activity0_Menstruation.this.statusText.setText(Activity0_Menstruation.this.getString(R.string.menstruation2));
                    Activity0_Menstruation.this.statusText.setTextColor(ContextCompat.getColor(Activity0_Menstruation.this, R.color.cycle_menstruation));
                    return;
                }
                if (day.getType() == CalendarDay.CycleType.OVULATION_PERIOD) {
                    Activity0_Menstruation.this.statusText.setText(Activity0_Menstruation.this.getString(R.string.menstruation3));
                    Activity0_Menstruation.this.statusText.setTextColor(ContextCompat.getColor(Activity0_Menstruation.this, R.color.cycle_ovulation));
                } else if (day.getType() == CalendarDay.CycleType.SAFE_PERIOD) {
                    Activity0_Menstruation.this.statusText.setText(Activity0_Menstruation.this.getString(R.string.menstruation4));
                    Activity0_Menstruation.this.statusText.setTextColor(ContextCompat.getColor(Activity0_Menstruation.this, R.color.cycle_safety));
                } else {
                    Activity0_Menstruation.this.statusText.setText(Activity0_Menstruation.this.getString(R.string.menstruation4));
                    Activity0_Menstruation.this.statusText.setTextColor(ContextCompat.getColor(Activity0_Menstruation.this, R.color.black));
                }
            }
        });
        this.calendarAdapter = cycleDayAdapter;
        this.calendarGrid.setAdapter(cycleDayAdapter);
    }

    /**
     * Formats the month as year/MM. Calendar months count from 0, hence the +1, so March shows as
     * year/03 and December as year/12.
     */
    public final void updateMonthText() {
        int year = this.calendar.get(1);
        int month = this.calendar.get(2) + 1;
        this.monthText.setText(year + "/" + (month < 10 ? "0" + month : Integer.valueOf(month)));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity0__menstruation);
        getWindow().clearFlags(67108864);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);
        this.titleView = (TextView) findViewById(R.id.title);
        this.backButton = (ImageButton) findViewById(R.id.menstruation_back);
        this.settingsButton = (Button) findViewById(R.id.settingbtn);
        this.prevMonthButton = (ImageView) findViewById(R.id.perMonth);
        this.monthText = (TextView) findViewById(R.id.monthsText);
        this.nextMonthButton = (ImageView) findViewById(R.id.nextMonth);
        this.statusText = (TextView) findViewById(R.id.statusText);
        this.calendarGrid = (GridView) findViewById(R.id.calendarGrid);
        this.calendar = Calendar.getInstance();
        // Sunday-first weeks keep the calendar in step with the header row and the leading-cell
        // math in refreshCalendar.
        this.calendar.setFirstDayOfWeek(1);
        updateMonthText();
        // This is the first grid build; onResume builds it once more when the screen first
        // appears.
        refreshCalendar();
        // Until a day is tapped, the status matches the click handler's menstrual case.
        this.statusText.setText(getString(R.string.menstruation2));
        this.statusText.setTextColor(ContextCompat.getColor(this, R.color.cycle_menstruation));
        // Each arrow shifts the month by one, then redraws the label and the grid in that order.
        this.prevMonthButton.setOnClickListener(v -> {
            this.calendar.add(2, -1);
            updateMonthText();
            refreshCalendar();
        });
        this.nextMonthButton.setOnClickListener(v -> {
            this.calendar.add(2, 1);
            updateMonthText();
            refreshCalendar();
        });
        this.settingsButton.setOnClickListener(v -> {
            startActivity(new Intent(this, Activity1_Menstsetting.class));
        });
        this.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Rebuilds the grid each time the screen returns to the foreground, for example after the
     * settings screen started by settingsButton finishes.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshCalendar();
    }


}
