package com.control.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between rows: a line of {@code size} px in {@code color}, inset by {@code margin} px at
 * both ends. Orientation 1 (vertical list) draws it under each row, 0 (horizontal) right of it.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int margin;
    private final int size;
    private final Paint paint = new Paint();

    public ItemDecoration(int orientation, int margin, int color, int size) {
        this.orientation = orientation;
        this.margin = margin;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                c.drawRect(child.getLeft() + margin, child.getBottom(), child.getRight() - margin,
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop() + margin, child.getRight() + size,
                        child.getBottom() - margin, paint);
            }
        }
    }
}
