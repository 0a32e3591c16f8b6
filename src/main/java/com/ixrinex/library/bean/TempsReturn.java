/*
 * Collects one day of type 50 temperature records. After the 3-byte date, the parser reads 6-byte
 * entries and appends a Temp for each complete one.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class TempsReturn extends DayRecord {

    private ArrayList<Temp> tempList = new ArrayList<>();

    public ArrayList<Temp> getTempList() {
        return tempList;
    }


    public static class Temp {
        /**
         * Second of the day from a u32, unlike the minute stamps of other day records; 3600 means
         * 01:00.
         */
        private int timestamp;
        /**
         * Hundredths of a degree, so 3650 means 36.50.
         */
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
            return "Temp{timestamp=" + timestamp + ", value=" + value + "}";
        }
    }
}
