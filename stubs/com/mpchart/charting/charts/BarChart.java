/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.data.BarEntry;

/**
 * Draws each bar from 0 to its value, the data's bar width wide and centred on its x; a stacked
 * bar is drawn part by part in the set's colours. The value range always holds 0; with fit bars
 * the x range holds the whole first and last bar.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean draw) {
        drawBarShadow = draw;
        invalidate();
    }

    public void setFitBars(boolean fit) {
        fitBars = fit;
        notifyDataSetChanged();
    }

    @Override
    protected float[] dataRange() {
        float[] r = super.dataRange();
        float half = fitBars && data != null ? data.getBarWidth() / 2f : 0f;
        return new float[]{r[0] - half, r[1] + half, Math.min(0f, r[2]), Math.max(0f, r[3])};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar(e.getX() - half, axisLeft.getAxisMinimum(), e.getX() + half,
                            axisLeft.getAxisMaximum()), paint);
                }
                float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int k = 0; k < parts.length; k++) {
                    paint.setColor(set.getColor(e.getYVals() != null ? k : i));
                    canvas.drawRect(bar(e.getX() - half, base, e.getX() + half, base + parts[k]), paint);
                    base += parts[k];
                }
                if (set.isDrawValuesEnabled()) {
                    float[] p = toPixel(e.getX(), e.getY(), axisLeft);
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(String.valueOf(e.getY()), p[0], p[1] - 4, paint);
                }
            }
        }
    }

    private RectF bar(float x0, float y0, float x1, float y1) {
        float[] a = toPixel(x0, y0, axisLeft);
        float[] b = toPixel(x1, y1, axisLeft);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }
}
