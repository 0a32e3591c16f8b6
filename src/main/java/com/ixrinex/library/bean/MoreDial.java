/*
 * Holds what the watch reports about its dials: a type, a total dial count, a show flag and the
 * dial being shown. All four are plain ints stored as given. A new object reads 0 in each.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class MoreDial {

    private int type;
    private int totalDial;
    /**
     * isShow is an int, not a boolean, so callers compare it to numbers and not to true or false.
     */
    private int isShow;
    /**
     * Nothing checks that showDial stays under totalDial.
     */
    private int showDial;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalDial() {
        return totalDial;
    }

    public void setTotalDial(int totalDial) {
        this.totalDial = totalDial;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getShowDial() {
        return showDial;
    }

    public void setShowDial(int showDial) {
        this.showDial = showDial;
    }

    @Override
    public String toString() {
        return "MoreDial{type=" + type + ", totalDial=" + totalDial + ", isShow=" + isShow + ", showDial=" + showDial + "}";
    }
}
