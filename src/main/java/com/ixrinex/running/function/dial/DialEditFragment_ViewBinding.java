/*
 * Attaches DialEditFragment's icon image, select view and reset view found under the source view.
 * Clicks on both select and reset go to the fragment's single onViewClick, which tells them apart
 * by view id. The two clickable views are kept in their own fields so unbind can remove their
 * listeners after the fragment's fields are nulled.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialEditFragment_ViewBinding implements Unbinder {
  public DialEditFragment target;

  public View tvSelectView;

  public View tvRestView;

  @UiThread
  public DialEditFragment_ViewBinding(final DialEditFragment target, View source) {
    this.target = target;

    View view;
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap on select does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view variable is reused for the second clickable view; the first is already stored
    // in tvSelectView.
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onViewClick'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", TextView.class);
    tvRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialEditFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvSelect = null;
    target.tvRest = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that captured the
    // fragment.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvRestView.setOnClickListener(null);
    tvRestView = null;
  }
}
