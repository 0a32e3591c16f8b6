/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Entries of one series with its label, colours and whether values are written over them. */
public abstract class DataSet<E extends Entry> {
    protected List<E> entries;
    protected final String label;
    protected final List<Integer> colors = new ArrayList<>();
    protected boolean drawValues = true;

    protected DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setValues(List<E> values) {
        entries = values == null ? new ArrayList<>() : values;
    }

    public void setEntries(List<E> values) {
        setValues(values);
    }

    public void b1(List<E> values) {
        setValues(values);
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void W0(boolean draw) {
        setDrawValues(draw);
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
