/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart shows. {@code e()} counts them, {@code d(i)} gives one. */
public abstract class ChartData<S> {
    protected final List<S> dataSets;
    protected boolean highlightEnabled = true;

    protected ChartData(List<S> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int e() {
        return getDataSetCount();
    }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public S d(int index) {
        return getDataSetByIndex(index);
    }

    /** Nothing is cached from the sets, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    public void r() {
        notifyDataChanged();
    }

    public void s(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
