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
import android.view.MotionEvent;
import android.view.View;

import com.mpchart.charting.components.AxisBase;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.Legend;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;
import com.mpchart.charting.data.ChartData;
import com.mpchart.charting.data.DataSet;
import com.mpchart.charting.data.Entry;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.listener.OnChartValueSelectedListener;

/**
 * A chart with an x axis and a left and a right y axis. It keeps the data it is given and draws
 * it (subclasses draw the sets) with the axes' labels and grid lines; a tap selects the entry
 * nearest to it along x and tells the listener. {@code u()} = notifyDataSetChanged,
 * {@code f(ms)} / {@code g(ms)} = animate along x / y (drawn at once here).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected String noDataText = "No chart data available.";
    protected OnChartValueSelectedListener selectionListener;
    /**
     * Both flags are only stored in this stub, and touch handling knows only a tap, so there is no
     * pinch zoom or drag as in MPAndroidChart.
     */
    protected boolean scaleEnabled = true;
    protected boolean dragEnabled = true;
    /**
     * This stub defaults to true and draws the grey background unless it is turned off;
     * MPAndroidChart's default is false.
     */
    protected boolean drawGridBackground = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Takes the axes' data ranges from the data again and redraws. */
    public void notifyDataSetChanged() {
        float[] range = dataRange();
        xAxis.setDataRange(range[0], range[1]);
        axisLeft.setDataRange(range[2], range[3]);
        axisRight.setDataRange(range[2], range[3]);
        invalidate();
    }

    public void u() {
        notifyDataSetChanged();
    }

    public void f(int durationMillis) {
        invalidate();
    }

    public void g(int durationMillis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is kept but never drawn in this stub, whereas MPAndroidChart draws its text
     * in a corner of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    /** {x min, x max, y min, y max} over all entries; {0, 1, 0, 1} without any. */
    protected float[] dataRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        if (data != null) {
            for (Object set : data.getDataSets()) {
                for (Entry e : ((DataSet<?>) set).getEntries()) {
                    r[0] = Math.min(r[0], e.getX());
                    r[1] = Math.max(r[1], e.getX());
                    r[2] = Math.min(r[2], e.getY());
                    r[3] = Math.max(r[3], e.getY());
                }
            }
        }
        return r[0] > r[1] ? new float[]{0f, 1f, 0f, 1f} : r;
    }

    protected boolean hasEntries() {
        if (data != null) {
            for (Object set : data.getDataSets()) {
                if (!((DataSet<?>) set).getEntries().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Bars of a horizontal chart run along the width. */
    protected boolean isHorizontal() {
        return false;
    }

    /** The pixel of the point (x, y) with y measured on {@code yAxis}. */
    protected float[] toPixel(float x, float y, AxisBase yAxis) {
        float fx = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        float fy = (y - yAxis.getAxisMinimum()) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
        return isHorizontal()
                ? new float[]{content.left + fy * content.width(), content.top + fx * content.height()}
                : new float[]{content.left + fx * content.width(), content.bottom - fy * content.height()};
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textPx(10f));
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float label = textPx(10f) * 3;
        content.set(axisLeft.isEnabled() ? label : 10f, legend.isEnabled() ? label : 10f,
                getWidth() - (axisRight.isEnabled() ? label : 10f), getHeight() - (xAxis.isEnabled() ? label : 10f));
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawData(canvas);
        drawLegend(canvas);
    }

    private float textPx(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        int step = Math.max(1, (int) Math.ceil((max - min) / Math.max(1, xAxis.getLabelCount())));
        paint.setTextSize(textPx(xAxis.getTextSize()));
        paint.setTextAlign(isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
        for (int v = (int) Math.ceil(min); v <= max; v += step) {
            float[] p = toPixel(v, axisLeft.getAxisMinimum(), axisLeft);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                if (isHorizontal()) {
                    canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                } else {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                }
            }
            paint.setColor(xAxis.getTextColor());
            String text = xAxis.getFormattedLabel(v);
            if (isHorizontal()) {
                canvas.drawText(text, content.left - 4, p[1], paint);
            } else {
                canvas.drawText(text, p[0], content.bottom + paint.getTextSize() + 4, paint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = Math.max(2, axis.getLabelCount());
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        paint.setTextSize(textPx(axis.getTextSize()));
        paint.setTextAlign(isHorizontal() ? Paint.Align.CENTER : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels here split the range into equal steps from minimum to maximum; MPAndroidChart
            // rounds the step to a readable interval instead.
            float v = min + i * (max - min) / (count - 1);
            float[] p = toPixel(xAxis.getAxisMinimum(), v, axis);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                if (isHorizontal()) {
                    canvas.drawLine(p[0], content.top, p[0], content.bottom, paint);
                } else {
                    canvas.drawLine(content.left, p[1], content.right, p[1], paint);
                }
            }
            paint.setColor(axis.getTextColor());
            String text = axis.getFormattedLabel(v);
            if (isHorizontal()) {
                canvas.drawText(text, p[0], left ? content.top - 4 : content.bottom + paint.getTextSize() + 4, paint);
            } else {
                canvas.drawText(text, left ? content.left - 4 : content.right + 4, p[1], paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float[] a = toPixel(xAxis.getAxisMinimum(), min, axis);
            float[] b = toPixel(xAxis.getAxisMinimum(), max, axis);
            canvas.drawLine(a[0], a[1], b[0], b[1], paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE) {
            return;
        }
        float size = textPx(10f);
        float x = content.left;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (Object s : data.getDataSets()) {
            DataSet<?> set = (DataSet<?>) s;
            paint.setColor(set.getColor(0));
            // The legend is drawn along the top of the view in this stub, while MPAndroidChart
            // places it below the chart by default.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, size, size / 2, paint);
            } else {
                canvas.drawRect(x, size / 2, x + size, size * 1.5f, paint);
            }
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x + size * 1.5f, size * 1.4f, paint);
            x += size * 2.5f + paint.measureText(label);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            select(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Tells the listener the entry nearest to the touched pixel along x, or that there is none. */
    private void select(float px, float py) {
        if (selectionListener == null) {
            return;
        }
        Entry nearest = null;
        int nearestSet = -1;
        float distance = Float.MAX_VALUE;
        if (data != null && hasEntries()) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                for (Entry e : ((DataSet<?>) data.getDataSets().get(i)).getEntries()) {
                    float[] p = toPixel(e.getX(), e.getY(), axisLeft);
                    float d = isHorizontal() ? Math.abs(p[1] - py) : Math.abs(p[0] - px);
                    if (d < distance) {
                        distance = d;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
        }
        // This stub draws no highlight, and a second tap on the same entry selects it again;
        // MPAndroidChart draws the highlight and clears the selection on that second tap.
        if (nearest == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        }
    }
}
