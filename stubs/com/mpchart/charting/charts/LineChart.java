/*
 * Stand-in for the chart library the app ships renamed as com.mpchart.charting (no registry serves
 * it): only the members the app calls, keeping what the screens give it and drawing it plainly.
 */
package com.mpchart.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.mpchart.charting.data.Entry;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.data.LineDataSet;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each line data set as straight segments between its entries in its colour, with circles
 * on the points and the area below filled (down to the fill formatter's line) where asked.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            // Entries are always joined by straight segments, whatever set.mode holds; the
            // library's LineChart draws stepped, cubic or horizontal-bezier lines for those modes.
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float[] p = toPixel(entries.get(i).getX(), entries.get(i).getY(), axisLeft);
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
            }
            if (set.drawFilled) {
                float fillY = set.fillFormatter != null
                        ? set.fillFormatter.getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
                Path fill = new Path(line);
                float[] last = toPixel(entries.get(entries.size() - 1).getX(), fillY, axisLeft);
                float[] first = toPixel(entries.get(0).getX(), fillY, axisLeft);
                fill.lineTo(last[0], last[1]);
                fill.lineTo(first[0], first[1]);
                fill.close();
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.lineWidth * getResources().getDisplayMetrics().density);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                float[] p = toPixel(e.getX(), e.getY(), axisLeft);
                if (set.drawCircles) {
                    // Circles take the line colour and use set.circleRadius as raw pixels with no
                    // hole, whereas the library draws them in the circle colour, converts the
                    // radius from dp and cuts a hole when asked.
                    canvas.drawCircle(p[0], p[1], set.circleRadius, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(String.valueOf(e.getY()), p[0], p[1] - set.circleRadius - 4, paint);
                }
            }
        }
    }
}
