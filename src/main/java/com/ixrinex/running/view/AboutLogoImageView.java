/*
 * Image view that shows a long toast when a touch stays down for at least 3000 ms and lifts within
 * 30 pixels of where it went down on each axis. onTouchEvent stores the down point in fields. On
 * up, it passes that point, the up point and the gesture's down and event times to
 * isLongPressClick.
 */
package com.ixrinex.running.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Logo that shows a toast after a long press without moving
 */
public class AboutLogoImageView extends AppCompatImageView {

    public Context context;
    public float downX = 0, downY = 0;


    public AboutLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Example: down at (10,10) and up at (35,12), 3500 ms apart, gives moveX 25, moveY 2 and time
     * 3500 ≥ 3000, so it returns true. Drifting 31 pixels on either axis, or lifting after 2999
     * ms, returns false.
     */
    public final boolean isLongPressClick(float downX, float downY, float upX,
                                          float upY, long downTime, long upTime, long longPressValue) {
        float moveX = Math.abs(upX - downX);
        float moveY = Math.abs(upY - downY);
        long time = upTime - downTime;
        if (moveX <= 30f && moveY <= 30f && time >= longPressValue) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isLongPressClick(downX, downY, event.getX(), event.getY(),
                        event.getDownTime(), event.getEventTime(), 3000)) {
                    Toast.makeText(context, 2131886113,
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
        // Returning true for every action claims the gesture, which is what makes ACTION_UP reach
        // this view after ACTION_DOWN.
        return true;
    }
}
