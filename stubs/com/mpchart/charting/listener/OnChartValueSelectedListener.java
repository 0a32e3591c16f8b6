/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.listener;

import com.mpchart.charting.data.Entry;
import com.mpchart.charting.highlight.Highlight;

/** Told the entry a tap on the chart selected, or that the tap hit none. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
