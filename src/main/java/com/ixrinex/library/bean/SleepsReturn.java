/*
 * Collects one day of type 35 records. DayRecord carries the date and the raw hex, and the parser
 * appends one Sleep per whole 3-byte entry, in payload order.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class SleepsReturn extends DayRecord {

    /**
     * Starts empty and is returned by reference, so the parser fills it through the getter; a
     * payload holding only the date leaves it empty.
     */
    private ArrayList<Sleep> sleepList = new ArrayList<>();

    public ArrayList<Sleep> getSleepList() {
        return sleepList;
    }


    public static class Sleep {
        /**
         * Minute of the day from the entry's u16, so bytes 0x1E 0x00 give 30.
         */
        private int timestamp;
        private int mode;
        /**
         * Hex text of the entry's own three bytes: timestamp low, timestamp high, then mode.
         */
        private String dataStr;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getDataStr() {
            return dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }

        @Override
        public String toString() {
            return "Sleep{timestamp=" + timestamp + ", mode=" + mode + ", dataStr=" + dataStr + "}";
        }
    }
}
