/*
 * Holds the heart-rate alarm setting: an on/off flag and a low and high limit. The limits are kept
 * as given, with no check that the low limit is below the high one.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class HRAlarmReturn {

    private boolean enable;
    /**
     * Both limits default to 0. A value of 0 cannot be told apart from a value that was never set.
     */
    private int lowValue;
    private int highValue;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    @Override
    public String toString() {
        // Prints all three fields on one line for logging.
        return "HRAlarmReturn{enable=" + enable + ", lowValue=" + lowValue + ", highValue=" + highValue + "}";
    }
}
