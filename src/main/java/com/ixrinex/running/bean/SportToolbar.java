package com.ixrinex.running.bean;

/**
 * One entry of the sport-mode picker: the mode number and its name.
 */
public class SportToolbar {
    private int sportType;
    private String sportName;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }
}
