/*
 * Looks up the icon and value views of an InstallAdapter.SetHolder in a source view and nulls them
 * on unbind. A missing or mistyped view makes Utils.findRequiredViewAsType throw, and a second
 * unbind throws IllegalStateException because target is cleared first.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstallAdapter$SetHolder_ViewBinding implements Unbinder {

  public InstallAdapter.SetHolder target;

  @UiThread
  public InstallAdapter$SetHolder_ViewBinding(InstallAdapter.SetHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, 2131296778, "field 'imgIcon'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, 2131298562, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallAdapter.SetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvValue = null;
  }
}
