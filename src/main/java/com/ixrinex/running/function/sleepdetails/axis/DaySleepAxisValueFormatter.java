/*
 * Labels a sleep chart's x axis only at its two ends. Position 0 shows the pool's start time, and
 * the position equal to total sleep plus awake time shows its end time; both times are split from
 * a minute count into hour and minute. Every other position gets an empty label.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.function.sleepdetails.DaySleepPool;
import com.ixrinex.running.utils.Utils;

public class DaySleepAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private DaySleepPool daySleepPool;

    public DaySleepAxisValueFormatter(BarLineChartBase<?> chart, DaySleepPool daySleepPool) {
        this.chart = chart;
        this.daySleepPool = daySleepPool;
    }

    @Override
    public String getFormattedValue(float value) {
        String mValue = "";
        // The cast truncates toward zero, so a value of 0.7 still matches position 0 and gets the
        // start label.
        int index = (int) value;


        int totalTime = daySleepPool.getTotalSleep() + daySleepPool.getAwake();

        if (index == 0) {
            int startTime = daySleepPool.getStartTimestamp();
            // The start time counts minutes, so 1395 gives hour 23 (1395 / 60 floored) and minute
            // 15.
            int hour = (int) Math.floor(startTime / 60f);
            int minute = startTime % 60;
            mValue = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
        } else if (index == totalTime) {
            int endTime = daySleepPool.getEndTimestamp();
            int hour = (int) Math.floor(endTime / 60f);
            int minute = endTime % 60;
            mValue = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
        }

        return mValue;
    }
}
