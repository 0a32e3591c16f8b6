package com.ixrinex.running.bean;

/**
 * One split of a sport record: its 1-based index and the seconds it took.
 */
public class SportSpeedEntry {
    private int index;
    private int times;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
