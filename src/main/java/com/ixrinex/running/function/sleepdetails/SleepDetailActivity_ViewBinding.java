/*
 * Fills the activity's toolbar and title fields with the views found in the given source view,
 * typed by their classes. unbind clears both fields and the stored target.
 */
package com.ixrinex.running.function.sleepdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SleepDetailActivity_ViewBinding implements Unbinder {
  public SleepDetailActivity target;

  @UiThread
  public SleepDetailActivity_ViewBinding(SleepDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails right here, with an error that names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepDetailActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
