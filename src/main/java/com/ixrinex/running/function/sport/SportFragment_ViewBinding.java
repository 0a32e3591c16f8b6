/*
 * Connects all fifteen annotated SportFragment fields to views in the fragment's layout and routes
 * clicks on the previous and next date arrows, each through a debouncing listener, to the
 * fragment's shared onViewClick handler. The required lookups fail when the layout lacks an id, so
 * the layout must contain every one of these views. unbind reverses this: it nulls each field,
 * removes both click listeners and drops its own references, and it can run only once.
 */
package com.ixrinex.running.function.sport;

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

import com.ixrinex.running.R;

public class SportFragment_ViewBinding implements Unbinder {
    public SportFragment fragment;
    /**
     * The two arrow views are held so that unbind can remove their listeners after the fragment's
     * fields have been cleared.
     */
    public View clickViewPrevious;
    public View clickViewNext;

    @UiThread
    public SportFragment_ViewBinding(final SportFragment fragment, View source) {
        this.fragment = fragment;

        fragment.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tv_date_str, "field 'tvDateStr'", TextView.class);
        View view;
        // The previous arrow is looked up as a plain View first so that the same object can be
        // both cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
        fragment.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
        clickViewPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClick(clickedView);
            }
        });
        // The next arrow is bound the same way; both listeners call the single onViewClick, which
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
        fragment.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
        clickViewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClick(clickedView);
            }
        });
        // These two panels are bound as plain Views, since the fragment only toggles their
        // visibility.
        fragment.viewHaveData = Utils.findRequiredView(source, R.id.view_have_data, "field 'viewHaveData'");
        fragment.viewNotData = Utils.findRequiredView(source, R.id.view_not_data, "field 'viewNotData'");
        fragment.tvTotalDis = Utils.findRequiredViewAsType(source, R.id.tv_total_dis, "field 'tvTotalDis'", TextView.class);
        fragment.tvDisUnit = Utils.findRequiredViewAsType(source, R.id.tv_dis_unit, "field 'tvDisUnit'", TextView.class);
        fragment.tvTotalSteps = Utils.findRequiredViewAsType(source, R.id.tv_total_steps, "field 'tvTotalSteps'", TextView.class);
        fragment.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tvTotalTimes'", TextView.class);
        fragment.tvTotalCal = Utils.findRequiredViewAsType(source, R.id.tv_total_cal, "field 'tvTotalCal'", TextView.class);
        fragment.viewOther = Utils.findRequiredViewAsType(source, R.id.view_other, "field 'viewOther'", LinearLayout.class);
        fragment.viewCycling = Utils.findRequiredViewAsType(source, R.id.view_cycling, "field 'viewCycling'", LinearLayout.class);
        fragment.tvCyclingTimes = Utils.findRequiredViewAsType(source, R.id.tv_cycling_times, "field 'tvCyclingTimes'", TextView.class);
        fragment.tvCyclingCal = Utils.findRequiredViewAsType(source, R.id.tv_cycling_cal, "field 'tvCyclingCal'", TextView.class);
        fragment.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportFragment target = fragment;
        // Clearing the fragment reference first means a repeated unbind call fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.tvDateStr = null;
        target.imgDatePrevious = null;
        target.imgDateNext = null;
        target.viewHaveData = null;
        target.viewNotData = null;
        target.tvTotalDis = null;
        target.tvDisUnit = null;
        target.tvTotalSteps = null;
        target.tvTotalTimes = null;
        target.tvTotalCal = null;
        target.viewOther = null;
        target.viewCycling = null;
        target.tvCyclingTimes = null;
        target.tvCyclingCal = null;
        target.rvSport = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment after unbinding.
        clickViewPrevious.setOnClickListener(null);
        clickViewPrevious = null;
        clickViewNext.setOnClickListener(null);
        clickViewNext = null;
    }
}
