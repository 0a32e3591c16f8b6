/*
 * Binds the two views of a dial row holder to its fields and releases them again. The constructor
 * finds each view by id in the given row view, and unbind clears those fields; the target is
 * nulled first, so a second unbind throws.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MoreDialAdapter$DialHolder_ViewBinding implements Unbinder {
  public MoreDialAdapter.DialHolder target;

  @UiThread
  public MoreDialAdapter$DialHolder_ViewBinding(MoreDialAdapter.DialHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout without this id, or with a different view type, makes
    // the binding fail instead of leaving the field null.
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'llFrame'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialAdapter.DialHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrame = null;
    target.imgIcon = null;
  }
}
