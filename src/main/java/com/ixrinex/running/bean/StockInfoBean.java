/*
 * Mutable holder for one quote; prices are doubles with no unit or currency kept, and date and
 * time stay as the strings they were set with.
 */
package com.ixrinex.running.bean;

/**
 * One stock quote line: name, today's open, high, low and current price, the previous close, and
 * the quote's date and time.
 */
public class StockInfoBean {
    private String stockName;
    /**
     * Open, close, current, high and low all default to 0.0 until set, so an unset price reads the
     * same as a zero price.
     */
    private double todayOpenPrice;
    private double yesterdayClosePrice;
    private double currentPrice;
    private double todayHighPrice;
    private double todayLowPrice;
    /**
     * date and time are stored separately and are never parsed here.
     */
    private String date;
    private String time;

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public double getTodayOpenPrice() {
        return todayOpenPrice;
    }

    public void setTodayOpenPrice(double todayOpenPrice) {
        this.todayOpenPrice = todayOpenPrice;
    }

    public double getYesterdayClosePrice() {
        return yesterdayClosePrice;
    }

    public void setYesterdayClosePrice(double yesterdayClosePrice) {
        this.yesterdayClosePrice = yesterdayClosePrice;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Gives a log line such as "Name 12.5 (date time)"; doubles print in Java's default form
        // and unset strings print as null.
        return stockName + " " + currentPrice + " (" + date + " " + time + ")";
    }
}
