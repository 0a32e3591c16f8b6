package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
/* year is two-digit; dataStr is the hex dump of the payload */
public class DayRecord {

    private int year;
    private int month;
    private int day;
    private String dataStr;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    @Override
    public String toString() {
        return "DayRecord{year=" + year + ", month=" + month + ", day=" + day + ", dataStr=" + dataStr + "}";
    }
}
