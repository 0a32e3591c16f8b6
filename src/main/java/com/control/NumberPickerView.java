package com.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel picker over a list of texts; its value is the index of the text shown.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
    }

    /** Shows {@code values}; the value range becomes 0 .. values.length - 1. */
    @Override
    public void setDisplayedValues(String[] values) {
        super.setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        super.setDisplayedValues(values.length == 0 ? null : values);
    }

    /** A picker given nothing to pick (no texts, range 0 .. 0) takes no room: callers fill one picker of a layout. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getDisplayedValues() == null && getMaxValue() == 0) {
            setMeasuredDimension(0, 0);
        }
    }

    public void refreshByNewDisplayedValues(String[] values) {
        setDisplayedValues(values);
    }

    public void setDisplayedOptions(String[] values) {
        setDisplayedValues(values);
    }

    public void P(String[] values) {
        setDisplayedValues(values);
    }
}
