/*
 * Holds one day of blood-pressure entries on top of the DayRecord date and dump. Each entry has a
 * timestamp, a high value and a low value. The list starts empty, has no setter, and is filled
 * through its getter.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class PressuresReturn extends DayRecord {

    private ArrayList<Pressure> pressureList = new ArrayList<>();

    /**
     * Returns the live list, so additions made through it stay in this object.
     */
    public ArrayList<Pressure> getPressureList() {
        return pressureList;
    }


    /**
     * This is a static nested class, so an entry can be created without a PressuresReturn.
     */
    public static class Pressure {
        private int timestamp;
        /**
         * The high and low values are independent ints. Nothing checks that highValue is at least
         * lowValue, so 80 and 120 would be stored swapped as given.
         */
        private int highValue;
        private int lowValue;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getHighValue() {
            return highValue;
        }

        public void setHighValue(int highValue) {
            this.highValue = highValue;
        }

        public int getLowValue() {
            return lowValue;
        }

        public void setLowValue(int lowValue) {
            this.lowValue = lowValue;
        }

        @Override
        public String toString() {
            return "Pressure{timestamp=" + timestamp + ", highValue=" + highValue + ", lowValue=" + lowValue + "}";
        }
    }
}
