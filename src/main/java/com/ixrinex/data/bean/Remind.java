/*
 * Holds one reminder setting as a plain mutable bean: a reminder type, an alarm type, an on/off
 * flag, start and end times split into hour and minute, a repeat value, an interval and ring
 * options. Accessors store and return values unchecked, so hours and minutes are not held to clock
 * ranges here. RemindColumns exposes remindType as a query property. getHour and getMinute give
 * the start time under shorter names.
 */
package com.ixrinex.data.bean;

// 提醒

public class Remind {
    private long id;
    private int remindType;
    private int alarmType;
    /**
     * enable and ringEnable are independent flags, so switching the reminder off leaves ringEnable
     * and ringIndex as they were.
     */
    private boolean enable;
    /**
     * The start and end times are four separate ints. No code here checks that the end comes after
     * the start, so a window such as 22:00 to 06:00 is stored as given.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int repeat;
    private int interval;
    private boolean ringEnable;
    private int ringIndex;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isRingEnable() {
        return ringEnable;
    }

    public void setRingEnable(boolean ringEnable) {
        this.ringEnable = ringEnable;
    }

    public int getRingIndex() {
        return ringIndex;
    }

    public void setRingIndex(int ringIndex) {
        this.ringIndex = ringIndex;
    }

    // The same values under the names the newer screens read.

    public int getHour() {
        // getHour and getMinute read only the start fields. endHour and endMinute have no alias,
        // and there are no alias setters.
        return startHour;
    }

    public int getMinute() {
        return startMinute;
    }
    @Override
    public String toString() {
        // String concatenation prints every field as a number or boolean, so an unset reminder
        // shows zeros and false throughout.
        return "Remind{id=" + id +
                ", remindType=" + remindType +
                ", alarmType=" + alarmType +
                ", enable=" + enable +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", repeat=" + repeat +
                ", interval=" + interval +
                ", ringEnable=" + ringEnable +
                ", ringIndex=" + ringIndex +
                '}';
    }
}
