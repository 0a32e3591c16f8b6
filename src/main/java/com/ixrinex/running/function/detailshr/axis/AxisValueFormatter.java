/*
 * Labels x-axis positions, one per half-hour slot, with an hour only every sixth slot (three
 * hours): position 6 gives hour 3 followed by ":00". Negative positions and all others get an
 * empty label.
 */
package com.ixrinex.running.function.detailshr.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

public class AxisValueFormatter extends ValueFormatter {

    private static final String TAG = "DayStepAxisValueFormatt";

    private final BarLineChartBase<?> chart;

    public AxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        int position = (int) value;
        String timeStr = "";
        if (position >= 0 && position % 6 == 0) {
            int hour = (int) Math.floor(Arith.div(position, 2.0));
            timeStr = Utils.formatTimeString(hour) + ":00";
        }
        return timeStr;
    }
}
