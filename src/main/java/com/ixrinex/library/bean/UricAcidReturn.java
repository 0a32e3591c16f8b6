/*
 * Collects one day of type 55 records. After the 3-byte date the parser reads 4-byte entries, each
 * a minute-of-day u16 followed by a u16 value.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class UricAcidReturn extends DayRecord {

    /**
     * Empty when the payload holds no whole entry. A 9-byte payload gives one entry, and its last
     * two bytes are ignored.
     */
    private ArrayList<UricAcid> uricAcidList = new ArrayList<>();

    public ArrayList<UricAcid> getUricAcidList() {
        return uricAcidList;
    }


    public static class UricAcid {
        private int timestamp;
        /**
         * Raw u16, 0 to 65535, with no scale applied.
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
            return "UricAcid{timestamp=" + timestamp + ", value=" + value + "}";
        }
    }
}
