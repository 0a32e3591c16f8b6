/*
 * Holds one step record as a plain mutable bean. It has the same calendar fields as the other
 * daily records, plus a dayData flag and a dateHour int. StepsColumns exposes bleAddress, date,
 * dayData and timestamp through Steps_, so those four fields are what queries can filter on. The
 * date string and the calendar ints are set separately and never reconciled. The alias getters
 * near the end read steps, calorie and time under other names, and two of them share one field.
 */
package com.ixrinex.data.bean;

// 步数

public class Steps {
    private long id;
    private String mid;
    private boolean upload;
    /**
     * A new Steps has dayData false until it is set, because Java defaults boolean fields to
     * false.
     */
    private boolean dayData;
    private String bleAddress;
    private String date;
    private int dateYear;
    private int dateMonth;
    private int dateWeek;
    private int dateDay;
    /**
     * dateHour sits beside dateDay with no range check, so values outside 0 to 23 are kept as
     * given.
     */
    private int dateHour;
    /**
     * The timestamp is an int with a maximum of 2147483647. A seconds count since 1970 fits, but a
     * millisecond value would overflow.
     */
    private int timestamp;
    private int mode;
    /**
     * time backs both getActiveMinutes and getSportMinutes.
     */
    private int time;
    private int steps;
    private int distance;
    /**
     * The field is named calorie, but the alias getter is getCalories, while the setter keeps the
     * singular name setCalorie.
     */
    private int calorie;
    private String data;
    private String reserve0;
    private String reserve1;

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

    public boolean isDayData() {
        return dayData;
    }

    public void setDayData(boolean dayData) {
        this.dayData = dayData;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public int getDateDay() {
        return dateDay;
    }

    public void setDateDay(int dateDay) {
        this.dateDay = dateDay;
    }

    public int getDateHour() {
        return dateHour;
    }

    public void setDateHour(int dateHour) {
        this.dateHour = dateHour;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReserve0() {
        return reserve0;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    // The same values under the names the newer screens read.

    public int getStepCount() {
        // getStepCount returns steps unchanged, so it follows setSteps.
        return steps;
    }

    public int getCalories() {
        return calorie;
    }

    /**
     * Both alias getters return time, so they can never differ: after setTime(45), each returns
     * 45.
     */
    public int getActiveMinutes() {
        return time;
    }

    public int getSportMinutes() {
        return time;
    }
    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null one prints as 'null', which looks the
        // same as that literal text.
        return "Steps{id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", dayData=" + dayData +
                ", bleAddress='" + bleAddress + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", dateHour=" + dateHour +
                ", timestamp=" + timestamp +
                ", mode=" + mode +
                ", time=" + time +
                ", steps=" + steps +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", data='" + data + '\'' +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
