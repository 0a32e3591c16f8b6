package com.ixrinex.running.bean;

/** One ring choice of the add-alarm screen: its name and whether it is the chosen one. */
public class AlarmRing {
    private String ringName;
    private boolean ringEnable;

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public boolean isRingEnable() {
        return ringEnable;
    }

    public void setRingEnable(boolean ringEnable) {
        this.ringEnable = ringEnable;
    }
}
