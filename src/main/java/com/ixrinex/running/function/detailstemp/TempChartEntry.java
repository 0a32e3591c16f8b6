/*
 * Holds one temperature chart slot: its position, a value, a surface value and the Temperature
 * record it came from.
 */
package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;

public class TempChartEntry {
    private int position;
    private int surfaceValue;
    private Temperature temperature;
    private int value;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSurfaceValue() {
        return surfaceValue;
    }

    public void setSurfaceValue(int surfaceValue) {
        this.surfaceValue = surfaceValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The stored record is returned typed as Object, so callers cast it back to Temperature to use
     * it.
     */
    public Object getTemperature() {
        return temperature;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }
}
