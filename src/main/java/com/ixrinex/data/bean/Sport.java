/*
 * Holds one workout summary as a plain mutable bean. It stores a device address, a date string
 * with year, month and week ints, and long start and end timestamps. It also holds a mode plus
 * totals and averages for steps, distance, calories, speed, pace, stride and heart rate. Unlike
 * the daily records, it has no day-of-month field, its timestamps are long, and reserve1 is an
 * int. SportHeartRate and SportSpeed carry a long startTimestamp of the same type, but no code
 * here links their rows to a Sport. The alias getters near the end expose id, mode, startTimestamp
 * and averageEveryKMTime under other names.
 */
package com.ixrinex.data.bean;

// 运动

public class Sport {
    private long id;
    private String mid;
    private boolean upload;
    private String bleAddress;
    private String dateStr;
    private int dateYear;
    private int dateMonth;
    private int dateWeek;
    /**
     * Long timestamps can hold millisecond epoch values without overflow, which the int timestamps
     * of the daily records cannot. No code checks that endTimestamp is not earlier than
     * startTimestamp.
     */
    private long startTimestamp;
    private long endTimestamp;
    private int mode;
    /**
     * duration and time are separate ints set independently. Neither is computed from the two
     * timestamps or from the other.
     */
    private int duration;
    private int step;
    private int distance;
    private int calories;
    private int time;
    /**
     * Each average is stored as given and none is computed from distance, duration or step here,
     * so changing distance does not update them.
     */
    private int averageSpeed;
    private int averageEveryKMTime;
    private int averagePace;
    private int averageStride;
    /**
     * averageHeartRate and maximumHeartRate are not checked against each other, so the stored
     * average may exceed the maximum.
     */
    private int averageHeartRate;
    private int maximumHeartRate;
    private String reserve0;
    /**
     * reserve1 is an int here, while reserve0 is a String and both reserves are Strings in the
     * other records.
     */
    private int reserve1;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getDateYear() {
        return dateYear;
    }

    public void setDateYear(int dateYear) {
        this.dateYear = dateYear;
    }

    public int getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(int dateMonth) {
        this.dateMonth = dateMonth;
    }

    public int getDateWeek() {
        return dateWeek;
    }

    public void setDateWeek(int dateWeek) {
        this.dateWeek = dateWeek;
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    public String getReserve0() {
        return reserve0;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public int getReserve1() {
        return reserve1;
    }

    public void setReserve1(int reserve1) {
        this.reserve1 = reserve1;
    }

    // The same values under the names the newer screens read.

    public long getSportId() {
        // getSportId returns id, the same value as getId, so it reads back whatever id was last
        // set.
        return id;
    }

    public int getSportType() {
        // getSportType and getSportMode both return mode, so a single setMode call changes both,
        // and there is no setter under either name.
        return mode;
    }

    public int getSportMode() {
        return mode;
    }

    /**
     * getStartTime returns startTimestamp as a long without conversion.
     */
    public long getStartTime() {
        return startTimestamp;
    }

    // seconds per km, as the sport list reads it (averagePace holds the watch's per-mile figure)
    public int getAvgPace() {
        // averagePace has no alias and stays readable only through getAveragePace.
        return averageEveryKMTime;
    }
    @Override
    public String toString() {
        // All 24 fields are listed by hand, so a field added to the class must also be added here
        // or it will not appear in the output.
        return "Sport{id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", mode=" + mode +
                ", duration=" + duration +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", time=" + time +
                ", averageSpeed=" + averageSpeed +
                ", averageEveryKMTime=" + averageEveryKMTime +
                ", averagePace=" + averagePace +
                ", averageStride=" + averageStride +
                ", averageHeartRate=" + averageHeartRate +
                ", maximumHeartRate=" + maximumHeartRate +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1=" + reserve1 +
                '}';
    }
}
