/*
 * Holds one day of sleep as a plain bean that a presenter fills and
 * SleepDetailContract.View.showDayChartData reads. No setter checks a value or keeps the arrays in
 * step with dataLength or with each other. The getters hand back the stored arrays themselves, so
 * a change made through them changes the pool.
 */
package com.ixrinex.running.function.sleepdetails;

/**
 * One day of sleep: its intervals (minutes) with their modes (0 awake, 1 light, 2 deep), the light
 * plus deep total, the awake total and the start and end (minutes of the day).
 */
public class DaySleepPool {
    private String dateStr;
    private int dataLength;
    /**
     * Entry i here pairs with entry i of sleepMode.
     */
    private float[] sleepValue;
    private int[] sleepMode;
    private int totalSleep;
    private int awake;
    /**
     * Minutes of the day, so a start of 1380 is 23:00, and an end of 420 (07:00 the next morning)
     * can be smaller than the start.
     */
    private int startTimestamp;
    private int endTimestamp;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public float[] getSleepValue() {
        return sleepValue;
    }

    public void setSleepValue(float[] sleepValue) {
        this.sleepValue = sleepValue;
    }

    public int[] getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int[] sleepMode) {
        this.sleepMode = sleepMode;
    }

    public int getTotalSleep() {
        return totalSleep;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }

    public int getAwake() {
        return awake;
    }

    public void setAwake(int awake) {
        this.awake = awake;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
}
