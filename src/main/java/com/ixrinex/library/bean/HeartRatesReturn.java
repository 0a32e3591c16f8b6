/*
 * Holds one day of heart-rate entries on top of the DayRecord date and dump. Each entry is a
 * timestamp and an int value. The list starts empty, has no setter, and is filled through its
 * getter.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class HeartRatesReturn extends DayRecord {

    private ArrayList<HeartRate> hrList = new ArrayList<>();

    /**
     * Returns the live list, so callers add entries straight into this object.
     */
    public ArrayList<HeartRate> getHrList() {
        return hrList;
    }


    /**
     * This is a static nested class, so an entry needs no enclosing instance.
     */
    public static class HeartRate {
        private int timestamp;
        private int value;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "HeartRate{timestamp=" + timestamp + ", value=" + value + "}";
        }
    }
}
