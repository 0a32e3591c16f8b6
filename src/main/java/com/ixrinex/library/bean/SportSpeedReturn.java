/*
 * Holds one u16 sample of a type 48 or 49 report. The parser makes one instance per 2-byte entry
 * after the 4-byte start time and gives each the same start.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class SportSpeedReturn {

    private long startTimestamp;
    /**
     * Raw u16 sample, so bytes 0x10 0x0E give 3600.
     */
    private int times;

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        return "SportSpeedReturn{startTimestamp=" + startTimestamp + ", times=" + times + "}";
    }
}
