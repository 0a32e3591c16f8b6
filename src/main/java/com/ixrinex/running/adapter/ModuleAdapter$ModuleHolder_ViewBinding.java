/*
 * Looks up the icon, name and add-button views of a ModuleAdapter.ModuleHolder in a source view
 * and nulls them on unbind. Utils.findRequiredViewAsType throws if an id is missing or its view
 * has another type. Clearing target before the fields makes a repeated unbind throw
 * IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModuleAdapter$ModuleHolder_ViewBinding implements Unbinder {

  /**
   * Null once unbind has run.
   */
  public ModuleAdapter.ModuleHolder target;

  @UiThread
  public ModuleAdapter$ModuleHolder_ViewBinding(ModuleAdapter.ModuleHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, 2131296784, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131298635, "field 'tvName'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, 2131296783, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleAdapter.ModuleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.imgAdd = null;
  }
}
