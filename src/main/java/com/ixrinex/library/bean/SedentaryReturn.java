/*
 * Plain holder for a type 4 payload. ReceiveCommandParse sets enable from byte 0, the start and
 * end hour and minute from bytes 1 to 4, repeat from byte 5 and time from the little-endian u16 at
 * bytes 6 to 7. Each setter stores its argument as given, and toString prints every field for
 * logging.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class SedentaryReturn {

    private boolean enable;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Raw byte 5, so 0 to 255, stored as sent with no bit meaning applied here.
     */
    private int repeat;
    /**
     * Unsigned 16-bit value, so 0 to 65535; bytes 0x2C 0x01 give 300.
     */
    private int time;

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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SedentaryReturn{enable=" + enable + ", startHour=" + startHour + ", startMinute=" + startMinute + ", endHour=" + endHour + ", endMinute=" + endMinute + ", repeat=" + repeat + ", time=" + time + "}";
    }
}
