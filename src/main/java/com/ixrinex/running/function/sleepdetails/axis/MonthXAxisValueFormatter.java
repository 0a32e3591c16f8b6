/*
 * Labels x-axis positions as one-based numbers, so position 0 shows "1".
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;

public class MonthXAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private static final String TAG = "MonthXAxisValueFormatte";

    public MonthXAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {


        // The cast truncates before one is added, so 4.6 gives "5".
        return "" + ((int)value + 1);
    }

}
