package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class SportSupportStepsReturn {

    private int[] modes;

    public int[] getModes() {
        return modes;
    }

    public void setModes(int[] modes) {
        this.modes = modes;
    }

    @Override
    public String toString() {
        return "SportSupportStepsReturn{modes=" + java.util.Arrays.toString(modes) + "}";
    }
}
