/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.data;

import java.util.List;

/** A bar series; {@code V0} gives the colours (one, or one per bar or stack part). */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void V0(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }
}
