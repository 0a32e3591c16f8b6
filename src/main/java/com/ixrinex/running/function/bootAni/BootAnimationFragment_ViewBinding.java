/*
 * Connects BootAnimationFragment to its layout. The icon, select and reset views are found in the
 * root and stored in the fragment, and the select and reset views get click listeners that forward
 * to onViewClick. unbind undoes this and throws if called twice.
 */
package com.ixrinex.running.function.bootAni;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * Desc：开机动画
 */
public class BootAnimationFragment_ViewBinding implements Unbinder {
    public BootAnimationFragment target;

    /**
     * Held only so that unbind can remove the listeners from the two clickable views.
     */
    public View viewSelect;
    public View viewReset;

    @UiThread
    public BootAnimationFragment_ViewBinding(final BootAnimationFragment target, View source) {
        this.target = target;


        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        View view;
        // A missing id or a view of the wrong type throws here at bind time, with the field named
        // in the message.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClick'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvRest' and method 'onViewClick'");
        target.tvRest = Utils.castView(view, R.id.tv_reset, "field 'tvRest'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BootAnimationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imgIcon = null;
        target.tvSelect = null;
        target.tvRest = null;

        // The listeners are removed after the fragment's fields are cleared, and then the stored
        // views are dropped.
        viewSelect.setOnClickListener(null);
        viewSelect = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
