/*
 * Holds one day of blood-sugar entries on top of the DayRecord date and dump. Each entry pairs a
 * timestamp with a single int value. The list starts empty, has no setter, and is filled through
 * the list that its getter returns.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class BloodSugarReturn extends DayRecord {

    private ArrayList<BloodSugar> bloodSugarList = new ArrayList<>();

    /**
     * Returns the live list, so anything added through it belongs to this object.
     */
    public ArrayList<BloodSugar> getBloodSugarList() {
        return bloodSugarList;
    }


    /**
     * This is a static nested class, so entries can be created on their own.
     */
    public static class BloodSugar {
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
            return "BloodSugar{timestamp=" + timestamp + ", value=" + value + "}";
        }
    }
}
