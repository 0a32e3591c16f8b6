/*
 * Finds the activity's toolbar and title TextView in the inflated view by id and assigns them to
 * its fields; unbind clears both.
 */
package com.ixrinex.running.function.detailsBS;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class BSDetailActivity_ViewBinding implements Unbinder {
  private BSDetailActivity target;

  @UiThread
  public BSDetailActivity_ViewBinding(BSDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BSDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
