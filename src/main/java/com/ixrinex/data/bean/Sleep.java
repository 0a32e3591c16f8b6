/*
 * Holds one sleep record as a plain mutable bean. Its layout matches the pressure record except
 * that a single mode int replaces the two readings. The date string and the calendar ints are
 * stored separately and never reconciled here, so both must be set by the caller. SleepColumns
 * exposes bleAddress and date for queries. The alias getters near the end return fields under
 * other names and add no logic.
 */
package com.ixrinex.data.bean;

// 睡眠

public class Sleep {
    private long id;
    private String mid;
    private boolean upload;
    private String bleAddress;
    private String date;
    private int dateYear;
    private int dateMonth;
    private int dateWeek;
    private int dateDay;
    /**
     * The timestamp is an int, so it holds at most 2147483647. A seconds count since 1970 fits,
     * but a millisecond value does not.
     */
    private int timestamp;
    /**
     * mode is an opaque int, and this class defines no constants or range for it.
     */
    private int mode;
    /**
     * data is stored as an unparsed string, and the bean neither reads nor checks its contents.
     */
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

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    public int getType() {
        // getType returns mode, so it follows every setMode call; there is no setType.
        return mode;
    }

    public int getStartMinute() {
        return timestamp;
    }
    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null one prints as 'null', indistinguishable
        // from that literal text.
        return "Sleep{id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", timestamp=" + timestamp +
                ", mode=" + mode +
                ", data='" + data + '\'' +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
