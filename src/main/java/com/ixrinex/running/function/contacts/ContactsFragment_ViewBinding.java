/*
 * Connects ContactsFragment to its layout: it looks up the bottom menu, list, search field and
 * select-all text by id, stores them in the fragment's fields, and wires the search field and two
 * more views to onViewClick through debouncing click listeners. The three clickable views are kept
 * in fields so that unbind can remove their listeners before clearing every reference.
 */
package com.ixrinex.running.function.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactsFragment_ViewBinding implements Unbinder {
  public ContactsFragment target;

  public View edFindView;

  public View bottomButtonOne;

  public View bottomButtonTwo;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.llBottomMenu = Utils.findRequiredViewAsType(source, 2131297628, "field 'llBottomMenu'", LinearLayout.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, 2131298056, "field 'rvContacts'", RecyclerView.class);
    View view;
    // The search field is both a bound field and a click target, so it is found once, cast to
    // EditText and kept for unbind.
    view = Utils.findRequiredView(source, 2131296606, "field 'edFind' and method 'onViewClick'");
    target.edFind = Utils.castView(view, 2131296606, "field 'edFind'", EditText.class);
    edFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvAllSelect = Utils.findRequiredViewAsType(source, 2131298417, "field 'tvAllSelect'", TextView.class);
    // These two views have no field in the fragment; their ids are the select-all and import cases
    // of onViewClick.
    view = Utils.findRequiredView(source, 2131297630, "method 'onViewClick'");
    bottomButtonOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131297629, "method 'onViewClick'");
    bottomButtonTwo = view;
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
    ContactsFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomMenu = null;
    target.rvContacts = null;
    target.edFind = null;
    target.tvAllSelect = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    edFindView.setOnClickListener(null);
    edFindView = null;
    bottomButtonOne.setOnClickListener(null);
    bottomButtonOne = null;
    bottomButtonTwo.setOnClickListener(null);
    bottomButtonTwo = null;
  }
}
