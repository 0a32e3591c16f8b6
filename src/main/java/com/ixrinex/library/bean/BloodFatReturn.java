/*
 * Holds one day of blood-fat records. The date and raw dump come from DayRecord, and a list holds
 * each entry's timestamp and four lipid readings. The list exists from construction and has no
 * setter. Code that fills it adds to the list that getBloodFatList returns.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/** One day of records from the watch (see command/ReceiveCommandParse). */
public class BloodFatReturn extends DayRecord {

    /**
     * Starts empty rather than null, so a day with no entries yields an empty list.
     */
    private ArrayList<BloodFat> bloodFatList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so any changes made through it change this object.
     */
    public ArrayList<BloodFat> getBloodFatList() {
        return bloodFatList;
    }


    /**
     * This is a static nested class, so an entry can be built without an outer BloodFatReturn. All
     * five fields are plain ints with no unit conversion.
     */
    public static class BloodFat {
        private int timestamp;
        private int cholesterol;
        private int triglyceride;
        /**
         * highCholesterol and lowCholesterol sit beside cholesterol as separate values. Nothing
         * here checks that they add up.
         */
        private int highCholesterol;
        private int lowCholesterol;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(int cholesterol) {
            this.cholesterol = cholesterol;
        }

        public int getTriglyceride() {
            return triglyceride;
        }

        public void setTriglyceride(int triglyceride) {
            this.triglyceride = triglyceride;
        }

        public int getHighCholesterol() {
            return highCholesterol;
        }

        public void setHighCholesterol(int highCholesterol) {
            this.highCholesterol = highCholesterol;
        }

        public int getLowCholesterol() {
            return lowCholesterol;
        }

        public void setLowCholesterol(int lowCholesterol) {
            this.lowCholesterol = lowCholesterol;
        }

        @Override
        public String toString() {
            return "BloodFat{timestamp=" + timestamp + ", cholesterol=" + cholesterol + ", triglyceride=" + triglyceride + ", highCholesterol=" + highCholesterol + ", lowCholesterol=" + lowCholesterol + "}";
        }
    }
}
