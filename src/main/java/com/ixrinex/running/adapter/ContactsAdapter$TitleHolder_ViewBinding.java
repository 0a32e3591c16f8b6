/*
 * Binds the single title TextView of a contacts TitleHolder and releases it. The constructor
 * resolves tv_contacts_title under source into target.tvTitle. unbind nulls target before the
 * field, so it works once and any later call throws IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ContactsAdapter$TitleHolder_ViewBinding implements Unbinder {
  public ContactsAdapter.TitleHolder target;

  @UiThread
  public ContactsAdapter$TitleHolder_ViewBinding(ContactsAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_contacts_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
