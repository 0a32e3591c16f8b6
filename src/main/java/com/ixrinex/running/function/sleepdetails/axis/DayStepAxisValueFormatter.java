/*
 * Turns an x-axis value into an hour label. The value is truncated to an int hour and paired with
 * a fixed "00" for the minutes, and negative values get an empty label.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.utils.Utils;

public class DayStepAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private static final String TAG = "DayStepAxisValueFormatt";

    public DayStepAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {

        String mValue = "";
        // Truncation means a value of 3.9 still labels as hour 3.
        int hour = (int) value;

        if (hour >= 0) {
            mValue = Utils.formatTimeString(hour) + ":" + "00";
        }

        return mValue;
    }


}
