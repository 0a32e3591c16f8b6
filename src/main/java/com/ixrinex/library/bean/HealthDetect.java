/*
 * A small request object made of a measurement type and a start or stop flag. A new object
 * defaults to heart rate, turned off.
 */
package com.ixrinex.library.bean;

/** A measurement the watch is told to start or stop (command 0x2A). */
public class HealthDetect {

    public enum Type {
        /**
         * The wire numbers come from the explicit constructor argument and not from ordinal(), so
         * reordering the constants keeps BLOOD_OXYGEN at 2.
         */
        HEART_RATE(0), BLOOD_PRESSURE(1), BLOOD_OXYGEN(2);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * This defaults to HEART_RATE, and setType does not block null.
     */
    private Type type = Type.HEART_RATE;
    private boolean enable;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
