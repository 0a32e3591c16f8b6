/*
 * Holds one workout pace sample as a plain mutable bean: an int type, an int value, a long
 * startTimestamp, an id and an upload flag. Accessors store and return values unchanged with no
 * range checks.
 */
package com.ixrinex.data.bean;

// 运动配速

public class SportSpeed {
    private long id;
    private boolean upload;
    private long startTimestamp;
    /**
     * type is an opaque int, and this class defines no constants or range for it, so any int is
     * accepted.
     */
    private int type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Each field prints as a number or boolean, so a new sample prints zeros and false
        // throughout.
        return "SportSpeed{id=" + id +
                ", upload=" + upload +
                ", startTimestamp=" + startTimestamp +
                ", type=" + type +
                ", value=" + value +
                '}';
    }
}
