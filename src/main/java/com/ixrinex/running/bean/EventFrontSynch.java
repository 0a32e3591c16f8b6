/*
 * Event object carrying a numeric data type and whether data should be requested; the one-argument
 * constructor leaves the request flag false.
 */
package com.ixrinex.running.bean;

public class EventFrontSynch {
    private int dataType;
    private boolean isRequestData = false;

    public EventFrontSynch(int dataType) {
        this.dataType = dataType;
    }

    public EventFrontSynch(int dataType, boolean isRequestData) {
        this.dataType = dataType;
        this.isRequestData = isRequestData;
    }

    public boolean isRequestData() {
        return isRequestData;
    }

    public int getDataType() {
        return dataType;
    }
}
