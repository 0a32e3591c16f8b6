package com.ixrinex.running.bean;

/**
 * One chart point of the step and sport details: its date (yyyy-MM-dd) and the steps, time, distance
 * and calories summed for it.
 */
public class ItemStepPool {
    private String dateStr;
    private int steps;
    private int time;
    private int dis;
    private int cal;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDis() {
        return dis;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public int getCal() {
        return cal;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }
}
