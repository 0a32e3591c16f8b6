package com.ixrinex.running.bean;

/**
 * One card of the Home tab. homeType 0 is a health card (type 0-9 picks the record kind: sport,
 * sleep, heart rate, pressure, oxygen, temperature, blood sugar, uric acid, blood fat,
 * menstruation), homeType 1 the module card. timestamp is in epoch milliseconds.
 */
public class HomeItem {
    private int homeType;
    private int type;
    private String name;
    private String value;
    private String unit;
    private long timestamp;
    private int imgResId;

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
