/*
 * Holds the summary of one type 46 sport session, filled from fixed offsets of a payload of at
 * least 39 bytes. Mode is at byte 0, seven u32 fields span bytes 1 to 28, four u16 averages span
 * bytes 29 to 36, and the two heart rates sit in bytes 37 and 38. A shorter payload makes the
 * parser drop the frame, so no partly filled instance reaches a listener.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class SportReturn {

    private int mode;
    /**
     * A long, unlike the int counters, because the parser masks the u32 with 0xFFFFFFFFL; bytes FF
     * FF FF FF become 4294967295 rather than -1. The end time is handled the same way.
     */
    private long startTimestamp;
    private long endTimestamp;
    /**
     * Read as a u32 into an int, so a raw value above 2147483647 comes out negative; the same
     * holds for step, distance, calories and time.
     */
    private int duration;
    private int step;
    private int distance;
    private int calories;
    /**
     * u32 at bytes 25 to 28, kept apart from duration at bytes 9 to 12; no relation between the
     * two is enforced.
     */
    private int time;
    /**
     * From the u16 at byte 29, so 0 to 65535; like the three averages after it, no unit conversion
     * is done.
     */
    private int averageSpeed;
    private int averageEveryKMTime;
    private int averagePace;
    private int averageStride;
    /**
     * One unsigned byte at offset 37, so 0 to 255; the maximum follows at byte 38, and the code
     * does not check it against the average.
     */
    private int averageHeartRate;
    private int maximumHeartRate;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getAverageEveryKMTime() {
        return averageEveryKMTime;
    }

    public void setAverageEveryKMTime(int averageEveryKMTime) {
        this.averageEveryKMTime = averageEveryKMTime;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public void setMaximumHeartRate(int maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    @Override
    public String toString() {
        return "SportReturn{mode=" + mode + ", startTimestamp=" + startTimestamp + ", endTimestamp=" + endTimestamp + ", duration=" + duration + ", step=" + step + ", distance=" + distance + ", calories=" + calories + ", time=" + time + ", averageSpeed=" + averageSpeed + ", averageEveryKMTime=" + averageEveryKMTime + ", averagePace=" + averagePace + ", averageStride=" + averageStride + ", averageHeartRate=" + averageHeartRate + ", maximumHeartRate=" + maximumHeartRate + "}";
    }
}
