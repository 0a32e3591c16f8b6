/*
 * A plain record of one watch face market entry: an index, a preview address, a binary address, a
 * Date and two spare text fields, with getters, setters and a toString.
 */
package com.ixrinex.data.bean;

import java.util.Date;

// 表盘市场

public class MassiveDial {
    private long id;
    /**
     * Unlike the health records, the date here is a java.util.Date, so toString prints it in
     * Date's own format, or a bare null.
     */
    private Date date;
    /**
     * An unset index reads as 0.
     */
    private int dialIndex;
    private String previewUrl;
    private String binUrl;
    private String reserve0;
    private String reserve1;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getDialIndex() {
        return dialIndex;
    }

    public void setDialIndex(int dialIndex) {
        this.dialIndex = dialIndex;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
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

    @Override
    public String toString() {
        // Text fields come in single quotes, so a missing URL prints as 'null'.
        return "MassiveDial{id=" + id +
                ", date=" + date +
                ", dialIndex=" + dialIndex +
                ", previewUrl='" + previewUrl + '\'' +
                ", binUrl='" + binUrl + '\'' +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
