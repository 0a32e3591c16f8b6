/*
 * Connects each view-bound field of SportDetailFragment to its view inside a given root. On unbind
 * it sets all fifteen fields back to null.
 */
package com.ixrinex.running.function.sportdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between binding and unbind; null afterwards marks the binding as
     * cleared.
     */
    public SportDetailFragment target;

    @UiThread
    public SportDetailFragment_ViewBinding(SportDetailFragment target, View source) {
        this.target = target;

        // Every lookup here is required. A missing id, or a view of another class, throws with the
        // field named in the message, so a layout that drops one of these views fails here instead
        // of causing a null error later.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvTextUnit = Utils.findRequiredViewAsType(source, R.id.tv_text_unit, "field 'tvTextUnit'", TextView.class);
        target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view1, "field 'llView1'", LinearLayout.class);
        target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view2, "field 'llView2'", LinearLayout.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
        target.tvAvaHR = Utils.findRequiredViewAsType(source, R.id.tv_ava_hr, "field 'tvAvaHR'", TextView.class);
        target.tvMaxHR = Utils.findRequiredViewAsType(source, R.id.tv_max_hr, "field 'tvMaxHR'", TextView.class);
        target.tvPaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_pace_unit, "field 'tvPaceUnit'", TextView.class);
        // initView uses rvPace right away for its layout manager and adapter, so this binding has
        // to happen before initView runs.
        target.rvPace = Utils.findRequiredViewAsType(source, R.id.rv_pace, "field 'rvPace'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportDetailFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to the old view tree, so any show method
        // called later would hit a null view.
        target.imgIcon = null;
        target.tvText = null;
        target.tvTextUnit = null;
        target.llView1 = null;
        target.llView2 = null;
        target.tvValue = null;
        target.tvTime = null;
        target.tvDistance = null;
        target.tvDistanceUnit = null;
        target.tvStep = null;
        target.tvCal = null;
        target.tvAvaHR = null;
        target.tvMaxHR = null;
        target.tvPaceUnit = null;
        target.rvPace = null;
    }
}
