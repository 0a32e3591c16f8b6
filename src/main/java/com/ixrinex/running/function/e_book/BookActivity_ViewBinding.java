/*
 * Binds the activity's toolbar, title and menu views and sends debounced menu clicks to
 * onViewClick. unbind clears them and the listener, and throws if it is called a second time.
 */
package com.ixrinex.running.function.e_book;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jieli.watchtool.R;

public class BookActivity_ViewBinding implements Unbinder {
  public BookActivity target;

  /**
   * Held so unbind can still detach the listener after the target's field has been nulled.
   */
  public View viewToolbarMenu;

  @UiThread
  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The menu view is both a field and a click target, so it is looked up once, cast, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.tv_toolbar_menu, "field 'toolbarMenu'", TextView.class);
    viewToolbarMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
