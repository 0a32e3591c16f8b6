/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.interfaces.datasets;

/** A data set a line chart draws. */
public interface ILineDataSet {
}
