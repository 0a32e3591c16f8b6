/*
 * Plain holder of five int fields for weather: a state value, the current, high and low
 * temperatures, and a pollution value. Each setter stores its argument as given, and toString
 * lists all five for logging.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class Weather {

    /**
     * Stored as an int with no range check, so any code value passes through unchanged.
     */
    private int state;
    /**
     * The three temperatures are not checked against one another; a low above the high is kept as
     * set.
     */
    private int temp;
    private int highTemp;
    private int lowTemp;
    private int pollution;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(int highTemp) {
        this.highTemp = highTemp;
    }

    public int getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(int lowTemp) {
        this.lowTemp = lowTemp;
    }

    public int getPollution() {
        return pollution;
    }

    public void setPollution(int pollution) {
        this.pollution = pollution;
    }

    @Override
    public String toString() {
        return "Weather{state=" + state + ", temp=" + temp + ", highTemp=" + highTemp + ", lowTemp=" + lowTemp + ", pollution=" + pollution + "}";
    }
}
