/*
 * Binds HomeFragment1's view fields from an inflated layout and routes the step gauge's clicks to
 * onViewClick. The constructor resolves each id under source and assigns it to the fragment,
 * failing with the quoted field name if a required view is missing or has the wrong type. unbind
 * reverses both steps, and because it clears target, a second call throws.
 */
package com.ixrinex.running.function.main1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.circleprogress.SemiCircleProgress;
import com.yd.saas.ks.R;

public class HomeFragment1_ViewBinding implements Unbinder {
    public HomeFragment1 target;

    public View progressStepView;

    @UiThread
    public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Looked up and cast in two steps because the same view also receives the click listener;
        // the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.progressStep, "field 'progressStep' and method 'onViewClick'");
        target.progressStep = Utils.castView(view, R.id.progressStep, "field 'progressStep'", SemiCircleProgress.class);
        // Kept so unbind can detach the click listener after the fragment's field has been
        // cleared.
        progressStepView = view;
        // The debouncing listener drops a rapid repeat tap, so one quick double tap does not open
        // the step detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.progressDis = Utils.findRequiredViewAsType(source, R.id.progressDis, "field 'progressDis'", SemiCircleProgress.class);
        target.progressTime = Utils.findRequiredViewAsType(source, R.id.progressTime, "field 'progressTime'", SemiCircleProgress.class);
        target.progressCal = Utils.findRequiredViewAsType(source, R.id.progressCal, "field 'progressCal'", SemiCircleProgress.class);
        target.tvGoalStep = Utils.findRequiredViewAsType(source, R.id.tvGoalStep, "field 'tvGoalStep'", TextView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tvDis, "field 'tvDis'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tvCal, "field 'tvCal'", TextView.class);
        target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tvDistanceUnit, "field 'tvDistanceUnit'", TextView.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
        target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment1 target = this.target;
        // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the fragment is null, so any code touching them after
        // unbind gets a NullPointerException.
        target.titleName = null;
        target.progressStep = null;
        target.progressDis = null;
        target.progressTime = null;
        target.progressCal = null;
        target.tvGoalStep = null;
        target.tvStep = null;
        target.tvDis = null;
        target.tvTime = null;
        target.tvCal = null;
        target.tvDistanceUnit = null;
        target.rvHome = null;
        target.adFl = null;
        target.adClose = null;

        // Detaching the listener stops the gauge view from calling back into the fragment once the
        // bindings are gone.
        progressStepView.setOnClickListener(null);
        progressStepView = null;
    }
}
