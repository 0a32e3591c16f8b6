/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.components;

import com.mpchart.charting.formatter.ValueFormatter;

/**
 * An axis: its range (fixed by G = minimum and F = maximum, else taken from the data), labels
 * (J/K = count, N = formatter, h = text colour, i = text size), grid lines (I) and axis line (H).
 */
public abstract class AxisBase extends ComponentBase {
    private Float minimum;
    private Float maximum;
    private float dataMin;
    private float dataMax = 1f;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter formatter;
    private int textColor = 0xFF000000;
    private float textSize = 10f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void G(float min) {
        setAxisMinimum(min);
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    public void F(float max) {
        setAxisMaximum(max);
    }

    /** The range of the data, used where no minimum or maximum is set. */
    public void setDataRange(float min, float max) {
        dataMin = min;
        dataMax = max;
    }

    public float getAxisMinimum() {
        return minimum != null ? minimum : dataMin;
    }

    public float n() {
        return getAxisMinimum();
    }

    public float getAxisMaximum() {
        float max = maximum != null ? maximum : dataMax;
        return max > getAxisMinimum() ? max : getAxisMinimum() + 1f;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void J(int count) {
        setLabelCount(count);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void K(int count, boolean force) {
        setLabelCount(count, force);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void N(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    /** The label of {@code value}: the formatter's text, or the value rounded. */
    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void h(int color) {
        setTextColor(color);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void i(float size) {
        setTextSize(size);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void I(boolean draw) {
        setDrawGridLines(draw);
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void H(boolean draw) {
        setDrawAxisLine(draw);
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }
}
