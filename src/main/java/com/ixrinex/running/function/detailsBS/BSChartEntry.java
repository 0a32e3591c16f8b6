package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;

/**
 * One point of the blood-sugar day chart: its half-hour slot, the reading's minute of the day and
 * its value (mmol/L).
 */
public class BSChartEntry {
    private int position;
    private int timestamp;
    private double value;
    private BloodSugar bloodSugar;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public BloodSugar getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(BloodSugar bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
}
