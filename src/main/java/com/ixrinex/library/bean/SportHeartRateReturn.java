/*
 * Holds one heart-rate sample of a type 47 sport report. The parser builds one instance per 3-byte
 * entry and copies the report's shared start time into each.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class SportHeartRateReturn {

    /**
     * A long, so the unsigned 32-bit start stays positive above 2147483647 once the parser masks
     * it with 0xFFFFFFFFL.
     */
    private long startTimestamp;
    /**
     * u16 offset read from the entry as sent; no unit is applied.
     */
    private int timestamp;
    private int value;

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SportHeartRateReturn{startTimestamp=" + startTimestamp + ", timestamp=" + timestamp + ", value=" + value + "}";
    }
}
