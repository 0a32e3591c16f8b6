/*
 * Binds the item_contacts_item row layout: a CheckBox and two TextViews under a LinearLayout root.
 * Callers either inflate it or bind an existing view. bind checks the three children in order and
 * throws for the first one not found, so a returned binding exposes all three as non-null fields.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxContacts;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsNumber;

  private ItemContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxContacts, @NonNull TextView tvContactsName,
      @NonNull TextView tvContactsNumber) {
    this.rootView = rootView;
    this.checkBoxContacts = checkBoxContacts;
    this.tvContactsName = tvContactsName;
    this.tvContactsNumber = tvContactsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the row root as the result so bind receives it; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_contacts_item, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read the ID that failed.
    int id;
    missingId: {
      // This ID mixes cases, unlike the others; the field name is converted to checkBoxContacts.
      id = R.id.checkBox_contacts;
      // The view at this ID must be a CheckBox or a subclass, otherwise the cast throws.
      CheckBox checkBoxContacts = (CheckBox) rootView.findViewById(id);
      if (checkBoxContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = (TextView) rootView.findViewById(id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_number;
      TextView tvContactsNumber = (TextView) rootView.findViewById(id);
      if (tvContactsNumber == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ItemContactsItemBinding((LinearLayout) rootView, checkBoxContacts, tvContactsName,
          tvContactsNumber);
    }
    // Reached only after a lookup returned null; the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
