/*
 * Binds the toolbar and title view of a BFDetailActivity by id from a source view, and unbind
 * clears both fields again.
 */
package com.ixrinex.running.function.detailsBF;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class BFDetailActivity_ViewBinding implements Unbinder {
  public BFDetailActivity target;

  @UiThread
  public BFDetailActivity_ViewBinding(BFDetailActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails here instead of leaving the
    // field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFDetailActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
