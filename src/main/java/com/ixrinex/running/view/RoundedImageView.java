/*
 * Before the image view draws, the canvas is clipped to a rounded rectangle the size of the view,
 * so the image and its padding share the rounded corners.
 */
package com.ixrinex.running.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose corners are rounded by the radius set in px.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    /**
     * A radius of zero or below leaves drawing unclipped.
     */
    private float radius;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // The path is rebuilt on every draw so size changes take effect; reusing the path and
            // rect avoids allocating inside onDraw.
            clip.reset();
            bounds.set(0, 0, getWidth(), getHeight());
            clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            // The clip affects only what super.onDraw draws; the background is painted before
            // onDraw and keeps square corners.
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
