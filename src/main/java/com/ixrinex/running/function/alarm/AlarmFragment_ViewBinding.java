/*
 * Butter Knife binding for AlarmFragment. It finds the empty-state layout, the list and the add
 * button in the inflated view and wires the button's click to onViewClick. On unbind it clears the
 * fields and removes the click listener.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmFragment_ViewBinding implements Unbinder {
    private AlarmFragment target;

    private View btAddAlarmView;

    public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
        this.target = target;

        target.llNotAlarm = Utils.findRequiredViewAsType(source, R.id.ll_alarm_not, "field 'llNotAlarm'", LinearLayout.class);
        target.rvAlarmClock = Utils.findRequiredViewAsType(source, R.id.rv_alarm_clock, "field 'rvAlarmClock'", RecyclerView.class);
        // The button is looked up once and used for both the field and the click handler; the
        // description string goes into the error message if the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.bt_alarm_add, "field 'btAddAlarm' and method 'onViewClick'");
        target.btAddAlarm = Utils.castView(view, R.id.bt_alarm_add, "field 'btAddAlarm'", TextView.class);
        btAddAlarmView = view;
        // DebouncingOnClickListener drops repeated taps in quick succession, so a double tap does
        // not open two add screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNotAlarm = null;
        target.rvAlarmClock = null;
        target.btAddAlarm = null;

        // Holds its own reference to the button so the listener can still be removed after the
        // fragment's fields are cleared.
        btAddAlarmView.setOnClickListener(null);
        btAddAlarmView = null;
    }
}
