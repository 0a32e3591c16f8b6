/*
 * Holds one heart-rate sample from a workout as a plain mutable bean: a long startTimestamp, an
 * int timestamp and an int value, plus an id and an upload flag. Accessors pass values through
 * unchanged and do no checks.
 */
package com.ixrinex.data.bean;

// 运动心率

public class SportHeartRate {
    private long id;
    private boolean upload;
    /**
     * startTimestamp is a long while timestamp is an int. A millisecond epoch value that fits the
     * long field cannot be stored in the int one, and nothing here converts between them.
     */
    private long startTimestamp;
    private int timestamp;
    private int value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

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
        // Every field prints as a plain number or boolean, so an unset sample shows zeros and
        // false.
        return "SportHeartRate{id=" + id +
                ", upload=" + upload +
                ", startTimestamp=" + startTimestamp +
                ", timestamp=" + timestamp +
                ", value=" + value +
                '}';
    }
}
