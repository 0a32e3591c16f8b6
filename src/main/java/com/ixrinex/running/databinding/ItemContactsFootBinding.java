/*
 * Binds the item_contacts_foot layout, which holds a single TextView under a LinearLayout root.
 * inflate builds the view and defers to bind, which either returns a binding with that TextView or
 * throws naming its ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemContactsFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactsCount;

  private ItemContactsFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactsCount) {
    this.rootView = rootView;
    this.tvContactsCount = tvContactsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the footer is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the footer root itself; an attach request is honoured
    // below.
    View root = inflater.inflate(R.layout.item_contacts_foot, parent, false);
    // This requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsFootBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only possible break leaves id set to tv_contacts_count.
    missingId: {
      id = R.id.tv_contacts_count;
      TextView tvContactsCount = (TextView) rootView.findViewById(id);
      if (tvContactsCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must use one at the top.
      return new ItemContactsFootBinding((LinearLayout) rootView, tvContactsCount);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
