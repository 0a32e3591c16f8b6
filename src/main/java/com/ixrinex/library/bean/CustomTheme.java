/*
 * Holds what the watch reports about custom watch faces: whether they are supported, a custom
 * state, and a width and height. All four are ints stored as given, with no enum or bit decoding
 * here. A new object reads 0 for each field.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class CustomTheme {

    /**
     * supportCustom is an int and not a boolean, so callers must compare it against whatever
     * numbers the protocol uses.
     */
    private int supportCustom;
    private int customState;
    /**
     * width and height are plain pixel-free ints here. No check ties them to each other or to a
     * positive range.
     */
    private int width;
    private int height;

    public int getSupportCustom() {
        return supportCustom;
    }

    public void setSupportCustom(int supportCustom) {
        this.supportCustom = supportCustom;
    }

    public int getCustomState() {
        return customState;
    }

    public void setCustomState(int customState) {
        this.customState = customState;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "CustomTheme{supportCustom=" + supportCustom + ", customState=" + customState + ", width=" + width + ", height=" + height + "}";
    }
}
