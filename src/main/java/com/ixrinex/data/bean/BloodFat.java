/*
 * Holds one blood-fat reading as a plain mutable bean: the device and time it came from, four
 * lipid values stored as ints, an upload flag and free string slots. BloodFatCursor reads the
 * object through the getters when storing it and writes the assigned id back through setId, while
 * BloodFat_ lists which fields are stored. The extra accessors near the end expose existing fields
 * under other names and have no matching setters, so changes always go through the original
 * setters.
 */
package com.ixrinex.data.bean;

// 血脂

public class BloodFat {
    /**
     * Database key: ObjectBox treats 0 as a new record and assigns a fresh id on put, which
     * BloodFatCursor then stores here with setId; a nonzero value makes the put overwrite that
     * record.
     */
    private long id;
    private String mid;
    private boolean upload;// 是否上传过, true 已上传, false 未上传
    private String bleAddress;
    /**
     * Kept as a string next to the split year, month, week and day ints; nothing in this class
     * keeps them in step, so whoever fills the bean must set all of them together.
     */
    private String date;
    private int dateYear;
    private int dateMonth;
    private int dateWeek;
    private int dateDay;
    /**
     * Also returned by getTime; being an int it holds at most 2147483647.
     */
    private int timestamp;
    private int cholesterol;// 总胆固醇
    private int triglyceride;// 甘油三酯
    private int highCholesterol;// 高密度脂蛋白胆固醇
    private int lowCholesterol;// 低密度脂蛋白胆固醇
    /**
     * Free-form string stored as its own column; when it is null the cursor writes nothing for it.
     */
    private String data;
    private String reserve0;// 预留字段0
    private String reserve1;// 预留字段1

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

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(int cholesterol) {
        this.cholesterol = cholesterol;
    }

    public int getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(int triglyceride) {
        this.triglyceride = triglyceride;
    }

    public int getHighCholesterol() {
        return highCholesterol;
    }

    public void setHighCholesterol(int highCholesterol) {
        this.highCholesterol = highCholesterol;
    }

    public int getLowCholesterol() {
        return lowCholesterol;
    }

    public void setLowCholesterol(int lowCholesterol) {
        this.lowCholesterol = lowCholesterol;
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

    public int getBloodFat() {
        // Returns total cholesterol, the same field as getValue, so a caller asking for the single
        // blood-fat number gets cholesterol and never the triglyceride value.
        return cholesterol;
    }

    /**
     * Same field as getBloodFat, under the name that single-value readings such as BloodSugar use.
     */
    public int getValue() {
        return cholesterol;
    }

    public int getHighDensityCholesterol() {
        return highCholesterol;
    }

    public int getLowDensityCholesterol() {
        return lowCholesterol;
    }

    /**
     * Alias of getTimestamp; there is no setTime, so the value is set with setTimestamp.
     */
    public int getTime() {
        return timestamp;
    }
    @Override
    public String toString() {
        // Prints the key, upload flag, device, date parts, timestamp and the four lipid values;
        // data, reserve0 and reserve1 are not printed.
        return "UricAcid{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", timestamp=" + timestamp +
                ", cholesterol=" + cholesterol +
                ", triglyceride=" + triglyceride +
                ", highCholesterol=" + highCholesterol +
                ", lowCholesterol=" + lowCholesterol +
                '}';
    }
}
