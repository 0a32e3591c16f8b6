/*
 * Fills the three view fields of a contacts ItemHolder from its inflated row, and clears them
 * again. The constructor looks up the name, number and check box views by id under source and
 * stores the holder as target. unbind drops target first and then nulls every field, so a second
 * call finds target null and throws IllegalStateException.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ContactsAdapter$ItemHolder_ViewBinding implements Unbinder {
  public ContactsAdapter.ItemHolder target;

  @UiThread
  public ContactsAdapter$ItemHolder_ViewBinding(ContactsAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup fails while binding if its id is absent under source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_contacts_number, "field 'tvNumber'", TextView.class);
    target.checkContacts = Utils.findRequiredViewAsType(source, R.id.check_EC_contacts, "field 'checkContacts'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.checkContacts = null;
  }
}
