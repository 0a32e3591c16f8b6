/*
 * Maps x-axis positions 0 to 6 to entries of the week-name string array, which is loaded once in
 * the constructor. Any other position falls back to its integer value as text.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

public class WeekXAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private String[] mWeek;
    private static final String TAG = "WeekXAxisValueFormatter";

    public WeekXAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;

        // The array needs at least seven entries, or positions past its end throw.
        mWeek = UIUtils.getStringArray(R.array.date_week_arr);

    }

    @Override
    public String getFormattedValue(float value) {
        String mValue = "";
        int index = (int) value;

        if (index >= 0 && index < 7) {

            // A null entry shows as an empty label instead of "null".
            mValue = mWeek[index] != null ? mWeek[index] : "";
        }else {
            // Out-of-range positions such as 7 or -1 show as "7" or "-1".
            mValue = "" + index;
        }
        return mValue;
    }
}
