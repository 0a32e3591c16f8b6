/*
 * Dial list entry with a name, a selected flag and an edit-support flag, all mutable through
 * setters.
 */
package com.ixrinex.running.bean;

public class ItemDial {
    /**
     * Starts as an empty string, so getDialName returns non-null unless setDialName is given null.
     */
    private String dialName = "";


    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    /**
     * 返回表盘名
     */
    public String getDialName() {
        return dialName;
    }


    private boolean selected;

    private boolean supportEdit;

    @Override
    public String toString() {
        return "ItemDial{" +
                "dialName='" + dialName + '\'' +
                ", selected=" + selected +
                ", supportEdit=" + supportEdit +
                '}';
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSupportEdit() {
        return supportEdit;
    }

    public void setSupportEdit(boolean supportEdit) {
        this.supportEdit = supportEdit;
    }
}
