/*
 * Collects one day of type 34 step records. The parser sets the date and raw hex through
 * DayRecord, then walks 13-byte entries from offset 3. It appends a Step for each whole entry and
 * ignores a trailing partial one.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class StepsReturn extends DayRecord {

    /**
     * Mutable list returned by reference; the parser adds entries through getStepList().
     */
    private ArrayList<Step> stepList = new ArrayList<>();

    public ArrayList<Step> getStepList() {
        return stepList;
    }


    public static class Step {
        /**
         * Minute of the day from the entry's first u16, so 0x3C 0x00 is 60, meaning 01:00.
         */
        private int timestamp;
        private int mode;
        /**
         * Read as a u32 at entry offset 3 into an int, so a raw count above 2147483647 turns
         * negative.
         */
        private int step;
        /**
         * Time, distance and cal are u16 values at entry offsets 7, 9 and 11, each 0 to 65535.
         */
        private int time;
        private int distance;
        private int cal;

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

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getCal() {
            return cal;
        }

        public void setCal(int cal) {
            this.cal = cal;
        }

        @Override
        public String toString() {
            return "Step{timestamp=" + timestamp + ", mode=" + mode + ", step=" + step + ", time=" + time + ", distance=" + distance + ", cal=" + cal + "}";
        }
    }
}
