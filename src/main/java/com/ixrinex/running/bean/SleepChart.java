/*
 * Holds one bar of a sleep chart: a duration and a colour value.
 */
package com.ixrinex.running.bean;

public class SleepChart {
    private float sleepTimes;
    private int sleepStateColor;

    public float getSleepTimes() {
        return sleepTimes;
    }

    /**
     * Accepts an int but stores it in a float field, so fractional durations cannot be set through
     * this method.
     */
    public void setSleepTimes(int sleepTimes) {
        this.sleepTimes = sleepTimes;
    }

    public int getSleepStateColor() {
        return sleepStateColor;
    }

    public void setSleepStateColor(int sleepStateColor) {
        this.sleepStateColor = sleepStateColor;
    }

    @Override
    public String toString() {
        return "SleepChart{" +
                "sleepTimes=" + sleepTimes +
                ", sleepStateColor=" + sleepStateColor +
                '}';
    }
}
