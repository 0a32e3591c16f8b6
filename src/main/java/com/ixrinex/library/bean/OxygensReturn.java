/*
 * Holds one day of blood-oxygen entries on top of the DayRecord date and dump. Each entry pairs a
 * timestamp with an int value. The list starts empty and is filled through its getter.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class OxygensReturn extends DayRecord {

    private ArrayList<Oxygen> oxygenList = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Oxygen> getOxygenList() {
        return oxygenList;
    }


    /**
     * This is a static nested class, so entries are built on their own and then added.
     */
    public static class Oxygen {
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
            return "Oxygen{timestamp=" + timestamp + ", value=" + value + "}";
        }
    }
}
