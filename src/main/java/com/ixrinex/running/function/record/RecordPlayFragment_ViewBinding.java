/*
 * Binds RecordPlayFragment's apply icon, name and time text views and routes apply-icon clicks to
 * onViewClick; unbind nulls the fields and detaches that click listener.
 */
package com.ixrinex.running.function.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class RecordPlayFragment_ViewBinding implements Unbinder {
  public RecordPlayFragment target;

  public View imgApplyView;

  @UiThread
  public RecordPlayFragment_ViewBinding(final RecordPlayFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_apply, "field 'imgApply' and method 'onViewClick'");
    target.imgApply = Utils.castView(view, R.id.img_apply, "field 'imgApply'", ImageView.class);
    imgApplyView = view;
    // The listener calls the fragment captured at construction, not this.target, so it keeps
    // working until it is removed in unbind, even after target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPlayFragment target = this.target;
    // Calling unbind twice throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgApply = null;
    target.tvName = null;
    target.tvTime = null;

    imgApplyView.setOnClickListener(null);
    imgApplyView = null;
  }
}
