/*
 * Connects BODetailFragment to its layout. The constructor finds each required view in the root
 * and stores it in the fragment's matching field. It also gives the two date arrows and the
 * measure button a click listener that forwards to onViewClick. The three clickable views are kept
 * here so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.ixrinex.running.function.bodetails;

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

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

/**
 * Desc：血氧
 */
public class BODetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings were already released.
     */
    public BODetailFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the fragment fields holding the same
     * views are cleared first.
     */
    public View viewDatePrevious;
    public View viewDateNext;
    public View viewMeasure;

    @UiThread
    public BODetailFragment_ViewBinding(final BODetailFragment target, View source) {
        this.target = target;


        target.tvDateContent = Utils.findRequiredViewAsType(source, R.id.tv_dateContent, "field 'tvDateContent'", TextView.class);
        View view;
        // findRequiredView throws if the layout lacks this id, and castView throws if the view is
        // not an ImageView, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.imgDatePrevious, "field 'imgDatePrevious' and method 'onViewClick'");
        target.imgDatePrevious = Utils.castView(view, R.id.imgDatePrevious, "field 'imgDatePrevious'", ImageView.class);
        viewDatePrevious = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_dateNext, "field 'imgDateNext' and method 'onViewClick'");
        target.imgDateNext = Utils.castView(view, R.id.img_dateNext, "field 'imgDateNext'", ImageView.class);
        viewDateNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", SemiCircleProgress.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_measure, "field 'btMeasure' and method 'onViewClick'");
        target.btMeasure = Utils.castView(view, R.id.bt_measure, "field 'btMeasure'", TextView.class);
        viewMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_not_data, "field 'viewNotData'", LinearLayout.class);
        target.rvBOValue = Utils.findRequiredViewAsType(source, R.id.rv_b_o_value, "field 'rvBOValue'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BODetailFragment target = this.target;
        // Throws on a second call, so each binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvDateContent = null;
        target.imgDatePrevious = null;
        target.imgDateNext = null;
        target.progressView = null;
        target.tvTime = null;
        target.btMeasure = null;
        target.viewNotData = null;
        target.rvBOValue = null;

        // The stored views are cleared after their listeners are removed, so these views stop
        // reaching the fragment through the listeners.
        viewDatePrevious.setOnClickListener(null);
        viewDatePrevious = null;
        viewDateNext.setOnClickListener(null);
        viewDateNext = null;
        viewMeasure.setOnClickListener(null);
        viewMeasure = null;
    }
}
