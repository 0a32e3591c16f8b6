package com.ixrinex.running.bean;

/** One dial of the dial market grid: its preview picture and whether it is the watch's current one. */
public class ItemMoreDial {
    private String diaUrl;
    private boolean selected;

    public String getDiaUrl() {
        return diaUrl;
    }

    public void setDiaUrl(String diaUrl) {
        this.diaUrl = diaUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
