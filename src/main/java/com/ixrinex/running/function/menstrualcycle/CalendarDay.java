/*
 * Holds one cell of the cycle calendar grid: a weekday header when its type is HEADER, otherwise a
 * date whose cycle type decides how it is shown. Both isEnabled and isToday return false for
 * headers, so a header cell is never pickable or marked as today.
 */
package com.ixrinex.running.function.menstrualcycle;

/**
 * One cell of the cycle calendar: a weekday header (label) or a day (year, zero-based month, day)
 * with its cycle type.
 */
public class CalendarDay {

    public enum CycleType {
        HEADER, DEFAULT, MENSTRUAL_PERIOD, OVULATION_PERIOD, OVULATION_DATE, SAFE_PERIOD
    }

    private String label;
    private int year;
    private int month;
    private int day;
    /**
     * A new cell is DEFAULT until a cycle phase or HEADER is set.
     */
    private CycleType type = CycleType.DEFAULT;
    /**
     * Defaults to false, so a date cell stays disabled until this is set true.
     */
    private boolean inCurrentMonth;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        // Zero-based like Calendar.MONTH (January is 0), since isToday compares it directly with
        // that field.
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public CycleType getType() {
        return type;
    }

    public void setType(CycleType type) {
        this.type = type;
    }

    public boolean isInCurrentMonth() {
        return inCurrentMonth;
    }

    public void setInCurrentMonth(boolean inCurrentMonth) {
        this.inCurrentMonth = inCurrentMonth;
    }

    /** Only days of the month shown can be picked. */
    public boolean isEnabled() {
        return type != CycleType.HEADER && inCurrentMonth;
    }

    public boolean isToday() {
        // Reads the current date in the default time zone on each call, so the result for a cell
        // changes when the day changes; year, month and day must all match.
        java.util.Calendar today = java.util.Calendar.getInstance();
        return type != CycleType.HEADER && year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }
}
