/*
 * Assigns MusicActivity's toolbar and title view by id at construction and clears them in unbind.
 * Target is nulled first, so unbinding twice throws IllegalStateException.
 */
package com.ixrinex.running.function.music;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MusicActivity_ViewBinding implements Unbinder {
  public MusicActivity target;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of the wrong class throws when binding.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131298325, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, 2131298328, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
