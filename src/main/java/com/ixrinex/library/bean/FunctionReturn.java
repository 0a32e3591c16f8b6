/*
 * Holds a function value together with a serial array and a separate length number. The setter
 * stores the array reference it is given.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class FunctionReturn {

    private int function;
    /**
     * This stays null until setSerial is called.
     */
    private int[] serial;
    /**
     * This is kept apart from serial.length, and nothing here keeps the two equal.
     */
    private int serialLength;

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int[] getSerial() {
        return serial;
    }

    public void setSerial(int[] serial) {
        this.serial = serial;
    }

    public int getSerialLength() {
        return serialLength;
    }

    public void setSerialLength(int serialLength) {
        this.serialLength = serialLength;
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null array as null, so this is safe to log before setSerial is
        // called.
        return "FunctionReturn{function=" + function + ", serial=" + java.util.Arrays.toString(serial) + ", serialLength=" + serialLength + "}";
    }
}
