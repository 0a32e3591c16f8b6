/*
 * Butter Knife binding for AddAlarmActivity. The constructor looks up the toolbar, title and menu
 * views under a root view, stores them in the activity's fields and routes menu clicks to
 * onViewClick; unbind reverses all of this.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AddAlarmActivity_ViewBinding implements Unbinder {
  private AddAlarmActivity target;

  private View view7f0903bf;

  public AddAlarmActivity_ViewBinding(AddAlarmActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlarmActivity_ViewBinding(final AddAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    // Kept so that unbind can detach the listener after the activity's field has been cleared.
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAlarmActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
  }
}
