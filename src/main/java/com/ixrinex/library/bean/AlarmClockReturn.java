/*
 * Carries the settings of one alarm as the watch reports them: a type, an on/off flag, the hour
 * and minute, a repeat value, and whether it rings and with which ring. The class only stores
 * values and does no range checks. An object that has not been filled in reads false and 0
 * everywhere.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class AlarmClockReturn {

    private int type;
    private boolean enable;
    /**
     * hour and minute are kept as given, so nothing here rejects a value such as 25 or 61.
     */
    private int hour;
    private int minute;
    /**
     * The repeat setting is held as one int and is passed through unchanged.
     */
    private int repeat;
    private boolean ringEnable;
    private int ringIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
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

    @Override
    public String toString() {
        // Prints every field on one line for logging.
        return "AlarmClockReturn{type=" + type + ", enable=" + enable + ", hour=" + hour + ", minute=" + minute + ", repeat=" + repeat + ", ringEnable=" + ringEnable + ", ringIndex=" + ringIndex + "}";
    }
}
