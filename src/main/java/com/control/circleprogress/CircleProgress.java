package com.control.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey ring with an arc of value / maxValue over {@link #getSweepAngle()} degrees,
 * the value in its middle and the hint under it.
 */
public class CircleProgress extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxValue = 100f;
    private float value;
    private CharSequence hint = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint == null ? "" : hint;
        invalidate();
    }

    public CharSequence getHint() {
        return hint;
    }

    protected float getStartAngle() {
        return -90f;
    }

    protected float getSweepAngle() {
        return 360f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, getStartAngle(), getSweepAngle(), false, paint);
        float fraction = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        paint.setColor(Color.rgb(0x40, 0x77, 0xFF));
        canvas.drawArc(rect, getStartAngle(), getSweepAngle() * fraction, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(rect.height() / 5f);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf(Math.round(value)), rect.centerX(), rect.centerY(), paint);
        paint.setTextSize(rect.height() / 10f);
        canvas.drawText(hint.toString(), rect.centerX(), rect.centerY() + rect.height() / 6f, paint);
    }
}
