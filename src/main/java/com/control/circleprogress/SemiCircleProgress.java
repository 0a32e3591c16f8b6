package com.control.circleprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link CircleProgress} drawn as an open arc of 270 degrees, gap at the bottom.
 */
public class SemiCircleProgress extends CircleProgress {

    public SemiCircleProgress(Context context) {
        this(context, null);
    }

    public SemiCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getStartAngle() {
        return 135f;
    }

    @Override
    protected float getSweepAngle() {
        return 270f;
    }
}
