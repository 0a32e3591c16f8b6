/*
 * Holds one point of the heart-rate line chart: its X-axis position, its Y-axis value and the
 * HeartRate record the point was built from, read and written through plain getters and setters.
 */
package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;

/**
 * 心率绘制折线图表数据
 */
public class HRChartEntry {

    private int position;//X轴范围
    private int value;//Y轴数值
    private HeartRate heartRate;//实体数据

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns the record typed as Object, so callers must cast it to HeartRate.
     */
    public Object getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(HeartRate heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        return "HRChartEntry{" +
                "position=" + position +
                ", value=" + value +
                ", heartRate=" + heartRate +
                '}';
    }
}
