/*
 * Butter Knife view binding for UADetailFragment. The constructor looks up each required view in
 * the fragment's root view, checks its type and assigns it to the fragment. It also wires both
 * date arrows to onViewClick through debouncing click listeners. unbind nulls those fragment
 * fields and removes the two click listeners. A missing or wrongly typed view makes the lookup
 * throw during binding.
 */
package com.ixrinex.running.function.detailsUA;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;
import com.mpchart.charting.charts.LineChart;

public class UADetailFragment_ViewBinding implements Unbinder {
    public UADetailFragment target;

    /**
     * Holds the previous arrow's view in the binding itself, so unbind can still remove its click
     * listener after the fragment's fields are cleared.
     */
    public View viewDatePrevious;

    /**
     * Same as viewDatePrevious, for the next-date arrow.
     */
    public View viewDateNext;

    @UiThread
    public UADetailFragment_ViewBinding(final UADetailFragment target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // One lookup serves both the field and the click listener, which is why the error text
        // names both of them.
        view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
        target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
        viewDatePrevious = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // dispatched, so rapid taps do not move the date twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both arrows call the same method, and it tells them apart by view id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
        target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
        viewDateNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_not_data, "field 'viewNotData'", LinearLayout.class);
        target.rvUAValue = Utils.findRequiredViewAsType(source, R.id.rv_ua_value, "field 'rvUAValue'", RecyclerView.class);
        target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UADetailFragment target = this.target;
        // A binding can be unbound only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the binding's reference before touching any fields, which marks the binding as
        // used.
        this.target = null;

        target.tvDate = null;
        target.imgDatePrevious = null;
        target.imgDateNext = null;
        target.tvDescribe = null;
        target.tvValue = null;
        target.tvMax = null;
        target.tvMin = null;
        target.lineChart = null;
        target.viewNotData = null;
        target.rvUAValue = null;
        target.rv_time = null;

        // The listeners are removed through the views saved in this binding, because the
        // fragment's own view fields were nulled just above.
        viewDatePrevious.setOnClickListener(null);
        viewDatePrevious = null;
        viewDateNext.setOnClickListener(null);
        viewDateNext = null;
    }
}
