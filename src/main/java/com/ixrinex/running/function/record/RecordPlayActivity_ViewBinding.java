/*
 * Binds RecordPlayActivity's toolbar, title, menu text and share icon, and wires the share icon's
 * clicks to onViewClick. unbind clears those fields and removes the click listener, and
 * shareIvView is kept so that listener can be detached then.
 */
package com.ixrinex.running.function.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class RecordPlayActivity_ViewBinding implements Unbinder {
  public RecordPlayActivity target;

  public View shareIvView;

  @UiThread
  public RecordPlayActivity_ViewBinding(final RecordPlayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    // One lookup serves both the field and the click handler, so a missing share_iv fails binding
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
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
    RecordPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.shareIv = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
