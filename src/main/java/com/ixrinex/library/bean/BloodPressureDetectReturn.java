/*
 * Holds whether automatic blood-pressure measuring is on and the interval reported with it. The
 * interval is stored as given, and nothing here ties it to the flag.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class BloodPressureDetectReturn {

    private boolean enable;
    /**
     * No unit is applied here, and 0 is both the default and a storable value.
     */
    private int interval;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "BloodPressureDetectReturn{enable=" + enable + ", interval=" + interval + "}";
    }
}
