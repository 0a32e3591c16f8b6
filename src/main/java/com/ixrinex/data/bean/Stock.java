/*
 * Holds one quote as a name, a code and five double prices. Each field has a getter and setter,
 * and there are extra read-only aliases. getPrice and getTodayClose return currentPrice, while
 * getYesterdayClose and getBasePrice return yesterdayClosePrice, so every alias follows its
 * field's setter. StockCursor writes these seven fields plus the id into the store.
 */
package com.ixrinex.data.bean;

// 股票

public class Stock {
    private long id;
    private String name;
    private String code;
    /**
     * The prices are doubles and carry binary rounding: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, so exact equality tests on prices can fail.
     */
    private double currentPrice;// 当前价
    private double todayOpenPrice;// 今开
    private double todayHighPrice;// 最高
    private double todayLowPrice;// 最低
    private double yesterdayClosePrice;// 昨收

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * The list shows the latest price; during a trading day it is also the close so far.
     */
    public double getPrice() {
        return currentPrice;
    }

    /**
     * There is no separate stored close, so this getter returns the same currentPrice as getPrice.
     */
    public double getTodayClose() {
        return currentPrice;
    }

    public double getTodayOpenPrice() {
        return todayOpenPrice;
    }

    public void setTodayOpenPrice(double todayOpenPrice) {
        this.todayOpenPrice = todayOpenPrice;
    }

    public double getTodayHighPrice() {
        return todayHighPrice;
    }

    public void setTodayHighPrice(double todayHighPrice) {
        this.todayHighPrice = todayHighPrice;
    }

    public double getTodayLowPrice() {
        return todayLowPrice;
    }

    public void setTodayLowPrice(double todayLowPrice) {
        this.todayLowPrice = todayLowPrice;
    }

    public double getYesterdayClosePrice() {
        return yesterdayClosePrice;
    }

    public void setYesterdayClosePrice(double yesterdayClosePrice) {
        this.yesterdayClosePrice = yesterdayClosePrice;
    }

    /**
     * getYesterdayClose is one more read of yesterdayClosePrice and has no setter of its own.
     */
    public double getYesterdayClose() {
        return yesterdayClosePrice;
    }

    /**
     * The change rate is measured against the previous close.
     */
    public double getBasePrice() {
        // With a previous close of 10.0 and a current price of 10.5, a rate measured this way is
        // 0.5 / 10.0 = 0.05. If the previous close is 0.0, the double division yields Infinity or
        // NaN instead of throwing.
        return yesterdayClosePrice;
    }

    @Override
    public String toString() {
        // String fields are quoted and doubles print in Java's default double format, for example
        // 10.5 or 1.0E7.
        return "Stock{id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", currentPrice=" + currentPrice +
                ", todayOpenPrice=" + todayOpenPrice +
                ", todayHighPrice=" + todayHighPrice +
                ", todayLowPrice=" + todayLowPrice +
                ", yesterdayClosePrice=" + yesterdayClosePrice +
                '}';
    }
}
