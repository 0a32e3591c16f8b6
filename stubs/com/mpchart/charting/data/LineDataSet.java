/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.data;

import android.graphics.drawable.Drawable;

import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line series. Short names as the app calls them: U0 colour, l1 line width, n1 circle colour,
 * o1 circle radius, p1 draw circles, q1 draw circle holes, e1 dashed highlight line, d1 highlight
 * colour, i1 highlight width, f1/g1/h1 highlight indicators (both/horizontal/vertical), j1 draw
 * filled, k1 fill drawable, r1 fill formatter, s1 mode.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public int circleColor;
    public float circleRadius = 4f;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public float[] highlightDash;
    public int highlightColor;
    public float highlightLineWidth = 0.5f;
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;
    public boolean drawFilled;
    public Drawable fillDrawable;
    public IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void U0(int color) {
        setColor(color);
    }

    public void l1(float width) {
        lineWidth = width;
    }

    public void n1(int color) {
        circleColor = color;
    }

    public void o1(float radius) {
        circleRadius = radius;
    }

    public void p1(boolean draw) {
        drawCircles = draw;
    }

    public void q1(boolean draw) {
        drawCircleHole = draw;
    }

    public void e1(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void d1(int color) {
        highlightColor = color;
    }

    public void i1(float width) {
        highlightLineWidth = width;
    }

    public void f1(boolean draw) {
        drawHorizontalHighlight = draw;
        drawVerticalHighlight = draw;
    }

    public void g1(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    public void h1(boolean draw) {
        drawVerticalHighlight = draw;
    }

    public void j1(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void k1(Drawable drawable) {
        setFillDrawable(drawable);
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public void r1(IFillFormatter formatter) {
        setFillFormatter(formatter);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void s1(Mode mode) {
        setMode(mode);
    }
}
